/*
 * Hosts the launcher activity. onCreate measures the screen, loads or seeds the app list, and
 * stacks three layers in one FrameLayout: the wallpaper view, MainPage's pager, and a screen layer
 * for overlay screens. Overlay tags live in the static viewStack beside the screen layer's
 * children, and showScreen, goBack and goHome keep the two in step. One broadcast receiver
 * refreshes the clock, date and battery widgets held in homeState. Keys go first to the top
 * overlay when it is a KeyHandler, and the edit menu cycles wallpapers or opens the PIN-guarded
 * app lock.
 */
package com.lwsipl.striplauncher;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import actions.ClickActions;
import app.db.AppDatabase;
import app.dialer.MainPage;
import app.glyph.AvatarFaceView;
import app.glyph.BaseColorView;
import app.glyph.BlurArcView;
import app.glyph.BubbleWallpaperView;
import app.glyph.CircuitBoardView;
import app.glyph.CircuitRingView;
import app.glyph.ColorDialView;
import app.glyph.ColorPaletteView;
import app.glyph.ColorPatternView;
import app.glyph.DiamondBackgroundView;
import app.glyph.DiamondPatternView;
import app.glyph.DotGridView;
import app.glyph.ForecastIconView;
import app.glyph.GlowSketchView;
import app.glyph.GlowSpinnerView;
import app.glyph.GlyphView;
import app.glyph.GridShapeView;
import app.glyph.HatchPatternView;
import app.glyph.LargePatternView;
import app.glyph.LinePatternView;
import app.glyph.MosaicView;
import app.glyph.PatternPathView;
import app.glyph.PatternView;
import app.glyph.RadialView;
import app.glyph.RainPatternView;
import app.glyph.RingSpinnerView;
import app.glyph.ScribbleView;
import app.glyph.SmallPatternView;
import app.glyph.SpinnerView;
import app.glyph.SunburstView;
import app.lock.LockedAppSettings;
import app.lock.PinChangeScreen;
import app.lock.PinLockScreen;
import core.MusicState;
import model.AppInfo;
import prefs.PrefsStore;
import ui.KeyHandler;

public class Launcher extends AppCompatActivity {
    /** The running launcher: sizes, colours and state for every view it builds. */
    public static Launcher instance;
    /** Tags of the screens shown over the home, the top one last. */
    public static Stack<String> viewStack = new Stack<>();
    /**
     * Six hex digits without "#". hexColor returns it, and it colours the wallpaper and the
     * screens' borders.
     */
    public static final String THEME_COLOR = "00BCD4";

    /**
     * Taken from getRealMetrics, so the size spans the whole display, system bar areas included.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * A fiftieth of the width, by integer division: 1080 / 50 gives 21 pixels. Screens use it as
     * padding.
     */
    public int unit;
    /**
     * Made in onCreate before the receiver is registered, so onReceive can read it. The receiver
     * still checks each widget for null.
     */
    public HomeState homeState;
    public List<AppInfo> appInfos;
    /**
     * Taken from MainPage in onCreate. Page gestures, goHome and gesture 5 move it.
     */
    public ViewPager viewPager;
    public final String dbName = "launcher.db";
    public FrameLayout rootLayout;
    /**
     * Top layer for overlay screens. goBack trims its children down to viewStack's size.
     */
    public FrameLayout screenLayer;
    public BaseColorView wallpaper;
    /**
     * Starts at 0 on each onCreate and wraps within 0 to WALLPAPER_COUNT - 1.
     */
    public int wallpaperIndex;

