/*
 * Builds a four-page launcher home screen entirely in code, with no layout resources. The
 * constructor stores the preferences and writes default icon settings. buildLayout then creates
 * the left strip, a ViewPager and a TabLayout bound to it, and fills the tabs with custom icons in
 * the adapter's page order. TabPagerAdapter creates the music, weather, keypad and apps fragments.
 * Those nested fragments have no MainPage reference, so they size themselves from
 * Launcher.instance and share data through the static prefs, musicState and dialInput fields. Most
 * themed views are handed to Launcher.instance.homeState as they are built.
 */
package app.dialer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lwsipl.striplauncher.Launcher;
import com.lwsipl.striplauncher.R;
import com.lwsipl.striplauncher.customkeyboard.CustomKeyboardView1;
import com.lwsipl.striplauncher.customkeyboard.CustomKeyboardView2;

import java.util.ArrayList;
import java.util.List;

import actions.ClickActions;
import model.AppInfo;
import core.BasePage;
import util.ColorFormat;
import util.HexFormat;
import core.IconConfig;
import core.MusicState;
import core.NoOpListener;
import prefs.PrefsStore;
import factory.AppIconFactory;
import icons.AppIconView;
import com.google.android.material.tabs.TabLayout;
import state.LauncherMode;
import widgets.BatteryWidget;
import widgets.CallTile;
import widgets.ClockWidget;
import widgets.DateWidget;
import widgets.DetailTile;
import widgets.DialerTile;
import widgets.HomeTile;
import widgets.InfoTile;
import widgets.LabelBoxWidget;
import widgets.MenuTile;
import widgets.MusicIconView;
import widgets.NowPlayingView;
import widgets.RingWidget;
import widgets.RoundedBarView;
import widgets.CircleView;
import widgets.ForecastView;
import widgets.SaveTile;
import widgets.SettingsIconView;
import widgets.TemperatureView;
import widgets.TitleLabel;
import widgets.WeatherIconView;


/**
 * Builds the launcher's dialer home screen: a left strip one fifth of the screen wide holding the
 * apps button, a rotated title and rotated tabs, and a ViewPager over the other four fifths with
 * four pages (music, weather, keypad, apps). All sizes come from Launcher.instance, so it must
 * be set up before buildLayout or any page's onCreateView runs.
 */
public final class MainPage extends BasePage {
    /**
     * Replaced by a new EditText every time KeypadPage.onCreateView runs. It refers to the most
     * recently built keypad field and stays null until the keypad page is first created.
     */
    public static EditText dialInput;
    /**
     * Set by the constructor, so every MainPage shares one store. WeatherPage reads it, because
     * its fragments hold no MainPage reference. Constructing a second MainPage replaces it for all
     * pages.
     */
    public static PrefsStore prefs;
    /**
     * Read but not assigned in this class. MusicPage dereferences it and its view on every
     * onCreateView, so it must be non-null before the music page is built.
     */
    public static MusicState musicState;
    /**
     * Used to create every view in buildLayout and cast to FragmentActivity to reach the fragment
     * manager. It must therefore be a FragmentActivity, or buildLayout throws ClassCastException.
     */
    public final Context context;
    /**
     * This field and the three after it stay null until buildLayout runs and assigns them from the
     * views it creates.
     */
    public RelativeLayout rootLayout;
    public ViewPager pager;
    public TabLayout tabs;
    public TitleLabel titleView;

    /**
     * Puts prefs into the static field before any use, then writes fixed defaults: the app name
     * from resources, a filter profile, and white, color-enabled white and line icons. These
     * writes happen on every construction, so any earlier values under these keys are overwritten.
     */
    public MainPage(final Context context, final PrefsStore prefs) {
        this.context = context;
        MainPage.prefs = prefs;
        prefs.putString(R.string.pref_key__app_name, this.context.getString(R.string.app_name));
        prefs.setFilterProfile("white_appfilter");
        prefs.putBoolean(R.string.pref_key__is_color_set_on_white_icon, true);
        // Colors are stored as six hex digits with no leading # sign.
        prefs.putColor(R.string.pref_key__white_icon_color, "ffffff");
        prefs.putBoolean(R.string.pref_key__is_color_set_on_line_icon, true);
        prefs.putColor(R.string.pref_key__line_icon_color, "ffffff");
    }

