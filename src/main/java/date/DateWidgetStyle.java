/*
 * One call, updateDate, for a widget to refresh the date it shows.
 */
package date;

public interface DateWidgetStyle {
    void updateDate();
}
