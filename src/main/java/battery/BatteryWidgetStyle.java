/*
 * Lets a battery display refresh its reading.
 */
package battery;

public interface BatteryWidgetStyle {
    void updateBattery();
}
