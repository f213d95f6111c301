/*
 * One Robolectric test: weather values are committed to preferences with unit "F", a launcher is
 * built and moved to the weather page, and its views are checked to show the stored numbers
 * converted to Fahrenheit, while the ring's first child starts a web search for "weather".
 */
package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;

import com.lwsipl.striplauncher.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

import prefs.PrefsStore;
import widgets.ForecastView;
import widgets.TemperatureView;

/** The weather page shows the stored weather, in Fahrenheit here, and its icon searches the weather. */
@RunWith(RobolectricTestRunner.class)
public class WeatherPageTest {
    @Test
    public void showsStoredWeatherConvertedAndIconSearchesWeather() {
        // The stored numbers are converted as Celsius: 20 gives 20 * 9 / 5 + 32 = 68, and 37 gives
        // 98.6, shown as 99, so the result is rounded rather than cut.
        SharedPreferences.Editor stored = PrefsStore.getInstance().preferences.edit()
                .putString(PrefsStore.KEY_WEATHER_PREFIX + "unit", "F")
                .putInt(PrefsStore.KEY_WEATHER_PREFIX + "current", 20)
                .putInt(PrefsStore.KEY_WEATHER_PREFIX + "max", 30)
                .putInt(PrefsStore.KEY_WEATHER_PREFIX + "min", -5)
                .putInt(PrefsStore.KEY_WEATHER_PREFIX + "first_max", 25)
                .putInt(PrefsStore.KEY_WEATHER_PREFIX + "first_min", 15)
                .putInt(PrefsStore.KEY_WEATHER_PREFIX + "sixth_max", 37);
        // commit() writes at once, before the launcher reads the preferences on creation.
        stored.commit();
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        launcher.viewPager.setCurrentItem(1);
        // 400 ms lets the page's delayed fill-in run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        // The forecast and temperature views are the first two extra views the home state keeps.
        ForecastView forecast = (ForecastView) launcher.homeState.extraViews.get(0);
        TemperatureView temperature = (TemperatureView) launcher.homeState.extraViews.get(1);
        assertEquals("68°F", temperature.currentText);
        assertEquals("86-23°F", temperature.rangeText);
        assertEquals("77-59°F", forecast.firstRange);
        assertEquals("99-32°F", forecast.sixthRange);
        // The first forecast day is tomorrow, labelled with its short weekday name in the default
        // locale.
        assertEquals(LocalDate.now().plusDays(1).getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                forecast.firstLabel);

        // The ring is the first child of the forecast's parent, and its first child is the icon
        // clicked.
        ViewGroup ring = (ViewGroup) ((ViewGroup) forecast.getParent()).getChildAt(0);
        ring.getChildAt(0).performClick();
        Intent search = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertEquals("weather", search.getStringExtra(SearchManager.QUERY));
    }
}
