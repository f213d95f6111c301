/*
 * Starts the launcher with a battery level set and checks the view tree, then draws the decor view
 * into a bitmap and writes it as a PNG. The view tree checked is the wallpaper view at index 0 of
 * rootLayout and home at index 1, which holds the pager, the apps button, the title label and a
 * four-tab TabLayout. The child indexes are fixed positions in the home layout, so reordering
 * home's children would break the casts below.
 */
package com.lwsipl.striplauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.dialer.MainPage;
import app.glyph.BaseColorView;
import widgets.DialerTile;
import widgets.HomeTile;
import widgets.MusicIconView;
import widgets.TitleLabel;
import widgets.WeatherIconView;

/** The start: runs the launcher in Robolectric and writes its home screen to target/home.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherStartTest {
    @Test
    public void startShowsHomeOverWallpaper() throws Exception {
        // The host reports no battery level until one is set; a device always has one.
        BatteryManager battery = (BatteryManager) RuntimeEnvironment.getApplication().getSystemService(Context.BATTERY_SERVICE);
        // The capacity is set before the activity is built, so the battery widget can read it
        // during setup.
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        assertTrue(launcher.rootLayout.getChildAt(0) instanceof BaseColorView);
        ViewGroup home = (ViewGroup) launcher.rootLayout.getChildAt(1);
        assertEquals(home, launcher.viewPager.getParent());
        // The pager starts on page 3, which matches the selected HOME tab checked below.
        assertEquals(3, launcher.viewPager.getCurrentItem());
        // The apps page fragment is attached and visible at start.
        assertTrue(launcher.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MainPage.AppsPage && f.isVisible()));

        // Home's child 0 is a LinearLayout whose first child is the apps button, as HomeTouchTest
        // also uses.
        ImageView appsButton = (ImageView) ((LinearLayout) home.getChildAt(0)).getChildAt(0);
        assertTrue(appsButton.isShown() && appsButton.hasOnClickListeners());
        TitleLabel title = (TitleLabel) ((ViewGroup) home.getChildAt(1)).getChildAt(0);
        assertEquals("HOME", title.label);
        // Home's child 3 wraps the tab bar; the four tabs map to pager pages 0 to 3.
        TabLayout tabs = (TabLayout) ((ViewGroup) home.getChildAt(3)).getChildAt(0);
        assertEquals(4, tabs.getTabCount());
        assertTrue(tabs.getTabAt(0).getCustomView() instanceof MusicIconView);
        assertTrue(tabs.getTabAt(1).getCustomView() instanceof WeatherIconView);
        assertTrue(tabs.getTabAt(2).getCustomView() instanceof DialerTile);
        assertTrue(tabs.getTabAt(3).getCustomView() instanceof HomeTile);
        assertTrue(tabs.getTabAt(3).isSelected() && tabs.getTabAt(3).getCustomView().isShown());

        // Idling lets posted layout and timer work run before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        View root = launcher.getWindow().getDecorView();
        // The bitmap takes the launcher's screen size, so the whole decor view fits.
        Bitmap bitmap = Bitmap.createBitmap(launcher.screenWidth, launcher.screenHeight, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. An existing directory is fine, since the
        // result of mkdirs is ignored.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
