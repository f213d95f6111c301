/*
 * Lets a clock display refresh its shown time.
 */
package clock;

public interface ClockWidgetStyle {
    void updateClock();
}