    /**
     * Builds and returns the whole root view. Launcher.instance must already have its screen
     * size, unit, color and typeface.
     */
    public final RelativeLayout buildLayout() {
        // The root is exactly one screen wide and fills its parent's height. The strip and pager
        // below split this width 1 : 4.
        rootLayout = new RelativeLayout(context);
        rootLayout.setLayoutParams(new LayoutParams(Launcher.instance.screenWidth, LayoutParams.MATCH_PARENT));
        // Both custom keyboard classes receive the accent color through a static setter before any
        // page is built.
        CustomKeyboardView1.setColor(Launcher.instance.hexColor());
        CustomKeyboardView2.setColor(Launcher.instance.hexColor());

        // Local copies of the launcher metrics. The worked numbers below assume a 1080 x 2160
        // screen, which gives a 216 px strip (w/5) and an 864 px pager (w - w/5).
        int screenWidth = Launcher.instance.screenWidth;
        int heightFull = Launcher.instance.screenHeight;
        int units = Launcher.instance.unit;
        String appColorCode = Launcher.instance.hexColor();

        // Left strip: one fifth of the screen wide, full height and painted white. The apps button
        // is its only child; the title and the tab bar are positioned over it separately.
        final LinearLayout appsLayout = new LinearLayout(context);
        appsLayout.setLayoutParams(new LayoutParams(screenWidth / 5, heightFull));
        appsLayout.setBackgroundColor(Color.WHITE);
        appsLayout.setOrientation(LinearLayout.HORIZONTAL);

        // Padding of 3.5 units on each side of the apps icon. With unit 20 that is 70 px, which
        // leaves 76 x 130 px for the drawable inside the 216 x 270 box.
        int adjustSize = units * 7 / 2;
        final ImageView appsImage = new ImageView(context);
        appsImage.setImageResource(R.drawable.apps);
        // The button box is w/5 wide and h/8 tall. setY(h/2) puts it at y 1080 to 1350 on a 2160
        // px screen, directly below the tab bar, which covers y 0 to h/2. The -90 rotation turns
        // only the drawing, so the icon reads sideways like the tabs and the title.
        appsImage.setLayoutParams(new LayoutParams(screenWidth / 5, (heightFull / 2) / 4));
        appsImage.setColorFilter(Color.BLACK);
        appsImage.setRotation(-90);
        appsImage.setColorFilter(Color.BLACK);
        appsImage.setX(0);
        appsImage.setY(heightFull / 2);
        appsImage.setPadding(adjustSize, adjustSize, adjustSize, adjustSize);
        appsLayout.addView(appsImage);
        appsImage.setOnClickListener(ClickActions.appsClick);
        rootLayout.addView(appsLayout);


        // Holder for the rotated title. Its unrotated size is 3h/8 by w/5 (810 x 216). After the
        // -90 rotation it covers the strip from y = 5h/8 (1350) to the bottom, just under the apps
        // button.
        final RelativeLayout titleLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParamsTitle = new RelativeLayout.LayoutParams((heightFull / 2) - ((heightFull / 2) / 4), screenWidth / 5);
        titleLayout.setLayoutParams(layoutParamsTitle);
        titleLayout.setBackgroundColor(Color.TRANSPARENT);
        // This rule is added to the params object after it was set on the view. It still applies,
        // because the view holds this same object and layout has not run yet. The same holds for
        // the rules added later to the pager and tile params.
        layoutParamsTitle.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Rotation pivots on the view's center, so these offsets move that center. For x: -810/2 +
        // 108 = -297, which puts the center at -297 + 405 = 108 = w/10, the middle of the strip.
        // For y: ALIGN_PARENT_BOTTOM places the top at H - 216, and the offset moves the center to
        // H - 216 - 297 + 108 = H - 405, so the rotated 810 px height ends exactly at the bottom
        // edge H.
        titleLayout.setX(-((heightFull / 2) - ((heightFull / 2) / 4)) / 2 + (screenWidth / 10));
        titleLayout.setY(-((heightFull / 2) - ((heightFull / 2) / 4)) / 2 + (screenWidth / 10));
        rootLayout.addView(titleLayout);
        // Order does not matter here, because a view stores its translation and its rotation
        // separately.
        titleLayout.setRotation(-90);

        // The label gets the same unrotated size as its holder, so it turns with the holder and
        // its text reads from bottom to top.
        titleView = new TitleLabel(context, (heightFull / 2) - ((heightFull / 2) / 4), (screenWidth / 5), Launcher.instance.typeface());
        titleView.setLayoutParams(new LayoutParams((heightFull / 2) - ((heightFull / 2) / 4), (screenWidth / 5)));
        titleView.setBackgroundColor(Color.TRANSPARENT);
        titleLayout.addView(titleView);
        // Registered with homeState like most themed views in this class; the tab icons, keys and
        // page widgets below are handed over in the same way.
        Launcher.instance.homeState.register(titleView);

        // The pager takes the right four fifths of the screen (864 px at 1080 wide) at full
        // height. ALIGN_PARENT_RIGHT anchors it so it starts where the strip ends.
        pager = new ViewPager(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth - (screenWidth / 5), LayoutParams.MATCH_PARENT);
        pager.setLayoutParams(layoutParams);
        // FragmentPagerAdapter adds its fragments into the container that has this id, so the
        // pager needs one. generateViewId returns a value that does not clash with ids from
        // resources.
        pager.setId(View.generateViewId());
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        pager.setBackgroundColor(Color.TRANSPARENT);
        rootLayout.addView(pager);


        // The adapter is an inner class, so it is created from this MainPage. It uses the
        // activity's support fragment manager, which then holds the four page fragments.
        final FragmentPagerAdapter adapter = new TabPagerAdapter(((FragmentActivity) context).getSupportFragmentManager());
        pager.setCurrentItem(3);
        // ViewPager keeps this many pages built on each side of the current one. Five is more than
        // the three neighbours any of the four pages can have, so once a page is created it is not
        // torn down by swiping.
        pager.setOffscreenPageLimit(5);
        pager.setAdapter(adapter);

        // Holder for the tabs, unrotated h/2 by w/5 (1080 x 216). The +90 rotation turns it into a
        // column w/5 wide and h/2 tall.
        final AppBarLayout appBarLayout = new AppBarLayout(context);
        appBarLayout.setLayoutParams(new LayoutParams((heightFull / 2), (screenWidth / 5)));
        appBarLayout.setBackgroundColor(Color.WHITE);
        appBarLayout.setRotation(90);
        // The center x is -h/4 + w/10 + h/4 = w/10 = 108, the middle of the strip. The center y is
        // h/4 - w/10 + w/10 = h/4 = 540, so the rotated column spans y 0 to h/2 at the top of the
        // strip.
        appBarLayout.setX(-(heightFull / 4) + ((screenWidth) / 10));
        appBarLayout.setY((heightFull / 4) - ((screenWidth) / 10));

        rootLayout.addView(appBarLayout);
        // Zero elevation and a null outline provider stop the rotated bar from casting a shadow
        // over the strip.
        appBarLayout.setFitsSystemWindows(false);
        appBarLayout.setElevation(0);
        appBarLayout.setOutlineProvider(null);

        tabs = new TabLayout(context);
        // Same unrotated size as the app bar, so the tabs fill it along its long side.
        AppBarLayout.LayoutParams lParams = new AppBarLayout.LayoutParams((heightFull / 2), (screenWidth / 5));
        tabs.setLayoutParams(lParams);
        // Binds the tabs to the pager, so tabs.getTabAt(0..3) exist only after this call and follow
        // the adapter's page order.
        tabs.setupWithViewPager(pager);
        appBarLayout.addView(tabs);
        // With a six-digit accent this builds #00RRGGBB, whose alpha byte is 00, so the selection
        // indicator is drawn fully transparent. The selected tab is instead marked by passing the
        // accent color to its icon further down.
        tabs.setSelectedTabIndicatorColor(Color.parseColor("#00" + appColorCode));

        // Each tab icon is w/5 by h/10 (216 x 216 at 1080 x 2160). The -90 rotation cancels the
        // app bar's +90, so the icons appear upright on screen.
        MusicIconView iconView1 = new MusicIconView(context, (screenWidth / 5), (Launcher.instance.screenHeight / 2) / 5, appColorCode);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams((screenWidth / 5), (Launcher.instance.screenHeight / 2) / 5);
        iconView1.setLayoutParams(layoutParams1);
        iconView1.setBackgroundColor(Color.TRANSPARENT);
        iconView1.setRotation(-90);
        Launcher.instance.homeState.register(iconView1);
        // Tab order follows the adapter: 0 music, 1 weather, 2 keypad, 3 apps. Each custom view
        // must go on the tab of its matching page.
        tabs.getTabAt(0).setCustomView(iconView1);

        final WeatherIconView iconView2 = new WeatherIconView(context, (screenWidth / 5), (Launcher.instance.screenHeight / 2) / 5, appColorCode);
        iconView2.setRotation(-90);
        iconView2.setLayoutParams(layoutParams1);
        iconView2.setBackgroundColor(Color.TRANSPARENT);
        tabs.getTabAt(1).setCustomView(iconView2);
        Launcher.instance.homeState.register(iconView2);

        final DialerTile iconView3 = new DialerTile(context, (screenWidth / 5), (Launcher.instance.screenHeight / 2) / 5, appColorCode);
        adjustSize = Launcher.instance.unit * 3 / 2;
        iconView3.setRotation(-90);
        iconView3.setLayoutParams(layoutParams1);
        iconView3.setBackgroundColor(Color.TRANSPARENT);
        tabs.getTabAt(2).setCustomView(iconView3);
        Launcher.instance.homeState.register(iconView3);

        final HomeTile iconView4 = new HomeTile(context, (screenWidth / 5), (Launcher.instance.screenHeight / 2) / 5, appColorCode);
        iconView4.setRotation(-90);
        iconView4.setLayoutParams(layoutParams1);
        iconView4.setBackgroundColor(Color.TRANSPARENT);
        Launcher.instance.homeState.register(iconView4);
        tabs.getTabAt(3).setCustomView(iconView4);

        // Stores 3 as the default tab and reads it back, so the pager opens on the apps page. The
        // fallback 1 is returned only if the store holds no value for the key.
        prefs.putInt(R.string.pref_key__default_tab_selected, 3);
        final int defaultTab = prefs.getInt(R.string.pref_key__default_tab_selected, 1);
        pager.setCurrentItem(defaultTab);
        // Marks the starting tab's view as selected so the strip shows the start page at once.
        // TabLayout.getTabAt returns null for an index outside 0 to 3.
        tabs.getTabAt(defaultTab).view.setSelected(true);
        LauncherMode.mode = 3;
        // Only iconView4 and the title get the accent color, while the other three icons get
        // 000000. This matches a start on tab 3, the apps page.
        iconView4.setText(Launcher.instance.hexColor());
        iconView1.setText("000000");
        iconView2.setText("000000");
        iconView3.setText("000000");
        titleView.setText(Launcher.instance.hexColor());

        // Attached last, after the start page is set, so none of the setup above passes through
        // it. It receives this MainPage and all four tab icons.
        pager.addOnPageChangeListener(new DialerPageChangeListener(this, iconView1, iconView2, iconView3, iconView4));
        return rootLayout;
    }

