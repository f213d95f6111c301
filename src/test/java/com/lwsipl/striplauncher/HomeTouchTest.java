/*
 * Sends synthetic touch events to home-screen views and checks what the launcher starts, which
 * pager page it moves to, or which dialog it opens. install registers a launchable activity in the
 * shadow package manager. gesture and tap post events and then advance the main looper, so that
 * long-press and tap timers run before the checks. find picks views out of HomeState lists, and
 * indexOf finds an app's position in launchableApps(). The tests click dialog items by that index,
 * so they expect the pick dialogs to list apps in launchableApps() order.
 */
package com.lwsipl.striplauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.AlarmClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.db.AppDatabase;
import widgets.ForecastView;
import widgets.MenuTile;
import widgets.SettingsIconView;
import widgets.TemperatureView;

/** Taps, long presses and swipes on the home's widgets, menu, settings and apps button. */
@RunWith(RobolectricTestRunner.class)
public class HomeTouchTest {

    @Test
    public void tapsOpenChosenAppOrSystemScreen() throws Exception {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // Both fake apps get their package name as label, so dialogs list them under that name.
        install(launcher, "test.clock");
        install(launcher, "test.hidden");
        ResolveInfo alarms = new ResolveInfo();
        alarms.activityInfo = launcher.getPackageManager().getActivityInfo(new ComponentName("test.clock", "test.clock.Main"), 0);
        // The alarms intent is made to resolve to test.clock, so the first clock tap has a target.
        shadowOf(launcher.getPackageManager()).addResolveInfoForIntent(new Intent(AlarmClock.ACTION_SHOW_ALARMS), alarms);

        View clock = launcher.homeState.clockWidget;
        // Before any app is picked, a clock tap starts the alarms action.
        tap(clock, 5, 5);
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(launcher).getNextStartedActivity().getAction());

        // A long press offers the installed apps; the pick is what the next tap opens.
        gesture(clock, 5);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(indexOf(launcher.launchableApps(), "test.clock"));
        // After the long-press pick, the same tap starts the chosen app instead of the alarms
        // action.
        tap(clock, 5, 5);
        assertEquals("test.clock", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());

