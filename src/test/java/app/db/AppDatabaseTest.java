/*
 * Drives AppDatabase under Robolectric. Each test builds the Launcher activity, which leaves
 * AppDatabase.instance set, and then works on its db handle directly. The tests fix the seed
 * counts after an upgrade, the round trip of a saved layout with a folder, and how an empty folder
 * and an empty layout load. They also fix the key format and the empty-table results of the hidden
 * and locked app sets. The helpers count rows, insert two sample apps and print a layout as one
 * comparable line.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ContentValues;
import android.database.DatabaseUtils;

import com.lwsipl.striplauncher.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import model.AppInfo;
import prefs.PrefsStore;

/** The launcher's database: seed rows, the saved layout with its folders, hidden and locked apps. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Test
    public void upgradeRebuildsAndLayoutWithFolderRoundTrips() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        AppDatabase database = AppDatabase.instance;
        // Going from version 171 to 172 rebuilds the tables: the wallpaper, quote and widget seed
        // rows return, and the layout table is empty.
        database.onUpgrade(database.db, 171, 172);
        assertEquals("40 200 3 0", count("TAB_WALLPAPER") + " " + count("TAB_QUOTES") + " " + count("TABLE_WIDGET") + " " + count("TAB_APP_INFO"));
        // No rows gives null, not an empty list.
        assertNull(database.loadAppInfos());

        List<AppInfo> folder = Arrays.asList(new AppInfo(0, "B", "pkg.b", "B.Main", "ICON", null, null),
                new AppInfo(1, "C", "pkg.c", "C.Main", "ICON", null, null));
        List<AppInfo> layout = Arrays.asList(new AppInfo(0, "A's", "pkg.a", "A.Main", "ICON", null, null),
                new AppInfo(1, "Tools", "", "", "FOLDER", "F1", folder));
        database.saveAppInfos(layout, launcher, PrefsStore.getInstance());
        // Saving also hands the very same list object to the launcher.
        assertSame(layout, launcher.appInfos);
        // Members come back with the folder's id F1 though they were saved with null, and the
        // apostrophe in A's survives the round trip; the empty package and activity print as runs
        // of spaces.
        assertEquals("0 A's pkg.a A.Main ICON null null|1 Tools   FOLDER F1 [0 B pkg.b B.Main ICON F1 null|1 C pkg.c C.Main ICON F1 null]",
                describe(database.loadAppInfos()));

        // The folder tile becomes an app, and its members go.
        database.updateAppInfo(new AppInfo(1, "D", "pkg.d", "D.Main", "ICON", null, null), "F1");
        assertEquals("0 A's pkg.a A.Main ICON null null|1 D pkg.d D.Main ICON null null", describe(database.loadAppInfos()));
        assertEquals(0, count("TAB_APP_FOLDER"));
    }

    @Test
    public void emptyFolderAndEmptyLayoutSave() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        AppDatabase database = AppDatabase.instance;
        database.saveAppInfos(List.of(new AppInfo(0, "Tools", "", "", "FOLDER", "F1", List.of())), launcher, PrefsStore.getInstance());
        // A folder saved with no members loads with folderApps null.
        assertEquals("0 Tools   FOLDER F1 null", describe(database.loadAppInfos()));

        // Every tile removed: both tables end empty and the launcher holds the empty list.
        List<AppInfo> none = List.of();
        database.saveAppInfos(none, launcher, PrefsStore.getInstance());
        assertNull(database.loadAppInfos());
        assertSame(none, launcher.appInfos);
    }

    @Test
    public void hiddenSetIsNullWhenEmptyLockedSetNeverIs() {
        Robolectric.buildActivity(Launcher.class).setup();
        AppDatabase database = AppDatabase.instance;
        // The rebuild leaves both app sets empty before the checks.
        database.onUpgrade(database.db, 171, 172);
        assertNull(database.loadHiddenApps());
        assertEquals(Set.of(), database.loadLockedApps());
        insert("TAB_HIDDEN_APPS", "COL_HIDDEN_APPS_PACKG", "COL_HIDDEN_APPS_ACTIVITY");
        insert("TAB_LOCKED_APPS", "COL_ALL_APPS_PACKG", "COL_ALL_APPS_ACTIVITY");
        // Each entry is the activity name, then ##, then the package.
        assertEquals(Set.of("a.Main##a", "b.Main##b"), database.loadHiddenApps());
        assertEquals(Set.of("a.Main##a", "b.Main##b"), database.loadLockedApps());

        // Creating over existing tables fails early and seeds nothing twice.
        database.onCreate(database.db);
        assertEquals(40, count("TAB_WALLPAPER"));
    }

    static long count(String table) {
        return DatabaseUtils.queryNumEntries(AppDatabase.instance.db, table);
    }

    static void insert(String table, String packageColumn, String activityColumn) {
        for (String pkg : new String[] {"a", "b"}) {
            ContentValues values = new ContentValues();
            values.put(packageColumn, pkg);
            values.put(activityColumn, pkg + ".Main");
            AppDatabase.instance.db.insert(table, null, values);
        }
    }

    static String describe(List<AppInfo> list) {
        StringBuilder text = new StringBuilder();
        for (AppInfo info : list) {
            // Entries are separated by |, with none before the first, and a folder's members are
            // described recursively in brackets.
            text.append(text.length() == 0 ? "" : "|").append(info.id).append(' ').append(info.appName).append(' ')
                    .append(info.packageName).append(' ').append(info.activityName).append(' ').append(info.tileType)
                    .append(' ').append(info.folderId).append(' ')
                    .append(info.folderApps == null ? "null" : "[" + describe(info.folderApps) + "]");
        }
        return text.toString();
    }
}
