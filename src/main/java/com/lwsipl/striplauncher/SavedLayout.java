package com.lwsipl.striplauncher;

import java.util.List;

import model.AppInfo;
import prefs.PrefsStore;

public final class SavedLayout {
    /** After a save, the launcher shows the saved layout. */
    public static void show(List<AppInfo> list, PrefsStore prefs) {
        // The launcher's instance now holds this same list object, so later changes to the list
        // show there too.
        Launcher.instance.appInfos = list;
    }
}
