/*
 * Posted with a delay, it refreshes the temperature view's values and redraws it, but only if the
 * view is still attached.
 */
package widgets;

public final class RedrawTask implements Runnable {

    public final TemperatureView view;

    public RedrawTask(TemperatureView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (!view.attached) {
            return;
        }
        view.updateTemperatures();
        view.invalidate();
    }
}
