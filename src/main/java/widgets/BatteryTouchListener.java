/*
 * Handles touches on a BatteryWidget. A press in the right half, away from the top and bottom
 * tenth, opens a battery screen. Swipes and double tap pass numeric codes to
 * Launcher.instance.handleGesture, and a long press sends a BATTERY shortcut event. For a press it
 * first writes the coordinates into the widget's touchX and touchY. It then opens the package
 * saved in preferences if the default was changed, or else the system power usage summary.
 */
package widgets;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.MotionEvent;

import com.lwsipl.striplauncher.Launcher;
import com.lwsipl.striplauncher.R;

import util.HexFormat;
import prefs.PrefsStore;
import core.GestureListener;
import shortcuts.ShortcutBuilder;

public final class BatteryTouchListener extends GestureListener {

    public final BatteryWidget owner;
    public final int viewWidth;
    public final int viewHeight;
    public final Context context;

    /**
     * The first Context feeds the gesture base class and launchContext is kept for starting
     * activities; BatteryWidget passes the same context for both.
     */
    public BatteryTouchListener(BatteryWidget view, Context context, int viewWidth, int viewHeight, Context launchContext) {
        super(context);
        this.owner = view;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.context = launchContext;
    }

    @Override
    public final void onDoubleTap() {
        Launcher.instance.handleGesture(5);
    }

    @Override
    public final void onTouch(MotionEvent event) {
        if(event.getAction()== MotionEvent.ACTION_DOWN) {
            owner.touchX = event.getX();
            owner.touchY = event.getY();
            // Accepts only x strictly between half and full width and y strictly inside the middle
            // eight tenths: with width 600 and height 100 that is 300 < x < 600 and 10 < y < 90.
            if (!(
                    (owner.touchX <= this.viewWidth / 2f
                            || owner.touchX >= this.viewWidth
                            || owner.touchY <= this.viewHeight / 10f
                            || owner.touchY >= this.viewHeight - this.viewHeight / 10f
                    )
            )) {
                if(PrefsStore.getInstance().getBoolean(R.string.pref_key__is_default_battery_changed, false)) {
                    HexFormat.openPackage(PrefsStore.getInstance().getString(R.string.pref_key__default_battery_activity_pkg, ""));
                }
                else {
                    Context context = this.context;
                    Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The intent is started only when some activity resolves it, so on a device
                    // without that screen the press does nothing.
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
        HexFormat.sendEvent(new ShortcutBuilder().build("BATTERY"),"BIND_VIEW");

    }


}
