/*
 * While its BatteryWidget is attached, one run rereads the battery level and requests a redraw;
 * detached runs do nothing.
 */
package widgets;

public final class BatteryRefreshTask implements Runnable {

    public final BatteryWidget view;

    public BatteryRefreshTask(BatteryWidget batteryWidget){
        this.view = batteryWidget;
    }

    @Override
    public final void run() {
        if(!view.attached){
            return;
        }
        view.updateBattery();
        view.invalidate();
    }

}
