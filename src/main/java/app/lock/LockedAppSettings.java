/*
 * Builds a scrolling list of every launchable app, each with a switch. The switches start from the
 * locked set, loaded once when the view is built. Each toggle writes straight to the database,
 * locking or unlocking that app by package and activity name.
 */
package app.lock;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import app.db.AppDatabase;
import app.widget.BaseScreen;
import com.lwsipl.striplauncher.R;
import util.HexFormat;

import java.util.HashSet;

/** The installed launchable apps, each with a lock switch kept in TAB_LOCKED_APPS. */
public final class LockedAppSettings extends BaseScreen {
    @Override
    public View createView() {
        LinearLayout layout = createRoot();
        addText(layout, activity.getString(R.string.app_lock));
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        // A ScrollView holds a single child, so the switches go into an inner column that scrolls
        // as one.
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        layout.addView(scroll);
        HashSet<String> locked = AppDatabase.instance.loadLockedApps();
        PackageManager packageManager = activity.getPackageManager();
        for (ResolveInfo info : activity.launchableApps()) {
            // The label is captured here because lockApp stores it with the package and activity
            // names.
            String name = String.valueOf(info.loadLabel(packageManager));
            String packageName = info.activityInfo.packageName;
            String activityName = info.activityInfo.name;
            Switch lock = new Switch(activity);
            lock.setText(name);
            HexFormat.styleText(lock, 16, textColor, typeface, fontStyle, padding);
            // A switch starts on when its key, activity name then "##" then package name, is in
            // the locked set.
            lock.setChecked(locked.contains(activityName + "##" + packageName));
            // The listener is attached after setChecked, so setting the starting state writes
            // nothing to the database.
            lock.setOnCheckedChangeListener((button, isChecked) -> {
                if (isChecked) {
                    AppDatabase.instance.lockApp(name, packageName, activityName);
                } else {
                    AppDatabase.instance.unlockApp(packageName, activityName);
                }
            });
            list.addView(lock);
        }
        return layout;
    }
}