        // The menu tile moves the pager to page 1, and the settings icon starts the system
        // settings screen.
        tap(find(launcher.homeState.labelHolders, MenuTile.class), 5, 5);
        assertEquals(1, launcher.viewPager.getCurrentItem());
        tap(find(launcher.homeState.labelHolders, SettingsIconView.class), 5, 5);
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(launcher).getNextStartedActivity().getAction());

        // The apps button lists the apps less the hidden one; a tap launches the app.
        ContentValues hidden = new ContentValues();
        hidden.put("COL_HIDDEN_APPS_PACKG", "test.hidden");
        hidden.put("COL_HIDDEN_APPS_ACTIVITY", "test.hidden.Main");
        // The row is written straight into the database, which hides test.hidden from the apps
        // list.
        AppDatabase.instance.db.insert("TAB_HIDDEN_APPS", null, hidden);
        // Home is child 1 of rootLayout. Its first child is a strip, and the strip's first child
        // is the apps button.
        ViewGroup strip = (ViewGroup) ((ViewGroup) launcher.rootLayout.getChildAt(1)).getChildAt(0);
        strip.getChildAt(0).performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        List<CharSequence> labels = Arrays.asList(shadowOf(list).getItems());
        // Exactly one entry is missing, and it is the hidden app.
        assertEquals(launcher.launchableApps().size() - 1, labels.size());
        assertFalse(labels.contains("test.hidden"));
        shadowOf(list).clickOnItem(labels.indexOf("test.clock"));
        assertEquals("test.clock", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
        // The click started one activity and no more.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        AppDatabase.instance.db.delete("TAB_HIDDEN_APPS", null, null);
    }

    @Test
    public void eachWidgetKeepsItsGestureCodes() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        HomeState home = launcher.homeState;
        // Each view is matched by position to its expected code string below.
        View[] views = {home.clockWidget, home.dateWidget, home.batteryWidget, find(home.labelHolders, MenuTile.class),
                find(home.labelHolders, SettingsIconView.class), find(home.extraViews, TemperatureView.class), find(home.extraViews, ForecastView.class)};
        // Codes seen for swipe up, down, left, right, double tap; then L for a list, E for the edit menu.
        String[] expected = {"21345L", "21345L", "21345L", "13245E", "34215E", "34215E", "21345E"};
        for (int i = 0; i < views.length; i++) {
            StringBuilder codes = new StringBuilder();
            for (int gesture = 0; gesture < 6; gesture++) {
                // The pager is reset to page 1 before each gesture, so a move in either direction
                // shows up.
                launcher.viewPager.setCurrentItem(1);
                // getLatestAlertDialog keeps returning the last dialog, so the earlier one is kept
                // to tell a new dialog apart.
                AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
                gesture(views[i], gesture);
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                if (dialog != before && dialog.isShowing()) {
                    CharSequence first = shadowOf(dialog).getItems()[0];
                    // A dialog opened by gestures 0 to 4 counts as "3". For the long press, a
                    // first item equal to the wallpaper string gives "E", and anything else gives
                    // "L".
                    codes.append(gesture < 5 ? "3" : first.equals(launcher.getString(R.string.wallpaper)) ? "E" : "L");
                    dialog.dismiss();
                } else {
                    // Page 0 gives '1', 1 gives '4', 2 gives '2' and 3 gives '5'. For the clock,
                    // "21345L" means: up leads to page 2, down to page 0, left opens a dialog,
                    // right stays on page 1, a double tap leads to page 3, and a long press opens
                    // the app list.
                    codes.append("1425".charAt(launcher.viewPager.getCurrentItem()));
                }
            }
            // The class name in the message tells which widget failed.
            assertEquals(views[i].getClass().getSimpleName(), expected[i], codes.toString());
        }
    }

    @Test
    public void dateOpensFirstCalendarAndDateAndBatteryKeepTheirPicks() throws Exception {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // Samsung's calendar is installed first, yet Google's is opened. The launcher's own order
        // decides, not the install order.
        install(launcher, "com.samsung.android.calendar");
        install(launcher, "com.google.android.calendar");
        View date = launcher.homeState.dateWidget;
        // No pick yet: the first calendar of the list that is installed, and only that one.
        tap(date, date.getWidth() - 2, 2);
        assertEquals("com.google.android.calendar", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
        assertNull(shadowOf(launcher).getNextStartedActivity());

        View battery = launcher.homeState.batteryWidget;
        for (View view : new View[] {date, battery}) {
            // For each widget, a long press is followed by picking Samsung's calendar by its index
            // in launchableApps().
            gesture(view, 5);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(indexOf(launcher.launchableApps(), "com.samsung.android.calendar"));
            // The tap is near the right edge at mid height, and each widget opens the pick made
            // for it.
            tap(view, view.getWidth() - 2, view.getHeight() / 2f);
            assertEquals("com.samsung.android.calendar", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
        }
        // Neither loop pass started anything extra.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    static void install(Launcher launcher, String pkg) throws Exception {
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        shadowOf(launcher.getPackageManager()).addActivityIfNotPresent(component).nonLocalizedLabel = pkg;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(launcher.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /**
     * Linear search that returns -1 when the package is absent; clicking item -1 would then fail.
     */
    static int indexOf(List<ResolveInfo> apps, String pkg) {
        for (int i = 0; i < apps.size(); i++) {
            if (apps.get(i).activityInfo.packageName.equals(pkg)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first element of the given class, or null if there is none.
     */
    static <T> T find(Iterable<?> views, Class<T> type) {
        for (Object view : views) {
            if (type.isInstance(view)) {
                return type.cast(view);
            }
        }
        return null;
    }

    /** 0..3 a swipe up, down, left, right; 4 a double tap; 5 a long press; all from (0, 0). */
    static void gesture(View view, int gesture) {
        long t = SystemClock.uptimeMillis();
        // Each swipe ends 300 px from the start along one axis, and the move event sits halfway.
        float[][] ends = {{0, -300}, {0, 300}, {-300, 0}, {300, 0}};
        event(view, t, t, MotionEvent.ACTION_DOWN, 0, 0);
        if (gesture < 4) {
            // All events keep the down time t. The move at +20 ms and the up at +40 ms give the
            // swipe two samples after the down.
            event(view, t, t + 20, MotionEvent.ACTION_MOVE, ends[gesture][0] / 2, ends[gesture][1] / 2);
            event(view, t, t + 40, MotionEvent.ACTION_UP, ends[gesture][0], ends[gesture][1]);
        } else if (gesture == 4) {
            event(view, t, t + 10, MotionEvent.ACTION_UP, 0, 0);
            // The second tap is a new down, 100 ms after the first, at the same spot, with its own
            // down time.
            event(view, t + 100, t + 100, MotionEvent.ACTION_DOWN, 0, 0);
            event(view, t + 100, t + 110, MotionEvent.ACTION_UP, 0, 0);
        }
        // Idling past the long-press timeout lets delayed callbacks run, including the long press
        // itself for gesture 5, because no up has been sent yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        if (gesture == 5) {
            // The long press ends with the original down time and the clock as advanced by the
            // idle.
            event(view, t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0);
        }
    }

    static void event(View view, long down, long time, int action, float x, float y) {
        // Meta state is 0, and the events are not recycled.
        view.dispatchTouchEvent(MotionEvent.obtain(down, time, action, x, y, 0));
    }

    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        event(view, now, now, MotionEvent.ACTION_DOWN, x, y);
        event(view, now, now + 10, MotionEvent.ACTION_UP, x, y);
        // 400 ms outlasts the double-tap timeout, so a delayed single-tap confirmation runs before
        // the caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
