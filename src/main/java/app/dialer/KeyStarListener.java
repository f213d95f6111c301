/*
 * Appends "*" to the end of MainPage's shared dial input.
 */
package app.dialer;

import android.view.View;

public final class KeyStarListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        MainPage.dialInput.append("*");
    }
}
