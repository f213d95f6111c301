/*
 * Declares the text, typeface, reload and data-changed callbacks that ForecastView implements.
 */
package app.callback;

import android.graphics.Typeface;

public interface WeatherListener {

    void setText(String text);

    void setTypeface(Typeface typeface);

    void reloadData();

    void onDataChanged();

}
