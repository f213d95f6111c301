/*
 * A delayed refresh that ForecastView posts on attach: it reloads the view's labels and redraws,
 * unless the view has detached since.
 */
package widgets;

public final class RefreshTask implements Runnable {

    public final ForecastView view;

    public RefreshTask(ForecastView view) {
        this.view = view;
    }

    @Override
    public void run() {

        if (!this.view.attached) {
            return;
        }

        this.view.updateLabels();

        this.view.invalidate();
    }

}
