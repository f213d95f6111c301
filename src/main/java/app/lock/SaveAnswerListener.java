/*
 * Saves the security answer typed on SecurityAnswerScreen, records that lock setup is done, and
 * then moves on to the locked-app settings.
 */
package app.lock;

import android.view.View;
import android.widget.Toast;

import com.lwsipl.striplauncher.Launcher;
import com.lwsipl.striplauncher.R;
import util.HexFormat;

import java.util.Stack;

public final class SaveAnswerListener implements View.OnClickListener {
    public SaveAnswerListener(SecurityAnswerScreen screen) {
        this.screen = screen;
    }

    public final SecurityAnswerScreen screen;

    @Override
    public final void onClick(View view) {
        // Only a zero-length answer is refused, with a toast and nothing stored; an answer made of
        // spaces counts as text.
        if (screen.answerInput.getText().toString().equals("")) {
            Toast.makeText(screen.activity, screen.activity.getResources().getString(R.string.plsProvideAnswer), Toast.LENGTH_LONG).show();
        } else {
            screen.prefs.putString(R.string.pref_key__saved_security_answer, screen.answerInput.getText().toString());
            Toast.makeText(screen.activity, screen.activity.getResources().getString(R.string.savedSuccessfully), Toast.LENGTH_LONG).show();
            // Both flags are set only after the answer is stored. PinChangeScreen reads the
            // app-lock-done flag to decide whether a newly saved PIN must still lead to this
            // answer screen.
            screen.prefs.putBoolean(R.string.pref_key__is_app_lock_done, true);
            screen.prefs.putBoolean(R.string.pref_key__is_first_time_initialize, true);
            screen.prefs.onNavigate();
            // drop the current screen's tag before showing the locked apps settings
            Stack<String> viewStack = Launcher.viewStack;
            // The null and empty checks let this run with no stack or an empty one, in which case
            // nothing is popped.
            if (viewStack != null) {
                if (!viewStack.isEmpty()) {
                    viewStack.pop();
                }
            }
            HexFormat.showScreen(new LockedAppSettings().createView(), "SETTING_LOCKED_APP_VIEW");
        }
    }
}
