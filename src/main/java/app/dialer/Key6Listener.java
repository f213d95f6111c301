/*
 * Appends "6" to the end of MainPage's shared dial input.
 */
package app.dialer;

import android.view.View;

public final class Key6Listener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        MainPage.dialInput.append("6");
    }
}
