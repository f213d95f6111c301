/*
 * Robolectric tests that build the Launcher activity and check its home screen: widgets drawn
 * alone, page switching, the apps page's clock, date and battery, the app grid saved to the
 * database, and the long-press edit menu. The helpers render views into bitmaps and read pixels
 * back, advance the main looper so delayed updates run, and register fake launchable packages with
 * the shadow package manager. Several checks read static state the launcher fills in, such as
 * MainPage.musicState, LauncherMode.mode and AppDatabase.instance, so each test builds its own
 * launcher before reading it.
 */
package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lwsipl.striplauncher.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.db.AppDatabase;
import app.glyph.BlurArcView;
import icons.AppIconView;
import model.AppInfo;
import state.LauncherMode;
import util.HexFormat;
import widgets.BatteryWidget;
import widgets.CircleView;
import widgets.DateWidget;
import widgets.HomeTile;
import widgets.LabelBoxWidget;
import widgets.MenuTile;
import widgets.MusicIconView;
import widgets.NowPlayingView;
import widgets.RoundedBarView;
import widgets.SettingsIconView;
import widgets.TitleLabel;

/** The home the launcher builds: page change, the apps page's clock, date and battery, the grid, the edit menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    /**
     * Advances the main looper's clock by ms and runs every task due within that time; used where
     * the launcher updates views on a delay rather than at once.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The colour of the icon as the view draws itself: seven thirtieths of the width above the
     * middle, inside the icon's top edge and above the word cut out of it.
     */
    private static int iconColor(View view) {
        // The bitmap takes the view's laid-out size, so the view must already be laid out:
        // Bitmap.createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // For a 90 px square view this samples (45, 45 - 21) = (45, 24). OR-ing in 0xFF000000
        // forces full alpha so the result compares with opaque colours; a pixel left fully
        // transparent reads as Color.BLACK.
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2 - view.getWidth() * 7 / 30) | 0xFF000000;
    }

    /** Pixels that the widget paints when its parent draws it, 90 px square. */
    private static int paintedPixels(View widget) {
        // Drawing through a parent draws the widget the way a parent's dispatch does, with the 90
        // x 90 layout params given here rather than any size passed to the widget's constructor.
        FrameLayout parent = new FrameLayout(widget.getContext());
        parent.addView(widget, 90, 90);
        // Measure and layout must come before draw, or the widget has no bounds to draw into.
        parent.measure(View.MeasureSpec.makeMeasureSpec(90, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(90, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 90, 90);
        Bitmap bitmap = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
        parent.draw(new Canvas(bitmap));
        int[] pixels = new int[90 * 90];
        bitmap.getPixels(pixels, 0, 90, 0, 0, 90, 90);
        int n = 0;
        for (int pixel : pixels) {
            // The bitmap starts as all zeros, so any pixel the widget wrote, whatever its alpha,
            // counts once; the most possible is 8100.
            n += pixel == 0 ? 0 : 1;
        }
        return n;
    }

    @Test
    public void widgetsDrawWithoutABackgroundAndZeroSizedOnesDrawNothing() {
        Context context = RuntimeEnvironment.getApplication();
        // Each widget is built for 90 px and laid out at 90 px, and must paint at least one pixel;
        // the message names the class if one fails.
        View[] widgets = {new LabelBoxWidget(context, 90, 90, "FF0000", Typeface.DEFAULT, "1", "abc", 36),
                new MenuTile(context, 90, 90, "FF0000"), new MusicIconView(context, 90, 90, "FF0000"),
                new NowPlayingView(context, 90, 90, Typeface.DEFAULT)};
        for (View widget : widgets) {
            assertTrue(widget.getClass().getSimpleName(), paintedPixels(widget) > 0);
        }
        // The title is built at size 0 but given text, so an empty label is not why it paints
        // nothing.
        TitleLabel title = new TitleLabel(context, 0, 0, Typeface.DEFAULT);
        title.setText("FF0000");
        // These are built with size 0 yet still laid out at 90 px by paintedPixels, so the check
        // is that they go by their constructor size. NowPlayingView is in both lists: at 90 it
        // paints, at 0 it must not.
        View[] zeroSized = {new HomeTile(context, 0, 0, "FF0000"), new SettingsIconView(context, 0, 0, "FF0000"),
                new CircleView(context, 0, 0, "FF0000"), new RoundedBarView(context, 0, 0, "FF0000"),
                new BatteryWidget(context, 0, 0, Typeface.DEFAULT), new DateWidget(context, 0, 0, "FF0000", Typeface.DEFAULT),
                new NowPlayingView(context, 0, 0, Typeface.DEFAULT), title};
        for (View widget : zeroSized) {
            assertEquals(widget.getClass().getSimpleName(), 0, paintedPixels(widget));
        }
    }

    @Test
    public void pageChangeColoursItsTabAndTitle() {
        // setup() takes the activity through create, start, resume and becoming visible, so the
        // pager and its pages exist.
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // Views are found by position in the pager's parent: child 3 holds the tab bar at index 0,
        // child 1 holds the title at index 0.
        ViewGroup home = (ViewGroup) launcher.viewPager.getParent();
        TabLayout tabs = (TabLayout) ((ViewGroup) home.getChildAt(3)).getChildAt(0);
        TitleLabel title = (TitleLabel) ((ViewGroup) home.getChildAt(1)).getChildAt(0);
        View songList = MainPage.musicState.view.getMusicSongListBackView();
        // Cut to fit the 177 px title at the size it is drawn (75% of its 64 px height).
        String[] titles = {"MUS\u2026", "WEAT\u2026", "DIAL\u2026", "HOME"};
        // Page 0 comes first so the song list opened there can be checked as hidden once pages 1
        // to 3 are selected.
        for (int page : new int[]{0, 1, 2, 3}) {
            launcher.viewPager.setCurrentItem(page);
            if (page == 0) {
                MainPage.musicState.view.getSongsListButtonView().performClick();
            }
            assertEquals(page == 0 ? View.VISIBLE : View.GONE, songList.getVisibility());
            // The static launcher mode follows the pager's page index.
            assertEquals(page, LauncherMode.mode);
            for (int tab = 0; tab < 4; tab++) {
                // hexColor() returns the theme colour without a leading '#', hence the prefix.
                // Only the selected tab's icon is in that colour; the other three must sample as
                // black.
                int expected = tab == page ? Color.parseColor("#" + launcher.hexColor()) : Color.BLACK;
                assertEquals("page " + page + " tab " + tab, expected, iconColor(tabs.getTabAt(tab).getCustomView()));
            }
            assertEquals(titles[page], title.label);
            // The title keeps the theme hex string as given, with no '#'.
            assertEquals(launcher.hexColor(), title.colorHex);
        }
    }

    @Test
    public void appsPageShowsTimeDateAndBatteryAndFollowsTicks() {
        // The time format and battery level are set before the launcher is built so its first
        // update reads them.
        ShadowSettings.set24HourTimeFormat(true);
        Context app = RuntimeEnvironment.getApplication();
        BatteryManager battery = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 42);
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // 400 ms lets the first delayed update of clock, date and battery run.
        idle(400);
        assertEquals(DateFormat.format("HH", System.currentTimeMillis()), launcher.homeState.clockWidget.hourText);
        // The minute is only checked for two digits, since it can change between the update and
        // this line.
        assertTrue(launcher.homeState.clockWidget.minuteText.matches("\\d\\d"));
        assertEquals("", launcher.homeState.clockWidget.amPmText);
        assertTrue(launcher.homeState.dateWidget.title.startsWith(
                HexFormat.getDayOfWeek().toUpperCase() + " THE " + HexFormat.getDayOfMonth()));
        assertEquals("42%", launcher.homeState.batteryWidget.text);

        // Switching to 12-hour format and 17% changes nothing until the two broadcasts arrive;
        // idling 10 ms delivers them on the main looper.
        ShadowSettings.set24HourTimeFormat(false);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 17);
        launcher.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        launcher.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        idle(10);
        assertEquals(DateFormat.format("hh", System.currentTimeMillis()), launcher.homeState.clockWidget.hourText);
        // In 12-hour format the am/pm marker comes with a leading space.
        assertEquals(" " + DateFormat.format("aa", System.currentTimeMillis()), launcher.homeState.clockWidget.amPmText);
        assertEquals("17%", launcher.homeState.batteryWidget.text);
    }

    @Test
    public void firstStartSavesInstalledAppsAndLaterStartLoadsThem() {
        // A first launcher creates AppDatabase.instance; emptying the app table afterwards makes
        // the next launcher find no saved apps and take the installed ones.
        Launcher first = Robolectric.buildActivity(Launcher.class).setup().get();
        AppDatabase.instance.db.execSQL("delete from TAB_APP_INFO");
        for (int i = 0; i < 5; i++) {
            installApp("com.app" + i);
        }
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        List<AppInfo> saved = AppDatabase.instance.loadAppInfos();
        // Six rows: the five installed here and the launcher's own package, which installApp also
        // gives an icon.
        assertEquals(6, saved.size()); // the five and the launcher itself
        assertGrid(launcher, saved);

        // An app installed after the list was saved must not appear: the third launcher shows the
        // same saved list, so it loads from the table rather than from the package manager again.
        installApp("com.later");
        assertGrid(Robolectric.buildActivity(Launcher.class).setup().get(), saved);
    }

    /** The grid shows saved apps 0-2 and 4-5, each with its label and icon. */
    private static void assertGrid(Launcher launcher, List<AppInfo> saved) {
        // Collects each icon's index into the saved list in grid order, checking on the way that
        // it is on screen, has a drawable and shows the saved app name.
        List<Integer> shown = new ArrayList<>();
        for (AppIconView icon : launcher.homeState.appIcons) {
            assertTrue(icon.isShown() && icon.iconView.getDrawable() != null);
            assertEquals(saved.get(icon.iconIndex).appName, icon.labelView.getText().toString());
            shown.add(icon.iconIndex);
        }
        // Saved entry 3 has no icon in the grid; the rest appear in saved order.
        assertEquals(List.of(0, 1, 2, 4, 5), shown);
    }

    private static void installApp(String pkg) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = "App " + pkg;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = pkg;
        packageInfo.applicationInfo = info.activityInfo.applicationInfo;
        // Registering the package and a resolve entry for MAIN with CATEGORY_LAUNCHER makes the
        // app turn up in a query for launchable activities.
        shadowOf(pm).installPackage(packageInfo);
        shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
        shadowOf(pm).setApplicationIcon(pkg, new ColorDrawable(Color.RED));
        // Each call also gives the launcher's own package an icon, so its own entry in the grid
        // has a drawable too.
        shadowOf(pm).setApplicationIcon(RuntimeEnvironment.getApplication().getPackageName(), new ColorDrawable(Color.RED));
    }

    @Test
    public void longPressOnAppsOrMusicPageOpensEditMenu() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // The current wallpaper view is kept so the test can check it leaves the window once a new
        // one is picked.
        View wallpaper = launcher.rootLayout.getChildAt(0);
        int pages = 0;
        for (Fragment page : launcher.getSupportFragmentManager().getFragments()) {
            if (page instanceof MainPage.AppsPage || page instanceof MainPage.MusicPage) {
                // Resetting before each long press makes the latest dialog the one this page
                // opened.
                ShadowAlertDialog.reset();
                page.getView().performLongClick();
                AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
                assertTrue(menu.isShowing());
                assertEquals("Wallpaper", shadowOf(menu).getItems()[0].toString());
                assertEquals("App lock", shadowOf(menu).getItems()[1].toString());
                pages++;
            }
        }
        // Exactly two fragments are the apps page or the music page; without this count, finding
        // none would pass the loop silently.
        assertEquals(2, pages);
        // Picking item 0, Wallpaper, on the last menu replaces child 0 of the root layout: the old
        // view is detached and a BlurArcView takes its place, on screen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertFalse(wallpaper.isAttachedToWindow());
        assertTrue(launcher.rootLayout.getChildAt(0) instanceof BlurArcView);
        assertTrue(launcher.rootLayout.getChildAt(0).isShown());
    }
}
