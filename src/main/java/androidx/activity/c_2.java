package androidx.activity;

import widgets.ClockWidget;

/** Refreshes a clock once, if it is still attached when this runs. */
public final class c_2 implements Runnable {
    public final ClockWidget view;
    public final int kind;

    public c_2(ClockWidget view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!view.attached) {
            return;
        }
        view.updateClock();
        view.invalidate();
    }
}
