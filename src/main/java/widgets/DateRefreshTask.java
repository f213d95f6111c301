/*
 * While its DateWidget is attached, one run rebuilds the date title and requests a redraw;
 * detached runs do nothing.
 */
package widgets;

public final class DateRefreshTask implements Runnable {

    public final DateWidget view;

    public DateRefreshTask(DateWidget dateWidget){
        this.view = dateWidget;
    }

    @Override
    public final void run() {
        if(!view.attached){
            return;
        }
        view.updateDate();
        view.invalidate();
    }

}
