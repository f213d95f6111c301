/*
 * Keypad handler for the 2 key of a PinLockScreen. It passes "2" to PinLockScreen.enterDigit
 * before the vibration call and before the click animation on the tapped view.
 */
package app.lock;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.lwsipl.striplauncher.Launcher;
import com.lwsipl.striplauncher.R;

public final class Digit2Listener implements View.OnClickListener {
    public Digit2Listener(PinLockScreen pad) {
        this.pad = pad;
    }

    public final PinLockScreen pad;

    @Override
    public final void onClick(View v) {
        PinLockScreen.enterDigit(this.pad, "2");
        PinLockScreen.vibrateIfEnabled(this.pad);
        v.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
    }
}
