/*
 * Handles touches on a ClockWidget. A press in the upper three quarters opens the alarm list,
 * swipes and double tap pass numeric codes to Launcher.instance.handleGesture, and a long press
 * sends a CLOCK shortcut event. A press first records its coordinates in the widget. It then opens
 * the package saved in preferences if the default clock was changed, or else the system
 * show-alarms screen through launchContext.
 */
package widgets;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.AlarmClock;
import android.view.MotionEvent;

import com.lwsipl.striplauncher.Launcher;
import com.lwsipl.striplauncher.R;

import util.HexFormat;
import prefs.PrefsStore;
import core.GestureListener;
import shortcuts.ShortcutBuilder;

public final class ClockTouchListener extends GestureListener {

    public final ClockWidget owner;
    public final int width;
    public final int height;
    public final Context context;

    /**
     * The first Context is for the gesture base class and launchContext is for starting the alarm
     * screen; ClockWidget passes the same one for both.
     */
    public ClockTouchListener (ClockWidget view, Context context, int width, int height,Context launchContext){
        super(context);
        this.owner = view;
        this.width = width;
        this.height = height;
        this.context = launchContext;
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

            // Accepts presses inside the full width and the top three quarters of the height.
            if (!(owner.touchX <= 0f || owner.touchX >= width
                    || owner.touchY <= 0f || owner.touchY >= height * 3f / 4f
            )) {
                // With width 600 and height 100 this is reached only for 0 < x < 600 and 0 < y <
                // 75.
                if(PrefsStore.getInstance().getBoolean(R.string.pref_key__is_default_clock_changed, false)) {
                    HexFormat.openPackage(PrefsStore.getInstance().getString(R.string.pref_key__default_clock_activity_pkg, ""));
                }
                else {
                    Context context = this.context;
                    Intent intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The intent is started only if some activity resolves it, so on a device with
                    // no alarm screen the press does nothing.
                    ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
                    if (resolveInfo != null) {
                        context.startActivity(intent);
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
        HexFormat.sendEvent(new ShortcutBuilder().build("CLOCK"),"BIND_VIEW");

    }


}
