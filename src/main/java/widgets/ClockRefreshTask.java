package widgets;

/** Refreshes a clock once, if it is still attached when this runs. */
public final class ClockRefreshTask implements Runnable {
    public final ClockWidget view;
    public final int kind;

    public ClockRefreshTask(ClockWidget view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A clock detached before this runs is skipped, so a removed view is never updated.
        if (!view.attached) {
            return;
        }
        view.updateClock();
        view.invalidate();
    }
}
