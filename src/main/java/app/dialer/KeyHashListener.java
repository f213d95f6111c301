/*
 * Appends "#" to MainPage's shared dial input; dialling escapes it later.
 */
package app.dialer;

import android.view.View;

public final class KeyHashListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        MainPage.dialInput.append("#");
    }
}
