/*
 * Wraps one SharedPreferences file with typed getters and setters. The id-based methods turn a
 * string resource into its key text through the stored Context, while the password, filter profile
 * and weather methods use fixed key strings. One shared instance comes from getInstance, which is
 * bound to MyApplication.context and is rebuilt whenever that context changes.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.lwsipl.striplauncher.utils.MyApplication;

/**
 * The app's settings, in its SharedPreferences. Keys given as ids are the R.string.pref_key__*
 * strings. Every write is applied at once, so a value can be read back straight after it is put.
 */
public final class PrefsStore {
    public static final String KEY_FILTER_PROFILE = "pref_key__filter_profile";
    public static final String KEY_PASSWORD = "pref_key__app_lock_password";
    /**
     * Weather values live under this prefix plus a name; for example, getFirstMax reads
     * pref_key__weather_first_max.
     */
    public static final String KEY_WEATHER_PREFIX = "pref_key__weather_";

    /**
     * Replaced by getInstance whenever the context it was made with is no longer
     * MyApplication.context.
     */
    public static PrefsStore instance;
    public final Context context;
    public final SharedPreferences preferences;

    public PrefsStore(Context context) {
        this.context = context;
        // The file name is the package name plus _preferences, the same file that the default
        // preferences use, and MODE_PRIVATE keeps it to this app.
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static PrefsStore getInstance() {
        // Compares by reference, so a new application context forces a fresh instance.
        // MyApplication.onCreate must have run first, because the constructor fails with a null
        // context.
        if (instance == null || instance.context != MyApplication.context) {
            instance = new PrefsStore(MyApplication.context);
        }
        return instance;
    }

    public String getString(int keyId, String defaultValue) {
        // keyId must name a string resource; a missing one makes getString throw
        // Resources.NotFoundException.
        return preferences.getString(context.getString(keyId), defaultValue);
    }

    public boolean getBoolean(int keyId, boolean defaultValue) {
        return preferences.getBoolean(context.getString(keyId), defaultValue);
    }

    public int getInt(int keyId, int defaultValue) {
        return preferences.getInt(context.getString(keyId), defaultValue);
    }

    public void putString(int keyId, String value) {
        // apply updates the in-memory map at once and writes to disk in the background.
        preferences.edit().putString(context.getString(keyId), value).apply();
    }

    public void putBoolean(int keyId, boolean value) {
        preferences.edit().putBoolean(context.getString(keyId), value).apply();
    }

    public void putInt(int keyId, int value) {
        preferences.edit().putInt(context.getString(keyId), value).apply();
    }

    /** Stores a colour as its hex text, without '#'. */
    public void putColor(int keyId, String hexColor) {
        // No '#' is stored, so readers such as AppIconView prefix it before Color.parseColor.
        putString(keyId, hexColor);
    }

    public void setFilterProfile(String profile) {
        preferences.edit().putString(KEY_FILTER_PROFILE, profile).apply();
    }

    /** Whether line icons are drawn in colour. */
    public boolean isEnabled() {
        return getBoolean(com.lwsipl.striplauncher.R.string.pref_key__is_color_set_on_line_icon, false);
    }

    public void savePassword(String password) {
        preferences.edit().putString(KEY_PASSWORD, password).apply();
    }

    public String getPassword() {
        return preferences.getString(KEY_PASSWORD, "");
    }

    /** Writes the pending changes to disk before the screen changes. */
    public void onNavigate() {
        preferences.edit().commit();
    }

    public String getUnit() {
        // The unit defaults to "C" when it was never saved.
        return preferences.getString(KEY_WEATHER_PREFIX + "unit", "C");
    }

    public String getTitle() {
        return preferences.getString(KEY_WEATHER_PREFIX + "title", "");
    }

    public String getSubtitle() {
        return preferences.getString(KEY_WEATHER_PREFIX + "subtitle", "");
    }

    public int getWeather(String name) {
        // Every weather number defaults to 0 when its key was never written, so an unset forecast
        // reads as 0.
        return preferences.getInt(KEY_WEATHER_PREFIX + name, 0);
    }

    public int getCurrentTemp() { return getWeather("current"); }
    public int getMaxTemp() { return getWeather("max"); }
    public int getMinTemp() { return getWeather("min"); }
    public int getFirstMax() { return getWeather("first_max"); }
    public int getFirstMin() { return getWeather("first_min"); }
    public int getSecondMax() { return getWeather("second_max"); }
    public int getSecondMin() { return getWeather("second_min"); }
    public int getThirdMax() { return getWeather("third_max"); }
    public int getThirdMin() { return getWeather("third_min"); }
    public int getFourthMax() { return getWeather("fourth_max"); }
    public int getFourthMin() { return getWeather("fourth_min"); }
    public int getFifthMax() { return getWeather("fifth_max"); }
    public int getFifthMin() { return getWeather("fifth_min"); }
    public int getSixthMax() { return getWeather("sixth_max"); }
    public int getSixthMin() { return getWeather("sixth_min"); }
}
