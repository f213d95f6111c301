/*
 * Opens the forgot-password flow by calling onNavigate on the lock screen's prefs and then showing
 * a new ForgotPasswordScreen view under the tag FORGOT_PASSWORD.
 */
package app.lock;

import android.view.View;

import util.HexFormat;

public final class ForgotPasswordListener implements View.OnClickListener {
    public ForgotPasswordListener(PinLockScreen screen) {
        this.screen = screen;
    }

    public final PinLockScreen screen;

    @Override
    public final void onClick(View view) {
        this.screen.prefs.onNavigate();
        HexFormat.showScreen(new ForgotPasswordScreen().createView(), "FORGOT_PASSWORD");
    }
}
