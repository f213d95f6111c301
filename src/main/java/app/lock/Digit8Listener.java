/*
 * One key of the PIN pad. A tap hands "8" to the pad it was built with, and the pad fills its next
 * slot or checks the full PIN.
 */
package app.lock;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.lwsipl.striplauncher.Launcher;
import com.lwsipl.striplauncher.R;

public final class Digit8Listener implements View.OnClickListener {
    public Digit8Listener(PinLockScreen pad) {
        this.pad = pad;
    }

    /**
     * The pad whose slots and digits this key fills.
     */
    public final PinLockScreen pad;

    @Override
    public final void onClick(View v) {
        // Enters "8" on the pad, then gives vibration and tap animation as feedback.
        PinLockScreen.enterDigit(pad, "8");
        PinLockScreen.vibrateIfEnabled(pad);
        v.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
    }
}
