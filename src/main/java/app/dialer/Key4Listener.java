/*
 * Appends "4" to the end of MainPage's shared dial input.
 */
package app.dialer;

import android.view.View;

public final class Key4Listener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        MainPage.dialInput.append("4");
    }
}
