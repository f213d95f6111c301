/*
 * Checks a typed answer before a forgotten PIN can be replaced. The OK button compares the input
 * with the saved security answer. A match opens the PIN change screen, and anything else writes a
 * message in the screen's message line.
 */
package app.lock;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.widget.BaseScreen;
import com.lwsipl.striplauncher.R;
import util.HexFormat;

/** Asks the saved security answer; the right one opens PinChangeScreen for a new PIN. */
public final class ForgotPasswordScreen extends BaseScreen {
    /**
     * Kept in a field so the OK listener can read the text at tap time rather than at build time.
     */
    public EditText answerInput;

    @Override
    public View createView() {
        LinearLayout layout = createRoot();
        addText(layout, activity.getString(R.string.securityAnswer));
        answerInput = new EditText(activity);
        HexFormat.styleText(answerInput, 16, textColor, typeface, fontStyle, padding);
        layout.addView(answerInput, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addButton(layout, activity.getString(R.string.ok), v -> {
            // The comparison is exact, so case and surrounding spaces count.
            if (answerInput.getText().toString().equals(prefs.getString(R.string.pref_key__saved_security_answer, null))) {
                HexFormat.showScreen(new PinChangeScreen().createView(), "CHANGE_PASSWORD");
            } else {
                showResult(activity.getString(R.string.wrongAnswer));
            }
        });
        return layout;
    }
}
