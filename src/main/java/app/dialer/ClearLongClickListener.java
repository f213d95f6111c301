/*
 * Empties the whole dial input on a long press; returning false leaves the event unconsumed.
 */
package app.dialer;

import android.view.View;

public final class ClearLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View v) {
        MainPage.dialInput.getText().clear();
        return false;
    }
}
