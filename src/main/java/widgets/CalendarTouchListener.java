/*
 * Handles touches on a DateWidget. A press in the right two thirds opens a calendar, swipes and
 * double tap pass numeric codes to Launcher.instance.handleGesture, and a long press sends a
 * CALENDER shortcut event. For a press it stores the coordinates in the widget. It then opens the
 * package saved in preferences if the default calendar was changed, or else walks a fixed list of
 * calendar packages and launches the first one installed. Package lookups use Launcher.instance
 * rather than a context passed in.
 */
package widgets;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.MotionEvent;

import com.lwsipl.striplauncher.Launcher;
import com.lwsipl.striplauncher.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import util.HexFormat;
import prefs.PrefsStore;
import core.GestureListener;
import core.PackageLaunchRequest;
import shortcuts.ShortcutBuilder;

public final class CalendarTouchListener extends GestureListener {

    public final DateWidget owner;
    public final int width;
    public final int height;

    /**
     * The context is used only by the gesture base class; width and height bound the press area.
     */
    public CalendarTouchListener(DateWidget view, Context context, int width, int height){
        super(context);
        this.owner = view;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void onDoubleTap() {
        Launcher.instance.handleGesture(5);
    }

    @Override
    public final void onTouch(MotionEvent event) {
        if(event.getAction()== MotionEvent.ACTION_DOWN) {
            // get the touch location
            owner.touchX = event.getX();
            owner.touchY = event.getY();

            // Accepts x past one third of the width and any y inside the view.
            if (!(owner.touchX <= width / 3f || owner.touchX >= width
                    || owner.touchY <= 0f || owner.touchY >= height
            )) {
                // With width 600 and height 100 this is reached only for 200 < x < 600 and 0 < y <
                // 100; a package saved in preferences takes precedence over the list below.
                if (PrefsStore.getInstance().getBoolean(R.string.pref_key__is_default_calender_changed, false)) {
                    HexFormat.openPackage(PrefsStore.getInstance().getString(R.string.pref_key__default_calender_activity_pkg, ""));
                }
                else {
                    // A LinkedHashMap keeps insertion order, so the order of these puts is the
                    // search order and earlier entries win when several are installed.
                    Map calenders = new LinkedHashMap();
                    calenders.put("com.google.android.calendar", "Calendar");
                    calenders.put("com.android.calendar", "Calendar");
                    calenders.put("com.samsung.android.calendar", "Calendar");
                    calenders.put("com.bbk.calendar", "Calendar");
                    calenders.put("com.xiaomi.calendar", "Calendar");
                    // Any other exception during lookup or launch is caught and dropped, so a
                    // failure leaves the press with no effect.
                    try {
                        Context context = Launcher.instance;
                        PackageManager packageManager = context.getPackageManager();
                        Set entries = calenders.entrySet();
                        // launch the first listed calendar app that is installed
                        Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String pkg = (String) entry.getKey();
                            boolean installed;
                            try {
                                // getPackageInfo throws NameNotFoundException for a package that
                                // is not installed, which marks it absent and moves on to the next
                                // entry.
                                packageManager.getPackageInfo(pkg, 0);

                                installed = true;
                            } catch (PackageManager.NameNotFoundException e) {
                                installed = false;
                            }
                            if(installed) {
                                PackageLaunchRequest packageLaunchRequest = new PackageLaunchRequest();
                                packageLaunchRequest.packageName = pkg;
                                packageLaunchRequest.isShortcut = false;
                                HexFormat.launchApp(packageLaunchRequest, null);
                                // Stopping after the first launch keeps a second calendar from
                                // opening; if none is installed the loop ends with nothing
                                // started.
                                break;
                            }
                        }
                    } catch (Exception ex) {
                    }
                }
            }
        }
    }


                @Override
                public final void onSwipeRight() {
                    Launcher.instance.handleGesture(4);
                }

                @Override
                public final void onSwipeLeft() {
                    Launcher.instance.handleGesture(3);
                }

                @Override
                public final void onSwipeUp() {
                    Launcher.instance.handleGesture(2);
                }

                @Override
                public final void onSwipeDown() {
                    Launcher.instance.handleGesture(1);
                }

    @Override
    public final void onLongPress() {
        HexFormat.sendEvent(new ShortcutBuilder().build("CALENDER"),"BIND_VIEW");

    }


}