    /**
     * Apps page: clock, date and battery widgets stacked near the top, a menu tile and a settings
     * icon in the bottom corners, and a grid of 3 columns by 4 rows of app icons in the lower
     * part. TabPagerAdapter creates it for position 3.
     */
    public static class AppsPage extends Fragment {
        /**
         * Copied from Launcher.instance in onCreateView; every position on this page is a fraction
         * of these values.
         */
        public int pageWidth, pageHeight, unit;
        public String accentColor;
        public Typeface typeface;
        public FragmentActivity activity;
        public Context context;
        public RelativeLayout rootLayout;
        @Override
        public final View onCreateView(LayoutInflater layoutInflater , ViewGroup viewGroup , Bundle bundle) {
            // This page is w - w/6 wide (900 at 1080), while the other pages use w - w/5. The app
            // grid below uses w - w/5 for its own panel.
            pageWidth = Launcher.instance.screenWidth - (Launcher.instance.screenWidth / 6);
            pageHeight = Launcher.instance.screenHeight;
            unit = Launcher.instance.unit;
            accentColor = Launcher.instance.hexColor();
            // requireContext() and requireActivity() belong to the Fragment base class here. Their
            // results are kept in fields for the views built below.
            context = requireContext();
            typeface = Launcher.instance.typeface();
            activity = requireActivity();

            rootLayout = new RelativeLayout(context);
            LayoutParams layoutParams = new LayoutParams(pageWidth, pageHeight);
            rootLayout.setLayoutParams(layoutParams);
            rootLayout.setBackgroundColor(Color.TRANSPARENT);
            // A long press on empty page space opens the launcher's edit menu. Returning false
            // leaves the event unconsumed, so the view's default long-click handling still runs
            // afterwards.
            rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    Launcher.instance.showEditMenu();
                    return false;
                }
            });

            // Thin vertical bar pageWidth/80 wide (11 px) and h/5 - h/40 tall (378 px). It sits
            // near the right edge at x = 900 - 112 = 788 and starts at y = h/8 = 270, level with
            // the top of the clock.
            final RoundedBarView searchBar = new RoundedBarView(context, (pageWidth / 80), (pageHeight / 5) - (pageHeight / 40), accentColor);
            searchBar.setLayoutParams(new LayoutParams((pageWidth / 80), (pageHeight / 5) - (pageHeight / 40)));
            searchBar.setX(pageWidth - pageWidth / 8);
            searchBar.setY(pageHeight / 8);
            searchBar.setBackgroundColor(Color.TRANSPARENT);
            rootLayout.addView(searchBar);
            Launcher.instance.homeState.register(searchBar);

            // The clock, date and battery widgets share the width pageWidth - pageWidth/7 (772 px)
            // and stack down from y = h/8. The clock's height is (h/4)/3 + (h/4)/10 = 180 + 54 =
            // 234 px, starting at y 270.
            final ClockWidget clockWidget = new ClockWidget(context, pageWidth - (pageWidth / 7), (pageHeight / 4) / 3 + (pageHeight / 4) / 10, typeface);
            clockWidget.setLayoutParams(new LayoutParams(pageWidth - (pageWidth / 7), (pageHeight / 4) / 3 + (pageHeight / 4) / 10));
            clockWidget.setBackgroundColor(Color.TRANSPARENT);
            clockWidget.setY(pageHeight / 8);
            rootLayout.addView(clockWidget);
            // The clock, date and battery widgets go into dedicated homeState fields instead of
            // being registered, so each build of this page replaces what an earlier build stored
            // there.
            Launcher.instance.homeState.clockWidget = clockWidget;

            // The date's height is (h/4)/3 - (h/4)/20 = 180 - 27 = 153 px. Its y is 270 + 135 + 25
            // = 430, which overlaps the bottom 74 px of the clock box.
            final DateWidget dateWidget = new DateWidget(context, pageWidth - (pageWidth / 7), ((pageHeight / 4) / 3) - ((pageHeight / 4) / 20), accentColor, Launcher.instance.typeface());dateWidget.setLayoutParams(new LayoutParams(pageWidth - (pageWidth / 7), ((pageHeight / 4) / 3) - ((pageHeight / 4) / 20)));
            dateWidget.setBackgroundColor(Color.TRANSPARENT);
            dateWidget.setY(pageHeight / 8 + (pageHeight / 4) / 4 + (pageHeight / 4) / 21);
            rootLayout.addView(dateWidget);
            Launcher.instance.homeState.dateWidget = dateWidget;

            final BatteryWidget batteryWidget = new BatteryWidget(context, pageWidth - (pageWidth / 7), ((pageHeight / 4) / 3) - ((pageHeight / 4) / 20), Launcher.instance.typeface());batteryWidget.setLayoutParams(new LayoutParams(pageWidth - (pageWidth / 7), ((pageHeight / 4) / 3) - ((pageHeight / 4) / 20)));
            batteryWidget.setBackgroundColor(Color.TRANSPARENT);
            // The battery sits at y = h/8 + h/8 = 540, 110 px below the top of the date, with the
            // same 153 px height.
            batteryWidget.setY(pageHeight / 8 + (pageHeight / 4) / 2);
            rootLayout.addView(batteryWidget);
            Launcher.instance.homeState.batteryWidget = batteryWidget;

            // Square tiles pageWidth/7 (128 px) on a side, aligned to the bottom. setY(-h/40)
            // lifts them 54 px off the bottom edge. The menu tile is one unit from the left edge,
            // and the settings icon starts at pageWidth - pageWidth/5 = 720.
            final MenuTile menuTile = new MenuTile(context, pageWidth / 7, pageWidth / 7, accentColor);
            LayoutParams layoutParams11 = new LayoutParams(pageWidth / 7, pageWidth / 7);
            menuTile.setLayoutParams(layoutParams11);
            layoutParams11.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            menuTile.setX(unit);
            menuTile.setY(-pageHeight / 40);
            rootLayout.addView(menuTile);
            menuTile.setBackgroundColor(Color.TRANSPARENT);
            Launcher.instance.homeState.register(menuTile);

            final SettingsIconView settingsIconView = new SettingsIconView(context, pageWidth / 7, pageWidth / 7, accentColor);
            LayoutParams layoutParams12 = new LayoutParams(pageWidth / 7, pageWidth / 7);
            settingsIconView.setLayoutParams(layoutParams12);
            layoutParams12.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            settingsIconView.setX(pageWidth - (pageWidth / 5));
            settingsIconView.setY(-pageHeight / 40);
            rootLayout.addView(settingsIconView);
            settingsIconView.setBackgroundColor(Color.TRANSPARENT);
            Launcher.instance.homeState.register(settingsIconView);

            // Grid metrics for a 1080 x 2160 screen: icons 135 px square (w/8), a panel of 864 x
            // 1080, and a 192 px step between icons (864 * 2 / 3 / 3). Columns start at x 0, 192
            // and 384; rows start at y 0, 192, 384 and 576.
            final List<AppInfo> appInfos = Launcher.instance.appInfos;
            int screenWidth = Launcher.instance.screenWidth;
            int screenHeight = Launcher.instance.screenHeight;
            // Empty, so the rule loop below adds nothing and each icon is placed only by its x and
            // y.
            int[] addRules = {};
            int iconWidth = screenWidth / 8;
            int iconHeight = screenWidth / 8 * 100 / 100;
            int appsPanelWidth = screenWidth - (screenWidth / 5);
            int appsPanelHeight = (screenHeight / 2);
            int spacingX = appsPanelWidth * 2 / 3 / 3;
            int spacingY = appsPanelWidth * 2 / 3 / 3;
            int gridColumns = 3;
            int gridRows = 4;

            RelativeLayout appPanel = new RelativeLayout(context);
            LayoutParams layoutParams2 = new LayoutParams(appsPanelWidth, appsPanelHeight);
            appPanel.setLayoutParams(layoutParams2);
            // ALIGN_PARENT_RIGHT puts the panel's left edge at 900 - 864 = 36 in this 900 px page,
            // and setX then moves it a further 864/6 = 144 px, to 180.
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            appPanel.setBackgroundColor(Color.TRANSPARENT);
            appPanel.setX(appsPanelWidth / 6);
            // y = h - h/2 - 864/7 = 2160 - 1080 - 123 = 957. The last icon row ends 576 + 135 =
            // 711 px below that, at 1668.
            appPanel.setY(screenHeight - (screenHeight / 2) - ((appsPanelWidth / 7)));
            if(rootLayout != null){
                rootLayout.addView(appPanel);
            }
            // Index into appInfos. It goes up once per grid cell and once more after each row.
            int appPosition = 0;
            // The outer loop sets y and the inner loop sets x, so the grid is 4 rows of 3 icons.
            // Slots 0-2, 4-6, 8-10 and 12-14 of appInfos are used; 3, 7 and 11 are never shown.
            for (int i = 0; i < gridRows; i++) {
                for (int j = 0; j < gridColumns; j++) {
                    // Cell (i, j) sits at x = j * 192 and y = i * 192. For example, row 2, column
                    // 1 is at (192, 384) and shows appInfos[9].
                    int marginX = j * spacingX;
                    int marginY = i * spacingY;

                    // A new config is made for each icon because x and y differ per cell; every
                    // other value is the same for all icons.
                    final IconConfig iconConfig = new IconConfig();
                    iconConfig.width = iconWidth;
                    iconConfig.height = iconHeight;
                    iconConfig.unit = Launcher.instance.unit;
                    iconConfig.widthPercent = 100;
                    iconConfig.heightPercent = 100;
                    iconConfig.iconPercent = 70;
                    iconConfig.labelPercent = 70;
                    iconConfig.textColor = Launcher.instance.textColor();
                    iconConfig.iconColor = "FFFFFF";
                    iconConfig.typeface = Launcher.instance.typeface();
                    iconConfig.accentColor = Launcher.instance.hexColor();
                    iconConfig.showBadge = false;
                    iconConfig.x = marginX;
                    iconConfig.y = marginY;
                    iconConfig.textPercent = 70;
                    iconConfig.rules = addRules;
                    iconConfig.clickable = true;
                    iconConfig.longClickable = true;

                    // The LayoutParams are built from the config's size, so any change to an
                    // icon's width or height has to be made on iconConfig before this point.
                    final AppIconView iconView = AppIconFactory.create(Launcher.instance, iconConfig, 1);
                    RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(iconConfig.width, iconConfig.height);
                    if (iconConfig.rules != null)
                        for (int k = 0; k < iconConfig.rules.length; k++) {
                            layoutParams3.addRule(iconConfig.rules[k]);
                        }
                    iconView.setLayoutParams(layoutParams3);
                    iconView.setX(iconConfig.x);
                    iconView.setY(iconConfig.y);
                    // If appInfos is null, or the index is past its end, the cell still gets an
                    // icon view in the panel but no app, index or listeners, and it is not added
                    // to homeState.appIcons. With seven apps, the cells for appInfos[0..2] and
                    // [4..6] are filled and the rest stay empty.
                    if (appInfos != null && appPosition >= 0 && appPosition < appInfos.size()) {
                        iconView.setConfiguredApp(appInfos.get(appPosition));
                        // setIconIndex receives the appInfos index, not the cell number, so the
                        // two differ from the second row onward: cell 3 holds index 4.
                        iconView.setIconIndex(appPosition);

                        if (iconConfig.clickable) {
                            iconView.setOnClickListener(new NoOpListener());
                        }

                        if (iconConfig.longClickable) {
                            iconView.setOnLongClickListener(new NoOpListener());

                        }
                        // homeState.appIcons is created on first use and appended to on every
                        // build, so a repeated onCreateView adds new icons next to the ones added
                        // earlier.
                        if(Launcher.instance.homeState != null){
                            if(Launcher.instance.homeState.appIcons == null){
                                Launcher.instance.homeState.appIcons = new ArrayList<>();
                            }
                            Launcher.instance.homeState.appIcons.add(iconView);
                        }
                    }

                    appPanel.addView(iconView);
                    appPosition++;
                }
                // one app slot is skipped after every row
                appPosition++;
            }
            return rootLayout;
        }

        /**
         * Only delegates to Fragment.onCreate; all view building for this page happens in
         * onCreateView.
         */
        @Override
        public final void onCreate(Bundle bundle) {
            super.onCreate(bundle);
        }
    }
    /**
     * Music page. It reuses the child views of the shared MainPage.musicState.view object, so
     * MainPage.musicState must be set before this page is made.
     */
    public static class MusicPage extends Fragment {
        @Override
        public final View onCreateView(LayoutInflater layoutInflater , ViewGroup viewGroup , Bundle bundle) {
            // The page is w - w/5 wide (864 at 1080) and full height. adjustSize is one unit and
            // serves as padding and offset throughout.
            int screenWidth = Launcher.instance.screenWidth;
            int pageWidth = screenWidth - (screenWidth / 5);
            int pageHeight = Launcher.instance.screenHeight;
            int adjustSize  = Launcher.instance.unit;
            String accentColor = Launcher.instance.hexColor();
            final Context context = requireContext();
            Typeface typeface = Launcher.instance.typeface();

            final RelativeLayout musicLayout = new RelativeLayout(context);
            RelativeLayout.LayoutParams musicLayoutParams = new RelativeLayout.LayoutParams(pageWidth, pageHeight);
            musicLayout.setBackgroundColor(Color.TRANSPARENT);
            musicLayout.setLayoutParams(musicLayoutParams);
            // Same edit-menu long press as on the apps page, and it also returns false.
            musicLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    Launcher.instance.showEditMenu();
                    return false;
                }
            });

            // Now-playing strip of pageWidth - pageWidth/9 by pageWidth/9 (768 x 96), placed at x
            // 216 and y 54.
            final NowPlayingView nowPlayingView = new NowPlayingView(context, pageWidth - (pageWidth/ 9), pageWidth/ 9, typeface);
            nowPlayingView.setLayoutParams(new LayoutParams(pageWidth - (pageWidth/ 9), pageWidth/ 9));
            nowPlayingView.setX(pageWidth / 4.0F);
            nowPlayingView.setY(pageHeight / 40.0F);
            nowPlayingView.setBackgroundColor(Color.TRANSPARENT);
            musicLayout.addView(nowPlayingView);
            Launcher.instance.homeState.register(nowPlayingView);

            // The shared music view is moved into this page. A View can have only one parent, and
            // addView throws IllegalStateException otherwise, so it is first detached from any
            // earlier parent. This lets the page be rebuilt after its old view has been dropped.
            final View musicView = MainPage.musicState.view;
            RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(pageWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
            lParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            musicView.setLayoutParams(lParams);
            musicView.setBackgroundColor(Color.TRANSPARENT);
            if(musicView.getParent() != null)
                ((ViewGroup)musicView.getParent()).removeView(musicView);
            musicLayout.addView(musicView);

            // The base view and the song-list view inside the shared music view get full-size,
            // centered layout params. They are only resized within their existing parent; nothing
            // here adds them.
            final View musicActivityLayout = MainPage.musicState.view.getMusicBaseView();
            RelativeLayout.LayoutParams musicActivityLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            musicActivityLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            musicActivityLayout.setLayoutParams(musicActivityLayoutParams);
            musicActivityLayout.setBackgroundColor(Color.TRANSPARENT);

            final View musicListLayout = MainPage.musicState.view.getMusicSongListBackView();
            RelativeLayout.LayoutParams musicListLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            musicListLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            musicListLayout.setLayoutParams(musicListLayoutParams);
            // The album button is a square of pageWidth/2 (432 px), centered horizontally, with
            // its top at h/4 - h/40 = 486.
            int albumButtonWidth = (pageWidth / 2);
            int albumButtonHeight = (pageWidth / 2);

            // This method adds new children to the shared container on every call. Clearing it
            // first keeps a rebuilt page from stacking a second circle and bar over the old ones;
            // the play, next, previous and playlist containers are cleared for the same reason.
            MainPage.musicState.view.getAlbumButtonView().removeAllViews();
            final RelativeLayout albumButtonView = MainPage.musicState.view.getAlbumButtonView();
            RelativeLayout.LayoutParams albumButtonLayoutParams = new RelativeLayout.LayoutParams(albumButtonWidth, albumButtonHeight);
            albumButtonView.setLayoutParams(albumButtonLayoutParams);
            albumButtonLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            albumButtonView.setY((Launcher.instance.screenHeight / 4) - (Launcher.instance.screenHeight / 40));
            albumButtonView.setBackgroundColor(Color.TRANSPARENT);

            // Circle behind the album art. The art image inside fills it with unit/2 padding and
            // CENTER_CROP scaling and starts with the music_node drawable.
            final CircleView albumArtView = new CircleView(context, albumButtonWidth, albumButtonHeight, Launcher.instance.hexColor());
            albumArtView.setLayoutParams(new LayoutParams(albumButtonWidth, albumButtonHeight));
            albumArtView.setBackgroundColor(Color.TRANSPARENT);
            albumButtonView.addView(albumArtView);
            Launcher.instance.homeState.register(albumArtView);

            final ImageView albumArtImage = new ImageView(context);
            RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(albumButtonWidth, albumButtonHeight);
            albumArtImage.setLayoutParams(layoutParams5);
            layoutParams5.addRule(RelativeLayout.CENTER_IN_PARENT);
            albumArtImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            albumArtImage.setAdjustViewBounds(true);
            albumArtImage.setPadding(Launcher.instance.unit /2, Launcher.instance.unit /2, Launcher.instance.unit /2, Launcher.instance.unit /2);
            albumArtImage.setImageResource(R.drawable.music_node);
            albumArtView.addView(albumArtImage);

            // Accent bar one unit tall, spanning the album button's width and pinned to its bottom
            // edge.
            final RoundedBarView musicBar = new RoundedBarView(context, albumButtonWidth, Launcher.instance.unit, Launcher.instance.hexColor());
            RelativeLayout.LayoutParams layoutParams16 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Launcher.instance.unit);
            layoutParams16.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            musicBar.setLayoutParams(layoutParams16);
            musicBar.setGravity(Gravity.CENTER);
            musicBar.setBackgroundColor(Color.TRANSPARENT);
            albumButtonView.addView(musicBar);
            Launcher.instance.homeState.register(musicBar);

            int songNameHeight = Launcher.instance.screenHeight;
            Typeface songNameTypeface = Launcher.instance.typeface();
            int songNameX = 0;
            // The song title row starts at mid-page (y 1080), and the artist row starts h/20 (108
            // px) lower. Both span the page width and have more padding on the right (2 units)
            // than on the other sides (unit/2).
            int songNameY = (pageHeight / 2);
            int songNamePaddingTop = Launcher.instance.unit /2;
            int songNamePaddingLeft = Launcher.instance.unit /2;
            int songNamePaddingRight = Launcher.instance.unit  * 2;
            int songNamePaddingBottom = Launcher.instance.unit /2;

            // The row is the page width and as tall as one line of text.
            MainPage.musicState.view.getSongNameView().setLayoutParams(new RelativeLayout.LayoutParams(pageWidth, RelativeLayout.LayoutParams.WRAP_CONTENT));
            MainPage.musicState.view.getSongNameView().setPadding(songNamePaddingLeft, songNamePaddingTop, songNamePaddingRight, songNamePaddingBottom);
            MainPage.musicState.view.getSongNameView().setY(songNameY);
            MainPage.musicState.view.getSongNameView().setX(songNameX);
            // A MARQUEE ellipsize scrolls only on a single-line TextView that is selected or
            // focused. setSingleLine and setSelected(true) are what make a long title scroll; the
            // limit of 5000 is the number of times the scroll repeats.
            MainPage.musicState.view.getSongNameView().setEllipsize(TextUtils.TruncateAt.MARQUEE);
            MainPage.musicState.view.getSongNameView().setMarqueeRepeatLimit(5000);
            MainPage.musicState.view.getSongNameView().setSingleLine(true);
            MainPage.musicState.view.getSongNameView().setSelected(true);
            MainPage.musicState.view.getSongNameView().setGravity(Gravity.CENTER);
            MainPage.musicState.view.getSongNameView().setMaxLines(1);
            MainPage.musicState.view.getSongNameView().setTextColor(Color.WHITE);
            MainPage.musicState.view.getSongNameView().setTypeface(songNameTypeface);

            int singerNameHeight = Launcher.instance.screenHeight;
            Typeface singerNameTypeface = Launcher.instance.typeface();
            int singerNameX = 0;
            int singerNameY = (pageHeight / 2) + (pageHeight / 20);
            int singerNamePaddingTop = Launcher.instance.unit  / 2;
            int singerNamePaddingLeft = Launcher.instance.unit  / 2;
            int singerNamePaddingRight = Launcher.instance.unit  * 2;
            int singerNamePaddingBottom = Launcher.instance.unit  / 2;

            MainPage.musicState.view.getSingerNameView().setLayoutParams(new RelativeLayout.LayoutParams(pageWidth, RelativeLayout.LayoutParams.WRAP_CONTENT));
            MainPage.musicState.view.getSingerNameView().setPadding(singerNamePaddingLeft, singerNamePaddingTop, singerNamePaddingRight, singerNamePaddingBottom);
            MainPage.musicState.view.getSingerNameView().setY(singerNameY);
            MainPage.musicState.view.getSingerNameView().setX(singerNameX);
            // The artist text is reset to the Unknown string resource each time the page is built;
            // the song title is left as it was.
            MainPage.musicState.view.getSingerNameView().setText(context.getResources().getString(R.string.Unknown));
            MainPage.musicState.view.getSingerNameView().setEllipsize(TextUtils.TruncateAt.MARQUEE);
            MainPage.musicState.view.getSingerNameView().setMarqueeRepeatLimit(5000);
            MainPage.musicState.view.getSingerNameView().setSingleLine(true);
            MainPage.musicState.view.getSingerNameView().setSelected(true);
            MainPage.musicState.view.getSingerNameView().setGravity(Gravity.CENTER);
            MainPage.musicState.view.getSingerNameView().setMaxLines(1);
            MainPage.musicState.view.getSingerNameView().setTextColor(Color.WHITE);
            MainPage.musicState.view.getSingerNameView().setTypeface(singerNameTypeface);

            // The play button is pageWidth/4 by h/15 (216 x 144). All three transport buttons are
            // aligned to the bottom and then raised by -h/2 + h/4 + h/20 = -432 px, so they share
            // one row.
            int playButtonWidth = (pageWidth / 4);
            int playButtonHeight = Launcher.instance.screenHeight / 15;

            MainPage.musicState.view.getPlayButtonView().removeAllViews();
            RelativeLayout playButtonView = MainPage.musicState.view.getPlayButtonView();
            RelativeLayout.LayoutParams playButtonLayoutParams = new RelativeLayout.LayoutParams(playButtonWidth, playButtonHeight);
            playButtonView.setLayoutParams(playButtonLayoutParams);
            playButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // x = 432 - 108 = 324 centers the 216 px play button on the page's midline at 432.
            playButtonView.setX((pageWidth / 2) - (pageWidth / 8));
            playButtonView.setY((-pageHeight / 2) + (pageHeight / 4) + (Launcher.instance.screenHeight / 20));

            final RoundedBarView playMusicButtonView = new RoundedBarView(context, playButtonWidth, playButtonHeight, Launcher.instance.hexColor());
            playMusicButtonView.setLayoutParams(new LayoutParams(playButtonWidth, playButtonHeight));
            playMusicButtonView.setBackgroundColor(Color.TRANSPARENT);
            playButtonView.addView(playMusicButtonView);
            Launcher.instance.homeState.register(playMusicButtonView);

            ImageView playImageView = new ImageView(context);
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(pageWidth / 9, pageWidth / 9);
            playImageView.setLayoutParams(imageParams);
            imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            // The button icons are centered and padded one unit: play is pageWidth/9 (96 px),
            // while next and previous are pageWidth/10 (86 px).
            playImageView.setPadding(adjustSize, adjustSize, adjustSize, adjustSize);
            playImageView.setImageResource(R.drawable.play);
            playMusicButtonView.addView(playImageView);

            // Next and previous are pageWidth/6 (144 px) wide. Next starts at 432 + 144 = 576 and
            // previous at 432 - 288 = 144, so their centers, 648 and 216, are each 216 px from the
            // midline and the row is symmetric around the play button.
            int nextButtonWidth = (pageWidth / 6);
            int nextButtonHeight = Launcher.instance.screenHeight / 15;

            MainPage.musicState.view.getNextButtonView().removeAllViews();
            RelativeLayout nextButtonView = MainPage.musicState.view.getNextButtonView();
            RelativeLayout.LayoutParams nextButtonLayoutParams = new RelativeLayout.LayoutParams(nextButtonWidth, nextButtonHeight);
            nextButtonView.setLayoutParams(nextButtonLayoutParams);
            nextButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            nextButtonView.setX((pageWidth / 2) + (nextButtonWidth));
            nextButtonView.setY((-pageHeight / 2) + (pageHeight / 4) + (Launcher.instance.screenHeight / 20));

            final RoundedBarView nextMusicButtonView = new RoundedBarView(context, nextButtonWidth, nextButtonHeight, Launcher.instance.hexColor());
            nextMusicButtonView.setLayoutParams(new LayoutParams(nextButtonWidth, nextButtonHeight));
            nextMusicButtonView.setBackgroundColor(Color.TRANSPARENT);
            nextButtonView.addView(nextMusicButtonView);
            Launcher.instance.homeState.register(nextMusicButtonView);

            ImageView nextImageView = new ImageView(context);
            RelativeLayout.LayoutParams nextImageParams = new RelativeLayout.LayoutParams(pageWidth / 10, pageWidth / 10);
            nextImageView.setLayoutParams(nextImageParams);
            nextImageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            nextImageView.setPadding(adjustSize, adjustSize, adjustSize, adjustSize);
            nextImageView.setImageResource(R.drawable.next);
            nextMusicButtonView.addView(nextImageView);


            MainPage.musicState.view.getPreviousButtonView().removeAllViews();
            RelativeLayout previousButtonView = MainPage.musicState.view.getPreviousButtonView();
            RelativeLayout.LayoutParams previousButtonLayoutParams = new RelativeLayout.LayoutParams(nextButtonWidth, nextButtonHeight);
            previousButtonView.setLayoutParams(previousButtonLayoutParams);
            previousButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            previousButtonView.setX((pageWidth / 2) - (pageWidth / 3));
            previousButtonView.setY((-pageHeight / 2) + (pageHeight / 4) + (Launcher.instance.screenHeight / 20));

            final RoundedBarView previousMusicButtonView = new RoundedBarView(context, nextButtonWidth, nextButtonHeight, Launcher.instance.hexColor());
            previousMusicButtonView.setLayoutParams(new LayoutParams(nextButtonWidth, nextButtonHeight));
            previousMusicButtonView.setBackgroundColor(Color.TRANSPARENT);
            previousButtonView.addView(previousMusicButtonView);
            Launcher.instance.homeState.register(previousMusicButtonView);

            ImageView previousImageView = new ImageView(context);
            RelativeLayout.LayoutParams previousImageParams = new RelativeLayout.LayoutParams(pageWidth / 10, pageWidth / 10);
            previousImageView.setLayoutParams(previousImageParams);
            previousImageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            previousImageView.setPadding(adjustSize, adjustSize, adjustSize, adjustSize);
            previousImageView.setImageResource(R.drawable.previous);
            previousMusicButtonView.addView(previousImageView);

            // The playlist button has the play button's width (216 px) and is pageWidth/10 (86 px)
            // tall. It sits one unit from the left and h/40 from the top; ColorFormat.apply
            // receives its size and its container.
            int songsListButtonWidth = playButtonWidth;
            int songsListButtonHeight = pageWidth / 10;

            MainPage.musicState.view.getSongsListButtonView().removeAllViews();
            RelativeLayout songsListButtonView = MainPage.musicState.view.getSongsListButtonView();
            ColorFormat.apply(songsListButtonWidth, songsListButtonHeight, songsListButtonView);
            songsListButtonView.setX(adjustSize);
            songsListButtonView.setY(Launcher.instance.screenHeight / 40);

            RelativeLayout songsListButton = new RelativeLayout(context);
            songsListButton.setLayoutParams(new LayoutParams(songsListButtonWidth, songsListButtonHeight));
            songsListButton.setBackgroundColor(Color.TRANSPARENT);
            songsListButtonView.addView(songsListButton);

            ImageView songsListImageView = new ImageView(context);
            RelativeLayout.LayoutParams songsImageParams = new RelativeLayout.LayoutParams(pageWidth / 8, pageWidth / 8);
            songsListImageView.setLayoutParams(songsImageParams);
            songsImageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            songsListImageView.setImageResource(R.drawable.playlist);
            songsListButton.addView(songsListImageView);

            // The seekbar width is (w - 2u) minus half of that, about half the screen: with w 1080
            // and unit 20, 1040 - 520 = 520 px. Its height is 3.5 units, 70 px.
            int seekbarWidth = (Launcher.instance.screenWidth - adjustSize * 2) - ((Launcher.instance.screenWidth - adjustSize * 2) / 2);

            RelativeLayout.LayoutParams seekbarLayoutParams = new RelativeLayout.LayoutParams(seekbarWidth, adjustSize * 3 + Launcher.instance.unit /2);
            MainPage.musicState.view.getSeekBarView().setLayoutParams(seekbarLayoutParams);
            seekbarLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // The seekbar and both time labels use this same y offset, -h/2 + h/6 + h/40 - 1.5
            // units (-1080 + 360 + 54 - 30 = -696 from the bottom-aligned position), so all three
            // sit on one row. The seekbar starts at x 144, the width of the next button.
            MainPage.musicState.view.getSeekBarView().setY((-pageHeight / 2) + (pageHeight / 6) + (Launcher.instance.screenHeight / 40) - (adjustSize * 3 / 2));
            MainPage.musicState.view.getSeekBarView().setX(nextButtonWidth);

            // The time labels are (w - 2u)/8 wide (130 px) and three units tall. Layout rules pin
            // the start label to the left and the end label to the right, and setX(0) on the end
            // label keeps it at that right edge.
            int durationWidth = (Launcher.instance.screenWidth - adjustSize * 2) / 8;
            MainPage.musicState.view.getSongStartTimeView().setLayoutParams(new RelativeLayout.LayoutParams(durationWidth, adjustSize * 3));
            ((RelativeLayout.LayoutParams)MainPage.musicState.view.getSongStartTimeView().getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            ((RelativeLayout.LayoutParams)MainPage.musicState.view.getSongStartTimeView().getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            MainPage.musicState.view.getSongStartTimeView().setGravity(Gravity.CENTER);
            // Both time labels are reset to 00:00 every time the page is built.
            MainPage.musicState.view.getSongStartTimeView().setText("00:00");
            MainPage.musicState.view.getSongStartTimeView().setTextColor(Color.WHITE);
            MainPage.musicState.view.getSongStartTimeView().setMaxLines(1);
            MainPage.musicState.view.getSongStartTimeView().setEllipsize(TextUtils.TruncateAt.END);
            MainPage.musicState.view.getSongStartTimeView().setTypeface(Launcher.instance.typeface());
            MainPage.musicState.view.getSongStartTimeView().setY((-pageHeight / 2) + (pageHeight / 6) + (Launcher.instance.screenHeight / 40) - (adjustSize * 3 / 2));

            MainPage.musicState.view.getSongEndTimeView().setLayoutParams(new RelativeLayout.LayoutParams(durationWidth, adjustSize * 3));
            ((RelativeLayout.LayoutParams)MainPage.musicState.view.getSongEndTimeView().getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            ((RelativeLayout.LayoutParams)MainPage.musicState.view.getSongEndTimeView().getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            MainPage.musicState.view.getSongEndTimeView().setGravity(Gravity.CENTER);
            MainPage.musicState.view.getSongEndTimeView().setText("00:00");
            MainPage.musicState.view.getSongEndTimeView().setTextColor(Color.WHITE);
            MainPage.musicState.view.getSongEndTimeView().setMaxLines(1);
            MainPage.musicState.view.getSongEndTimeView().setEllipsize(TextUtils.TruncateAt.END);
            MainPage.musicState.view.getSongEndTimeView().setTypeface(Launcher.instance.typeface());
            MainPage.musicState.view.getSongEndTimeView().setX(0);
            MainPage.musicState.view.getSongEndTimeView().setY((-pageHeight / 2) + (pageHeight / 6) + (Launcher.instance.screenHeight / 40) - (adjustSize * 3 / 2));

            return musicLayout;
        }

        @Override
        public final void onCreate(Bundle bundle)
        {
            super.onCreate(bundle);
        }
    }
    /**
     * Weather page: an icon inside a ring and a temperature view side by side at the top, with a
     * forecast panel in the lower half. Unlike the other pages, its root is the full screen width.
     */
    public static class WeatherPage extends Fragment {
        public int pageWidth, pageHeight;
        public String accentColor;
        public FragmentActivity activity;
        @Override
        public final View onCreateView(LayoutInflater layoutInflater , ViewGroup viewGroup , Bundle bundle){
            // pageWidth is the full screen width here, so the inner sizes use (pageWidth -
            // pageWidth/5)/2, which is 432 px at 1080 wide.
            pageWidth = Launcher.instance.screenWidth;
            pageHeight = Launcher.instance.screenHeight;
            accentColor = Launcher.instance.hexColor();
            final Context context = requireContext();
            activity = requireActivity();
            Typeface typeface = Launcher.instance.typeface();

            final RelativeLayout weatherLayout = new RelativeLayout(context);
            RelativeLayout.LayoutParams weatherLayoutParams = new LayoutParams(pageWidth, pageHeight);
            weatherLayout.setLayoutParams(weatherLayoutParams);
            weatherLayout.setBackgroundColor(Color.TRANSPARENT);

            // The ring is a 432 px square at x 432 and y h/12 = 180. The temperature view below
            // has the same size at x 0, so together they cover x 0 to 864.
            final RingWidget ringWidget = new RingWidget(context, (pageWidth - (pageWidth / 5)) / 2, (pageWidth - (pageWidth / 5)) / 2, accentColor);
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams((pageWidth - (pageWidth / 5)) / 2, (pageWidth - (pageWidth / 5)) / 2);
            ringWidget.setLayoutParams(layoutParams1);
            ringWidget.setBackgroundColor(Color.TRANSPARENT);
            ringWidget.setX((pageWidth - (pageWidth / 5)) / 2);
            ringWidget.setY(pageHeight / 12);
            weatherLayout.addView(ringWidget);
            Launcher.instance.homeState.register(ringWidget);

            final ImageView weatherIcon = new ImageView(context);
            weatherIcon.setLayoutParams(layoutParams1);
            weatherIcon.setImageResource(R.drawable.weather_white);
            // Padding of a tenth of 864 (86 px) on each side keeps the icon inside the ring.
            weatherIcon.setPadding((pageWidth - (pageWidth / 5)) / 10, (pageWidth - (pageWidth / 5)) / 10, (pageWidth - (pageWidth / 5)) / 10, (pageWidth - (pageWidth / 5)) / 10);
            ringWidget.addView(weatherIcon);
            weatherIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HexFormat.openWeather();
                }
            });

            // Forecast panel of 864 x h/2, aligned to the bottom and centered in the 1080 px root,
            // which leaves 108 px on each side; it is then lifted by h/9 (240 px). It receives the
            // shared static prefs.
            final View dayForecastLayout = new ForecastView(context , pageWidth - (pageWidth / 5), (pageHeight / 2), Launcher.instance.hexColor(), Launcher.instance.typeface(), prefs);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(pageWidth - (pageWidth / 5), pageHeight / 2);
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
            dayForecastLayout.setLayoutParams(layoutParams2);
            dayForecastLayout.setY(-pageHeight / 9.0F);
            dayForecastLayout.setBackgroundColor(Color.TRANSPARENT);
            weatherLayout.addView(dayForecastLayout);
            // The forecast and temperature views are collected in homeState.extraViews, which is
            // created on first use. Like appIcons, this list gains new entries on every rebuild.
            if(Launcher.instance.homeState.extraViews == null){
                Launcher.instance.homeState.extraViews = new ArrayList<>();
            }
            Launcher.instance.homeState.extraViews.add(dayForecastLayout);

            final TemperatureView ringTempView = new TemperatureView(context, (pageWidth - (pageWidth / 5)) / 2, (pageWidth - (pageWidth / 5)) / 2, typeface, prefs);
            RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams((pageWidth - (pageWidth / 5)) / 2, (pageWidth - (pageWidth / 5)) / 2);
            // The temperature view takes layoutParams1, the ring's params object, so the two views
            // share one size.
            ringTempView.setLayoutParams(layoutParams1);
            ringTempView.setBackgroundColor(Color.TRANSPARENT);
            ringTempView.setX(0);
            ringTempView.setY(pageHeight / 12);
            weatherLayout.addView(ringTempView);
            if(Launcher.instance.homeState.extraViews == null){
                Launcher.instance.homeState.extraViews = new ArrayList<>();
            }
            Launcher.instance.homeState.extraViews.add(ringTempView);

            return weatherLayout;
        }

        @Override
        public final void onCreate(Bundle bundle)
        {
            super.onCreate(bundle);
        }
    }
    /**
     * Keypad page: a display row with the dial field and a clear icon, four rows of three keys,
     * and a row with call and save, all stacked in a vertical LinearLayout at the bottom of the
     * page.
     */
    public static class KeypadPage extends Fragment {
        public Typeface typeface;
        public Context context;
        public String accentColor;
        @Override
        public final View onCreateView(LayoutInflater layoutInflater , ViewGroup viewGroup , Bundle bundle){
            int screenWidth = Launcher.instance.screenWidth;
            int pageWidth = screenWidth - (screenWidth / 5);
            int pageHeight = Launcher.instance.screenHeight;
            accentColor = Launcher.instance.hexColor();
            typeface = Launcher.instance.typeface();
            context = requireContext();
            final FragmentActivity activity = requireActivity();

            final RelativeLayout viewLayout = new RelativeLayout(context);
            RelativeLayout.LayoutParams layoutParams = new LayoutParams(pageWidth, pageHeight);
            viewLayout.setLayoutParams(layoutParams);
            viewLayout.setBackgroundColor(Color.TRANSPARENT);

            final LinearLayout linearLayout = new LinearLayout(context);
            // The keypad block is 3h/5 tall (1296 px at 2160) and aligned bottom-right. With
            // rowHeight = (2h/5)/4 = 216, the six rows of rowHeight fill the 1296 px exactly.
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(pageWidth, pageHeight * 3 / 5);
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            linearLayout.setLayoutParams(layoutParams2);
            int rowHeight = (pageHeight * 2/ 5) / 4;
            layoutParams2.setMargins(0, rowHeight, 0, 0);
            linearLayout.setOrientation(LinearLayout.VERTICAL);

            final LinearLayout secondLinearLayout = new LinearLayout(context);
            // Each row is pageWidth - 10 wide (854 px) with 5 px side margins, which fills the 864
            // px page.
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(pageWidth - 10, rowHeight);
            secondLinearLayout.setLayoutParams(layoutParams3);
            layoutParams3.setMargins(5, 0, 5, 0);
            secondLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            secondLinearLayout.setBackgroundColor(Color.TRANSPARENT);
            linearLayout.addView(secondLinearLayout);

            final LinearLayout inputView = new LinearLayout(context);
            // Display box of pageWidth - 20 by rowHeight - 10 (844 x 206) with 5 px margins.
            // Inside it, the dial field has weight 1 and the clear icon has a fixed pageWidth/6
            // (144 px).
            LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(pageWidth - 20, rowHeight - 10);
            inputView.setLayoutParams(layoutParams4);
            layoutParams4.setMargins(5, 5, 5, 5);
            inputView.setBackgroundColor(Color.TRANSPARENT);
            inputView.setGravity(Gravity.CENTER);
            secondLinearLayout.addView(inputView);

            // The field is disabled, not clickable and shows no cursor, so text gets in only
            // through code. The keypad listeners work through the static dialInput.
            dialInput = new EditText(context);
            LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            dialInput.setLayoutParams(layoutParams5);
            layoutParams5.setMargins(0, 0, 0, 0);
            dialInput.setText("");
            dialInput.setMaxLines(1);
            dialInput.setEllipsize(TextUtils.TruncateAt.END);
            dialInput.setClickable(false);
            dialInput.setEnabled(false);
            // The length filter caps the field at 15 characters. Right gravity keeps the end of
            // the text at the right edge.
            dialInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(15) });
            dialInput.setCursorVisible(false);
            dialInput.setTextColor(Color.WHITE);
            dialInput.setGravity(Gravity.RIGHT);
            dialInput.setBackgroundColor(Color.TRANSPARENT);

            // The text size is pageWidth/12 in raw pixels (72 px at 864). A PX unit ignores the
            // user's font scale, so the size follows the screen width only.
            int size = pageWidth / 12;
            if (dialInput != null) {
                dialInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

                if (typeface != null) {
                    dialInput.setTypeface(typeface, Typeface.NORMAL);
                } else {
                    // Falls back to the platform sans-serif when the launcher has no typeface.
                    dialInput.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                }
            }
            inputView.addView(dialInput);

            // A tap and a long press on the clear icon go to separate listeners, and neither
            // listener is given a view reference.
            ImageView clearImageView = new ImageView(context);
            LinearLayout.LayoutParams clearImageLayoutParams = new LinearLayout.LayoutParams(pageWidth / 6, rowHeight);
            clearImageView.setLayoutParams(clearImageLayoutParams);
            clearImageView.setPadding(10, 20, 10, 20);
            clearImageView.setBackgroundColor(Color.TRANSPARENT);
            clearImageView.setImageResource(R.drawable.cancel_image_icon);
            inputView.addView(clearImageView);
            clearImageView.setOnClickListener(new BackspaceListener());
            clearImageView.setOnLongClickListener(new ClearLongClickListener());

            // Rows are created in between the keys, but each key goes into the row named in its
            // addView call: the third row holds 1 2 3, the fourth 4 5 6, the fifth 7 8 9, the
            // sixth * 0 # and the seventh call and save. The vertical order comes from the order
            // of the linearLayout.addView calls.
            final LinearLayout thirdLinearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(pageWidth - 10, rowHeight);
            thirdLinearLayout.setLayoutParams(layoutParams6);
            layoutParams6.setMargins(5, 0, 5, 0);
            thirdLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            thirdLinearLayout.setBackgroundColor(Color.TRANSPARENT);
            linearLayout.addView(thirdLinearLayout);

            // Each digit key is pageWidth/3 - 15 wide (273 px) and rowHeight - 10 tall (206 px),
            // with 5 px margins. Three keys take 849 of the row's 854 px and fill its 216 px
            // height. The label text is 40% of the key height (82 px). Left-column keys use
            // LabelBoxWidget, middle-column keys DetailTile and right-column keys InfoTile.
            final LabelBoxWidget keyPad1 = new LabelBoxWidget(context, pageWidth / 3 - 15, rowHeight - 10, accentColor, typeface, "1", ".,|", (rowHeight - 10) * 40 / 100);
            LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(pageWidth / 3 - 15, rowHeight - 10);
            keyPad1.setLayoutParams(layoutParams7);
            layoutParams7.setMargins(5, 5, 5, 5);
            keyPad1.setBackgroundColor(Color.TRANSPARENT);
            keyPad1.setGravity(Gravity.CENTER);
            keyPad1.setOrientation(LinearLayout.VERTICAL);
            thirdLinearLayout.addView(keyPad1);
            Launcher.instance.homeState.register(keyPad1);
            keyPad1.setOnClickListener(new Key1Listener());

            final LinearLayout fourthLinearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(pageWidth - 10, rowHeight);
            fourthLinearLayout.setLayoutParams(layoutParams8);
            layoutParams8.setMargins(5, 0, 5, 0);
            fourthLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            fourthLinearLayout.setBackgroundColor(Color.TRANSPARENT);
            linearLayout.addView(fourthLinearLayout);

            final DetailTile keyPad2 = new DetailTile(context, pageWidth / 3 - 15, rowHeight - 10, accentColor, typeface, "2", "abc", (rowHeight - 10) * 40 / 100);
            LinearLayout.LayoutParams layoutParams9 = new LinearLayout.LayoutParams(pageWidth / 3 - 15, rowHeight - 10);
            keyPad2.setLayoutParams(layoutParams9);
            layoutParams9.setMargins(5, 5, 5, 5);
            keyPad2.setBackgroundColor(Color.TRANSPARENT);
            keyPad2.setGravity(Gravity.CENTER);
            keyPad2.setOrientation(LinearLayout.VERTICAL);
            thirdLinearLayout.addView(keyPad2);
            Launcher.instance.homeState.register(keyPad2);
            keyPad2.setOnClickListener(new Key2Listener());

            final LinearLayout fifthLinearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams10 = new LinearLayout.LayoutParams(pageWidth - 10, rowHeight);
            fifthLinearLayout.setLayoutParams(layoutParams10);
            layoutParams10.setMargins(5, 0, 5, 0);
            fifthLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            fifthLinearLayout.setBackgroundColor(Color.TRANSPARENT);
            linearLayout.addView(fifthLinearLayout);

            final InfoTile keyPad3 = new InfoTile(context, pageWidth / 3 - 15, rowHeight - 10, accentColor, typeface, "3", "def", (rowHeight - 10) * 40 / 100);
            LinearLayout.LayoutParams layoutParams11 = new LinearLayout.LayoutParams(pageWidth / 3 - 15, rowHeight - 10);
            keyPad3.setLayoutParams(layoutParams11);
            layoutParams11.setMargins(5, 5, 5, 5);
            keyPad3.setBackgroundColor(Color.TRANSPARENT);
            keyPad3.setGravity(Gravity.CENTER);
            keyPad3.setOrientation(LinearLayout.VERTICAL);
            thirdLinearLayout.addView(keyPad3);
            Launcher.instance.homeState.register(keyPad3);
            keyPad3.setOnClickListener(new Key3Listener());

            final LinearLayout sixthLinearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams12 = new LinearLayout.LayoutParams(pageWidth - 10, rowHeight);
            sixthLinearLayout.setLayoutParams(layoutParams12);
            layoutParams12.setMargins(5, 0, 5, 0);
            sixthLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            sixthLinearLayout.setBackgroundColor(Color.TRANSPARENT);
            linearLayout.addView(sixthLinearLayout);

            final LabelBoxWidget keyPad4 = new LabelBoxWidget(context, pageWidth / 3 - 15, rowHeight - 10, accentColor, typeface, "4", "ghi", (rowHeight - 10) * 40 / 100);
            LinearLayout.LayoutParams layoutParams13 = new LinearLayout.LayoutParams(pageWidth / 3 - 15, rowHeight - 10);
            keyPad4.setLayoutParams(layoutParams13);
            layoutParams13.setMargins(5, 5, 5, 5);
            keyPad4.setBackgroundColor(Color.TRANSPARENT);
            keyPad4.setGravity(Gravity.CENTER);
            keyPad4.setOrientation(LinearLayout.VERTICAL);
            fourthLinearLayout.addView(keyPad4);
            Launcher.instance.homeState.register(keyPad4);
            keyPad4.setOnClickListener(new Key4Listener());

            final LinearLayout seventhLinearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams14 = new LinearLayout.LayoutParams(pageWidth - 10, rowHeight);
            seventhLinearLayout.setLayoutParams(layoutParams14);
            layoutParams14.setMargins(5, 0, 5, 0);
            seventhLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            seventhLinearLayout.setBackgroundColor(Color.TRANSPARENT);
            linearLayout.addView(seventhLinearLayout);

            final DetailTile keyPad5 = new DetailTile(context, pageWidth / 3 - 15, rowHeight - 10, accentColor, typeface, "5", "jkl", (rowHeight - 10) * 40 / 100);
            LinearLayout.LayoutParams layoutParams15 = new LinearLayout.LayoutParams(pageWidth / 3 - 15, rowHeight - 10);
            keyPad5.setLayoutParams(layoutParams15);
            layoutParams15.setMargins(5, 5, 5, 5);
            keyPad5.setBackgroundColor(Color.TRANSPARENT);
            keyPad5.setGravity(Gravity.CENTER);
            keyPad5.setOrientation(LinearLayout.VERTICAL);
            fourthLinearLayout.addView(keyPad5);
            Launcher.instance.homeState.register(keyPad5);
            keyPad5.setOnClickListener(new Key5Listener());

            final InfoTile keyPad6 = new InfoTile(context, pageWidth / 3 - 15, rowHeight - 10, accentColor, typeface, "6", "mno", (rowHeight - 10) * 40 / 100);
            LinearLayout.LayoutParams layoutParams16 = new LinearLayout.LayoutParams(pageWidth / 3 - 15, rowHeight - 10);
            keyPad6.setLayoutParams(layoutParams16);
            layoutParams16.setMargins(5, 5, 5, 5);
            keyPad6.setBackgroundColor(Color.TRANSPARENT);
            keyPad6.setGravity(Gravity.CENTER);
            keyPad6.setOrientation(LinearLayout.VERTICAL);
            fourthLinearLayout.addView(keyPad6);
            Launcher.instance.homeState.register(keyPad6);
            keyPad6.setOnClickListener(new Key6Listener());

            final LabelBoxWidget keyPad7 = new LabelBoxWidget(context, pageWidth / 3 - 15, rowHeight - 10, accentColor, typeface, "7", "pqrs", (rowHeight - 10) * 40 / 100);
            LinearLayout.LayoutParams layoutParams18 = new LinearLayout.LayoutParams(pageWidth / 3 - 15, rowHeight - 10);
            keyPad7.setLayoutParams(layoutParams18);
            layoutParams18.setMargins(5, 5, 5, 5);
            keyPad7.setBackgroundColor(Color.TRANSPARENT);
            keyPad7.setGravity(Gravity.CENTER);
            keyPad7.setOrientation(LinearLayout.VERTICAL);
            fifthLinearLayout.addView(keyPad7);
            Launcher.instance.homeState.register(keyPad7);
            keyPad7.setOnClickListener(new Key7Listener());

            final DetailTile keyPad8 = new DetailTile(context, pageWidth / 3 - 15, rowHeight - 10, accentColor, typeface, "8", "tuv", (rowHeight - 10) * 40 / 100);
            LinearLayout.LayoutParams layoutParams19 = new LinearLayout.LayoutParams(pageWidth / 3 - 15, rowHeight - 10);
            keyPad8.setLayoutParams(layoutParams19);
            layoutParams19.setMargins(5, 5, 5, 5);
            keyPad8.setBackgroundColor(Color.TRANSPARENT);
            keyPad8.setGravity(Gravity.CENTER);
            keyPad8.setOrientation(LinearLayout.VERTICAL);
            fifthLinearLayout.addView(keyPad8);
            Launcher.instance.homeState.register(keyPad8);
            keyPad8.setOnClickListener(new Key8Listener());

            final InfoTile keyPad9 = new InfoTile(context, pageWidth / 3 - 15, rowHeight - 10, accentColor, typeface, "9", "wxyz", (rowHeight - 10) * 40 / 100);
            LinearLayout.LayoutParams layoutParams20 = new LinearLayout.LayoutParams(pageWidth / 3 - 15, rowHeight - 10);
            keyPad9.setLayoutParams(layoutParams20);
            layoutParams20.setMargins(5, 5, 5, 5);
            keyPad9.setBackgroundColor(Color.TRANSPARENT);
            keyPad9.setGravity(Gravity.CENTER);
            keyPad9.setOrientation(LinearLayout.VERTICAL);
            fifthLinearLayout.addView(keyPad9);
            Launcher.instance.homeState.register(keyPad9);
            keyPad9.setOnClickListener(new Key9Listener());

            // The symbol keys have no second label and larger text: 65% of the key height (133 px)
            // for * and #, and 55% (113 px) for 0.
            final LabelBoxWidget keyPadStar = new LabelBoxWidget(context, pageWidth / 3 - 15, rowHeight - 10, accentColor, typeface, "*", "", (rowHeight - 10) * 65 / 100);
            LinearLayout.LayoutParams layoutParams21 = new LinearLayout.LayoutParams(pageWidth / 3 - 15, rowHeight - 10);
            keyPadStar.setLayoutParams(layoutParams21);
            layoutParams21.setMargins(5, 5, 5, 5);
            keyPadStar.setBackgroundColor(Color.TRANSPARENT);
            keyPadStar.setGravity(Gravity.CENTER);
            keyPadStar.setOrientation(LinearLayout.VERTICAL);
            sixthLinearLayout.addView(keyPadStar);
            Launcher.instance.homeState.register(keyPadStar);
            keyPadStar.setOnClickListener(new KeyStarListener());

            final DetailTile keyPad0 = new DetailTile(context, pageWidth / 3 - 15, rowHeight - 10, accentColor, typeface, "0", "", (rowHeight - 10) * 55 / 100);
            LinearLayout.LayoutParams layoutParams22 = new LinearLayout.LayoutParams(pageWidth / 3 - 15, rowHeight - 10);
            keyPad0.setLayoutParams(layoutParams22);
            layoutParams22.setMargins(5, 5, 5, 5);
            keyPad0.setBackgroundColor(Color.TRANSPARENT);
            keyPad0.setGravity(Gravity.CENTER);
            keyPad0.setOrientation(LinearLayout.VERTICAL);
            sixthLinearLayout.addView(keyPad0);
            Launcher.instance.homeState.register(keyPad0);
            keyPad0.setOnClickListener(new Key0Listener());

            final InfoTile keyPadHash = new InfoTile(context, pageWidth / 3 - 15, rowHeight - 10, accentColor, typeface, "#", "", (rowHeight - 10) * 65 / 100);
            LinearLayout.LayoutParams layoutParams23 = new LinearLayout.LayoutParams(pageWidth / 3 - 15, rowHeight - 10);
            keyPadHash.setLayoutParams(layoutParams23);
            layoutParams23.setMargins(5, 5, 5, 5);
            keyPadHash.setBackgroundColor(Color.TRANSPARENT);
            keyPadHash.setGravity(Gravity.CENTER);
            keyPadHash.setOrientation(LinearLayout.VERTICAL);
            sixthLinearLayout.addView(keyPadHash);
            Launcher.instance.homeState.register(keyPadHash);
            keyPadHash.setOnClickListener(new KeyHashListener());

            // Call and save are pageWidth/2 - 15 wide (417 px); with margins, the two take exactly
            // the 854 px of the row. The call listener gets the activity as well as the context,
            // while the save listener gets only the context.
            final CallTile callWidget = new CallTile(context, pageWidth / 2 - 15, rowHeight - 10, accentColor, typeface);
            LinearLayout.LayoutParams layoutParams24 = new LinearLayout.LayoutParams(pageWidth / 2 - 15, rowHeight - 10);
            callWidget.setLayoutParams(layoutParams24);
            layoutParams24.setMargins(5, 5, 5, 5);
            callWidget.setBackgroundColor(Color.TRANSPARENT);
            callWidget.setGravity(Gravity.CENTER);
            callWidget.setOrientation(LinearLayout.VERTICAL);
            seventhLinearLayout.addView(callWidget);
            Launcher.instance.homeState.register(callWidget);
            callWidget.setOnClickListener(new CallClickListener(context, activity));

            final SaveTile addNewContact = new SaveTile(context, pageWidth / 2 - 15, rowHeight - 10, accentColor, typeface);
            LinearLayout.LayoutParams layoutParams25 = new LinearLayout.LayoutParams(pageWidth / 2 - 15, rowHeight - 10);
            addNewContact.setLayoutParams(layoutParams25);
            layoutParams25.setMargins(5, 5, 5, 5);
            addNewContact.setBackgroundColor(Color.TRANSPARENT);
            addNewContact.setGravity(Gravity.CENTER);
            addNewContact.setOrientation(LinearLayout.VERTICAL);
            seventhLinearLayout.addView(addNewContact);
            Launcher.instance.homeState.register(addNewContact);
            addNewContact.setOnClickListener(new AddContactListener(context));

            // The block is attached last, after all its rows and keys have been built inside it.
            viewLayout.addView(linearLayout);
            return viewLayout;
        }

        @Override
        public final void onCreate(Bundle bundle)
        {
            super.onCreate(bundle);
        }
    }
    /**
     * An inner class rather than a static one, so only a MainPage can create it, as buildLayout
     * does. Positions 0 to 3 map to music, weather, keypad and apps, and this order must match the
     * custom tab icons set in buildLayout.
     */
    public final class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(final FragmentManager fm) {
            super(fm);
        }
        @Override
        public final int getCount() {
            // Fixed at four, so the tab bar gets four tabs and getItem is only asked for positions
            // 0 to 3.
            return 4;
        }
        /**
         * FragmentPagerAdapter calls this only when the manager has no fragment yet for a position
         * and reuses the ones it already holds. When a page's view is rebuilt, that fragment's
         * onCreateView runs again, not this method.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new MusicPage();
                case 1:
                    return new WeatherPage();
                case 2:
                    return new KeypadPage();
                case 3:
                    return new AppsPage();
            }
            // Reached only for a position outside 0 to 3, which getCount rules out.
            return null;
        }
    }
}
