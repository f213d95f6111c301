/*
 * Deletes the dial input's last character; an empty field is left alone, so no invalid delete
 * range is used.
 */
package app.dialer;

import android.view.View;

public final class BackspaceListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        int length = MainPage.dialInput.getText().length();
        if (length > 0) {
            MainPage.dialInput.getText().delete(length - 1, length);
        }
    }
}
