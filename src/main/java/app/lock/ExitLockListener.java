/*
 * Exit key of the pin lock screen. It asks the Launcher to go home and then to go back twice, and
 * only afterwards vibrates and animates the tapped view.
 */
package app.lock;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.lwsipl.striplauncher.Launcher;
import com.lwsipl.striplauncher.R;

public final class ExitLockListener implements View.OnClickListener {
    public ExitLockListener(PinLockScreen pad) {
        this.pad = pad;
    }

    public final PinLockScreen pad;

    @Override
    public final void onClick(View view) {
        Launcher.instance.goHome();
        Launcher.instance.goBack();
        Launcher.instance.goBack();
        PinLockScreen.vibrateIfEnabled(this.pad);
        view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
    }
}
