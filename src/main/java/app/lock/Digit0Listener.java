/*
 * Keypad handler for the 0 key of a PinLockScreen. It passes "0" to PinLockScreen.enterDigit
 * before the vibration call and before the click animation on the tapped view.
 */
package app.lock;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.lwsipl.striplauncher.Launcher;
import com.lwsipl.striplauncher.R;

public final class Digit0Listener implements View.OnClickListener {
    public Digit0Listener(PinLockScreen pad) {
        this.pad = pad;
    }

    public final PinLockScreen pad;

    @Override
    public final void onClick(View v) {
        PinLockScreen.enterDigit(pad, "0");
        PinLockScreen.vibrateIfEnabled(pad);
        v.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
    }
}
