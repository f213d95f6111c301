package app.lock;

import android.widget.EditText;

import app.widget.BaseScreen;
import util.HexFormat;
import ui.KeyHandler;

/**
 * Screen for entering the security answer; the back key is not handled here.
 */
public final class SecurityAnswerScreen extends BaseScreen implements KeyHandler {
    public EditText answerInput;
    public int answerLength;

    @Override
    public boolean onKeyDown() {
        HexFormat.hideKeyboard();
        return false;
    }

    @Override
    public boolean onKeyBack() {
        // Returning false leaves the back key to the default handling.
        return false;
    }
}
