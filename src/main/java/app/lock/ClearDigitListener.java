/*
 * Handles a tap on the pin pad's clear key: it plays the click animation on the tapped view, calls
 * PinLockScreen.vibrateIfEnabled, and then empties one digit slot of the shared PinLockScreen.
 */
package app.lock;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.lwsipl.striplauncher.Launcher;
import com.lwsipl.striplauncher.R;

public final class ClearDigitListener implements View.OnClickListener {
    public ClearDigitListener(PinLockScreen screen) {
        this.screen = screen;
    }

    public final PinLockScreen screen;

    @Override
    public final void onClick(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
        PinLockScreen.vibrateIfEnabled(this.screen);
        // Slots are checked in a fixed order, and the first one not showing "_" is reset to "_".
        // Each tap therefore empties at most one slot, and a tap with all four slots empty changes
        // nothing.
        if (!ViewUtils.textEquals(this.screen.thirdDigitView, "_")) {
            this.screen.thirdDigitView.setText("_");
        } else if (!ViewUtils.textEquals(this.screen.secondDigitView, "_")) {
            this.screen.secondDigitView.setText("_");
        } else if (!ViewUtils.textEquals(this.screen.firstDigitView, "_")) {
            this.screen.firstDigitView.setText("_");
        } else if (!ViewUtils.textEquals(this.screen.fourthDigitView, "_")) {
            this.screen.fourthDigitView.setText("_");
        }
    }
}
