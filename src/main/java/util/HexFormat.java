/*
 * Static helpers for two-digit hex text, date labels in the default locale and a Celsius
 * conversion, plus actions that go through Launcher.instance. Launching a package looks up its
 * launch intent. If the target is in AppDatabase's locked set, a PIN screen is shown instead, and
 * the activity starts only when that screen's callback runs. The BIND_VIEW event lists launchable
 * apps and saves the pick into PrefsStore.
 */
package util;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lwsipl.striplauncher.Launcher;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.db.AppDatabase;
import app.lock.PinLockScreen;
import core.PackageLaunchRequest;
import prefs.PrefsStore;
import shortcuts.ShortcutBuilder;

/** Hex text for colours, dates, and the launcher's actions on Launcher.instance. */
public final class HexFormat {
    public static String toHex(int n) {
        // Two digits is a minimum width: 10 gives 0a, 255 gives ff and 300 gives 12c.
        return String.format("%02x", n);
    }

    public static String getDayOfMonth() {
        return new SimpleDateFormat("dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
    }

    public static String getDayOfWeek() {
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(Calendar.getInstance().getTime());
    }

    /** Short name of the day n days from today. */
    public static String getDayLabel(int days) {
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_YEAR rolls into the next month or year as needed; getDayLabel(1) names
        // tomorrow.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat("EEE", Locale.getDefault()).format(calendar.getTime());
    }

    /** Celsius to Fahrenheit. */
    public static int convertTemperature(int celsius) {
        // celsius * 9 is integer math, and the division by 5f is done in float before rounding: 20
        // gives 68, -40 gives -40, and 21 gives 69.8, rounded to 70.
        return Math.round(celsius * 9 / 5f + 32);
    }

    public static void openPackage(String packageName) {
        PackageLaunchRequest request = new PackageLaunchRequest();
        request.packageName = packageName;
        launchApp(request, null);
    }

    /** Starts the package's launch activity; a locked one after the right PIN. */
    public static void launchApp(PackageLaunchRequest request, Bundle options) {
        Launcher launcher = Launcher.instance;
        Intent intent = launcher.getPackageManager().getLaunchIntentForPackage(request.packageName);
        // Packages with no launch activity are ignored without notice.
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Locked entries are keyed as activity class name, then "##", then package name, the same
        // form AppDatabaseTest inserts as a.Main##a.
        if (AppDatabase.instance.loadLockedApps().contains(intent.getComponent().getClassName() + "##" + request.packageName)) {
            // The lambda captures the intent and options, so the PIN screen can start the same
            // launch later; nothing starts if the callback never runs.
            showScreen(new PinLockScreen(() -> startActivity(intent, options)).createView(), "PIN_LOCK");
            return;
        }
        startActivity(intent, options);
    }

    public static void startActivity(Intent intent, Bundle options) {
        // A missing target activity is swallowed, so openSettings and openWeather do nothing when
        // no app handles their intent.
        try {
            Launcher.instance.startActivity(intent, options);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public static void openSettings() {
        startActivity(new Intent(Settings.ACTION_SETTINGS), null);
    }

    public static void openWeather() {
        startActivity(new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, "weather"), null);
    }

    /** Status and navigation bar colours, each eight hex digits. */
    public static void applyColors(String statusColor, String navigationColor) {
        // Eight hex digits are read as alpha, then red, green and blue; six digits give an opaque
        // colour.
        Launcher.instance.getWindow().setStatusBarColor(Color.parseColor("#" + statusColor));
        Launcher.instance.getWindow().setNavigationBarColor(Color.parseColor("#" + navigationColor));
    }

    public static void hideKeyboard() {
        Launcher launcher = Launcher.instance;
        InputMethodManager manager = (InputMethodManager) launcher.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = launcher.getCurrentFocus();
        // With no focused view the decor view's token is used, so the call still has a window to
        // act on.
        View view = focus != null ? focus : launcher.getWindow().getDecorView();
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void styleText(TextView textView, int sp, String hexColor, Typeface typeface, int style, int padding) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(Color.parseColor("#" + hexColor));
        textView.setTypeface(typeface, style);
        textView.setPadding(padding, padding, padding, padding);
    }

    /** A stroke of the given colour around the view's fill. */
    public static void setBorder(View view, String hexColor, int width) {
        Drawable background = view.getBackground();
        GradientDrawable border = new GradientDrawable();
        // Only a plain colour fill survives; any other background is replaced by a transparent
        // fill under the stroke.
        border.setColor(background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.TRANSPARENT);
        border.setStroke(width, Color.parseColor("#" + hexColor));
        view.setBackground(border);
    }

    /** Shows a screen over the home and pushes its tag. */
    public static void showScreen(View view, String tag) {
        Launcher.instance.showScreen(view, tag);
    }

    /** "BIND_VIEW": the user picks the app that the named home widget opens. */
    public static void sendEvent(final ShortcutBuilder request, String event) {
        if (!"BIND_VIEW".equals(event)) {
            return;
        }
        final Launcher launcher = Launcher.instance;
        final List<ResolveInfo> apps = launcher.launchableApps();
        PackageManager packageManager = launcher.getPackageManager();
        String[] labels = new String[apps.size()];
        for (int i = 0; i < labels.length; i++) {
            // Labels are built in the list's order, so the dialog's which index picks the matching
            // ResolveInfo.
            labels[i] = String.valueOf(apps.get(i).loadLabel(packageManager));
        }
        new AlertDialog.Builder(launcher).setItems(labels, (dialog, which) -> {
            // The widget id is lower-cased for the keys: CLOCK writes
            // pref_key__is_default_clock_changed and pref_key__default_clock_activity_pkg.
            String id = request.id.toLowerCase(Locale.ROOT);
            PrefsStore prefs = PrefsStore.getInstance();
            // Only the package is saved, not the chosen activity, and both keys go in one edit so
            // they change together.
            prefs.preferences.edit()
                    .putBoolean("pref_key__is_default_" + id + "_changed", true)
                    .putString("pref_key__default_" + id + "_activity_pkg", apps.get(which).activityInfo.packageName)
                    .apply();
        }).show();
    }
}
