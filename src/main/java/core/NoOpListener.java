package core;

import android.view.View;

/** Takes a click or long click and does nothing with it. */
public final class NoOpListener implements View.OnClickListener, View.OnLongClickListener {
    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean onLongClick(View view) {
        // False leaves the long click unconsumed, so other handling may still run.
        return false;
    }
}