    /**
     * Battery broadcasts touch only the battery widget. Every other registered action refreshes
     * the clock and the date.
     */
    public final BroadcastReceiver tickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                if (homeState.batteryWidget != null) {
                    homeState.batteryWidget.updateBattery();
                    homeState.batteryWidget.invalidate();
                }
                // Returning here keeps battery broadcasts from redrawing the clock and date.
                return;
            }
            if (homeState.clockWidget != null) {
                homeState.clockWidget.updateClock();
                homeState.clockWidget.invalidate();
            }
            if (homeState.dateWidget != null) {
                homeState.dateWidget.updateDate();
                homeState.dateWidget.invalidate();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first because code built below, such as BaseScreen's fields, reads
        // Launcher.instance.
        instance = this;
        // viewStack is static and can outlive an activity, so clearing it here means a recreated
        // launcher starts with no overlay tags left over.
        viewStack.clear();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        unit = screenWidth / 50;
        homeState = new HomeState();

        // When the loaded list is null, the installed launchable apps are saved as the starting
        // list, unless there are none.
        appInfos = AppDatabase.instance.loadAppInfos();
        if (appInfos == null) {
            List<AppInfo> installed = new ArrayList<>();
            for (ResolveInfo info : launchableApps()) {
                // installed.size() is read before the add, so apps are numbered 0, 1, 2 in query
                // order, each of the "ICON" kind.
                installed.add(new AppInfo(installed.size(), String.valueOf(info.loadLabel(getPackageManager())),
                        info.activityInfo.packageName, info.activityInfo.name, "ICON", null, null));
            }
            if (!installed.isEmpty()) {
                AppDatabase.instance.saveAppInfos(installed, this, PrefsStore.getInstance());
            }
        }
        // Set before MainPage is built, since MainPage reads it as a static field.
        MainPage.musicState = new MusicState(this);

        rootLayout = new FrameLayout(this);
        // Added first so the wallpaper sits behind everything else.
        wallpaper = createWallpaper(this, wallpaperIndex, screenWidth, screenHeight, hexColor());
        rootLayout.addView(wallpaper, new FrameLayout.LayoutParams(screenWidth, screenHeight));
        MainPage mainPage = new MainPage(this, PrefsStore.getInstance());
        rootLayout.addView(mainPage.buildLayout());
        viewPager = mainPage.pager;
        // Added last so overlay screens cover both the wallpaper and the pages.
        screenLayer = new FrameLayout(this);
        rootLayout.addView(screenLayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(rootLayout);

        // ACTION_TIME_TICK arrives once a minute and reaches only receivers registered in code,
        // which is why registration happens here rather than in the manifest.
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(tickReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate. Unregistering a receiver that was never
        // registered throws.
        unregisterReceiver(tickReceiver);
        super.onDestroy();
    }

    /** The installed apps that have a launcher activity. */
    public List<ResolveInfo> launchableApps() {
        // Matches activities declared as launcher entry points, the same ones an app drawer lists.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return getPackageManager().queryIntentActivities(intent, 0);
    }

    /** The theme colour, six hex digits. */
    public String hexColor() {
        return THEME_COLOR;
    }

    public String textColor() {
        return "FFFFFF";
    }

    public Typeface typeface() {
        return Typeface.DEFAULT;
    }

    /** Shows the view over the home and pushes its tag. */
    public void showScreen(View view, String tag) {
        // The tag is pushed as the view is added, so the stack size and the layer's child count
        // rise together.
        viewStack.push(tag);
        screenLayer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Removes the top screen, and any screen whose tag has left the stack. */
    public void goBack() {
        // An empty stack is not popped. The loop then removes children above the remaining count:
        // with two tags and two screens, one tag is popped and the top screen removed. With no
        // tags and no screens nothing happens.
        if (!viewStack.isEmpty()) {
            viewStack.pop();
        }
        int keep = viewStack.size();
        while (screenLayer.getChildCount() > keep) {
            screenLayer.removeViewAt(screenLayer.getChildCount() - 1);
        }
    }

    /** Removes every screen and shows the apps page. */
    public void goHome() {
        // Tags and views are both emptied, keeping them in step. Page index 3, counted from 0, is
        // the apps page.
        viewStack.clear();
        screenLayer.removeAllViews();
        viewPager.setCurrentItem(3);
    }

    /** The top screen, when it takes keys. */
    public KeyHandler topKeyHandler() {
        int count = screenLayer.getChildCount();
        // Only the topmost child's tag is checked. BaseScreen roots carry their screen as the tag,
        // so a screen that implements KeyHandler gets the keys.
        Object tag = count == 0 ? null : screenLayer.getChildAt(count - 1).getTag();
        return tag instanceof KeyHandler ? (KeyHandler) tag : null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        KeyHandler handler = topKeyHandler();
        // Back is always consumed. The top KeyHandler can claim it by returning true from
        // onKeyBack; otherwise goBack removes the top overlay. With no overlays nothing changes,
        // so Back never leaves the launcher.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (handler == null || !handler.onKeyBack()) {
                goBack();
            }
            return true;
        }
        // Other keys go to the handler first and fall through to the default handling when it
        // declines or there is none.
        if (handler != null && handler.onKeyDown()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** 1 previous page, 2 next page, 3 all apps, 4 notification shade, 5 the apps page. */
    public void handleGesture(int code) {
        // Codes outside 1 to 5 do nothing. Page moves use the current index plus or minus one, and
        // ViewPager clamps an index past either end.
        switch (code) {
            case 1:
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            case 2:
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            case 3:
                // The all-apps listener never reads its view argument, so the pager is passed only
                // to fill the parameter.
                ClickActions.appsClick.onClick(viewPager);
                break;
            case 4:
                try {
                    // expandNotificationsPanel is not public API, so it is called through the
                    // statusbar service by reflection. Any failure is swallowed, and the gesture
                    // then does nothing.
                    Object statusBar = getSystemService("statusbar");
                    statusBar.getClass().getMethod("expandNotificationsPanel").invoke(statusBar);
                } catch (Exception ignored) {
                }
                break;
            case 5:
                viewPager.setCurrentItem(3);
                break;
        }
    }

    /**
     * A long press opens the same menu as showEditMenu.
     */
    public void handleLongPress() {
        showEditMenu();
    }

    /** Wallpaper: the next wallpaper view; App lock: the lock settings. */
    public void showEditMenu() {
        String[] items = {getString(R.string.wallpaper), getString(R.string.app_lock)};
        new AlertDialog.Builder(this).setItems(items, (dialog, which) -> {
            // Index 0 is Wallpaper, matching the items order. Any other index opens the app lock.
            if (which == 0) {
                nextWallpaper();
            } else {
                openAppLock();
            }
        }).show();
    }

    public void nextWallpaper() {
        // The modulo wraps the last wallpaper back to the first: (28 + 1) % 29 gives 0.
        wallpaperIndex = (wallpaperIndex + 1) % WALLPAPER_COUNT;
        rootLayout.removeView(wallpaper);
        wallpaper = createWallpaper(this, wallpaperIndex, screenWidth, screenHeight, hexColor());
        // Inserted at child index 0, so the new wallpaper stays behind the pages and the screen
        // layer.
        rootLayout.addView(wallpaper, 0, new FrameLayout.LayoutParams(screenWidth, screenHeight));
    }

    /** No PIN yet: set one (then the security answer); else the PIN pad, then the locked apps. */
    public void openAppLock() {
        // An empty saved PIN counts as none set.
        if (PrefsStore.getInstance().getPassword().isEmpty()) {
            showScreen(new PinChangeScreen().createView(), "CHANGE_PASSWORD");
        } else {
            // The lambda runs only after a correct PIN. The pad removes itself before running it,
            // so the lock settings take the pad's place on the stack.
            showScreen(new PinLockScreen(() -> showScreen(new LockedAppSettings().createView(), "SETTING_LOCKED_APP_VIEW")).createView(), "PIN_LOCK");
        }
    }

    /** How many wallpaper views {@link #createWallpaper} can make. */
    public static final int WALLPAPER_COUNT = 29;
    /**
     * Makes wallpaper number {@code index} (0 to 28) at w x h in the given six-digit colour, at its
     * default brightness.
     */
    public static BaseColorView createWallpaper(Context context, int index, int w, int h, String color) {
        BaseColorView view;
        // Cases 0 to 27 each name one view. default covers 28 and any other index, negatives
        // included, so every index yields a view. LargePatternView is the only one built without
        // the height.
        switch (index) {
            case 0: view = new AvatarFaceView(context, w, h, -1, color); break;
            case 1: view = new BlurArcView(context, w, h, -1, color); break;
            case 2: view = new BubbleWallpaperView(context, w, h, -1, color); break;
            case 3: view = new ColorDialView(context, w, h, -1, color, false); break;
            case 4: view = new ColorPaletteView(context, w, h, -1, color, false); break;
            case 5: view = new ColorPatternView(context, w, h, -1, color, false); break;
            case 6: view = new DiamondBackgroundView(context, w, h, -1, color, false); break;
            case 7: view = new DiamondPatternView(context, w, h, -1, color); break;
            case 8: view = new DotGridView(context, w, h, -1, color); break;
            case 9: view = new ForecastIconView(context, w, h, -1, color); break;
            case 10: view = new GlowSketchView(context, w, h, -1, color, false); break;
            case 11: view = new GlowSpinnerView(context, w, h, -1, color); break;
            case 12: view = new GlyphView(context, w, h, -1, color, false); break;
            case 13: view = new CircuitBoardView(context, w, h, -1, color); break;
            case 14: view = new GridShapeView(context, w, h, -1, color); break;
            case 15: view = new HatchPatternView(context, w, h, -1, color); break;
            case 16: view = new LargePatternView(context, w, -1, color); break;
            case 17: view = new LinePatternView(context, w, h, -1, color); break;
            case 18: view = new MosaicView(context, w, h, -1, color); break;
            case 19: view = new PatternPathView(context, w, h, -1, color, true); break;
            case 20: view = new PatternView(context, w, h, -1, color, false); break;
            case 21: view = new CircuitRingView(context, w, h, -1, color, false); break;
            case 22: view = new RadialView(context, w, h, -1, color, false); break;
            case 23: view = new RainPatternView(context, w, h, -1, color); break;
            case 24: view = new RingSpinnerView(context, w, h, -1, color); break;
            case 25: view = new ScribbleView(context, w, h, -1, color); break;
            case 26: view = new SmallPatternView(context, w, h, -1, color); break;
            case 27: view = new SpinnerView(context, w, h, -1, color); break;
            default: view = new SunburstView(context, w, h, -1, color); break;
        }
        // Each wallpaper starts at the brightness its own class reports as default.
        view.setBrightness(view.getDefaultBrightness());
        return view;
    }
}
