/*
 * Asks for the security answer with a question label, a text field and a Save button. The button's
 * SaveAnswerListener reads answerInput and stores what was typed.
 */
package app.lock;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lwsipl.striplauncher.R;

import app.widget.BaseScreen;
import util.HexFormat;
import ui.KeyHandler;

public final class SecurityAnswerScreen extends BaseScreen implements KeyHandler {
    public EditText answerInput;
    public int answerLength;

    /** The question, the answer field (at most answerLength letters) and Save. */
    @Override
    public View createView() {
        // answerLength is set only here, so it is zero until createView runs. The LengthFilter
        // below caps the field at 40 characters.
        answerLength = 40;
        LinearLayout layout = createRoot();
        addText(layout, activity.getString(R.string.securityQuestion));
        answerInput = new EditText(activity);
        answerInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(answerLength)});
        HexFormat.styleText(answerInput, 16, textColor, typeface, fontStyle, padding);
        layout.addView(answerInput, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addButton(layout, activity.getString(R.string.save), new SaveAnswerListener(this));
        return layout;
    }

    @Override
    public boolean onKeyDown() {
        HexFormat.hideKeyboard();
        return false;
    }

    /**
     * Returns false without navigating, unlike PinChangeScreen, whose back key goes back twice and
     * returns true.
     */
    @Override
    public boolean onKeyBack() {
        return false;
    }
}
