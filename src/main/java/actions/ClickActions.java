/*
 * Shows the all-apps picker. It walks the launchable activities, skips those in the hidden set,
 * and lists the rest by label in a dialog. A tap in the dialog launches the chosen app by its
 * package name.
 */
package actions;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.lwsipl.striplauncher.Launcher;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.db.AppDatabase;
import core.PackageLaunchRequest;
import util.HexFormat;

public final class ClickActions {
    /** Lists the installed apps less the hidden ones; a tap launches one. */
    public static final View.OnClickListener appsClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Launcher launcher = Launcher.instance;
            PackageManager packageManager = launcher.getPackageManager();
            HashSet<String> hidden = AppDatabase.instance.loadHiddenApps();
            final List<ResolveInfo> apps = new ArrayList<>();
            List<String> labels = new ArrayList<>();
            for (ResolveInfo info : launcher.launchableApps()) {
                // A hidden entry's key is the activity name, "##", then the package name, the same
                // form LockedAppSettings uses for locked apps. A null set hides nothing.
                if (hidden != null && hidden.contains(info.activityInfo.name + "##" + info.activityInfo.packageName)) {
                    continue;
                }
                // apps and labels grow in step, so a label's position in the dialog is also the
                // index of its ResolveInfo.
                apps.add(info);
                labels.add(String.valueOf(info.loadLabel(packageManager)));
            }
            new AlertDialog.Builder(launcher).setItems(labels.toArray(new String[0]), (dialog, which) -> {
                PackageLaunchRequest request = new PackageLaunchRequest();
                // which is the tapped label's index, and it selects the matching app. Only the
                // package name goes into the request.
                request.packageName = apps.get(which).activityInfo.packageName;
                HexFormat.launchApp(request, null);
            }).show();
        }
    };
}
