/*
 * Clear-key handler for a PinLockScreen that vibrates first, then animates the tapped view, and
 * then resets one filled digit slot to "_".
 */
package app.lock;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.lwsipl.striplauncher.Launcher;
import com.lwsipl.striplauncher.R;

public final class ClearPinListener implements View.OnClickListener {
    public ClearPinListener(PinLockScreen pad) {
        this.pad = pad;
    }

    public final PinLockScreen pad;

    @Override
    public final void onClick(View view) {
        PinLockScreen.vibrateIfEnabled(pad);
        view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
        // Only the first slot found not showing "_" in this fixed order is reset, so one tap
        // clears one slot. With every slot empty, nothing is changed.
        if (!ViewUtils.textEquals(pad.thirdDigitView, "_")) {
            pad.thirdDigitView.setText("_");
        } else if (!ViewUtils.textEquals(pad.secondDigitView, "_")) {
            pad.secondDigitView.setText("_");
        } else if (!ViewUtils.textEquals(pad.firstDigitView, "_")) {
            pad.firstDigitView.setText("_");
        } else if (!ViewUtils.textEquals(pad.fourthDigitView, "_")) {
            pad.fourthDigitView.setText("_");
        }
    }
}
