package androidx.activity;

import com.lwsipl.striplauncher.Launcher;

import java.util.List;

import model.AppInfo;
import prefs.PrefsStore;

public final class o_2 {
    /** After a save, the launcher shows the saved layout. */
    public static void g(List<AppInfo> list, PrefsStore prefs) {
        Launcher.colorHolder.appInfos = list;
    }
}
