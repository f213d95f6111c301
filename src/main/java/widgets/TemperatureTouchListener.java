/*
 * Handles touches for TemperatureView. A press inside the view calls HexFormat.openWeather, and
 * long presses, swipes and double taps are passed to Launcher.instance as numbered gesture codes.
 * The bounds are the width and height fixed when the listener is built. Each press also writes its
 * coordinates into the owning view's touchX and touchY fields.
 */
package widgets;

import android.content.Context;
import android.view.MotionEvent;

import com.lwsipl.striplauncher.Launcher;

import core.GestureListener;
import util.HexFormat;

public final class TemperatureTouchListener extends GestureListener {

    public final TemperatureView owner;
    public final float viewWidth;
    public final float viewHeight;

    public TemperatureTouchListener(TemperatureView owner, Context context, float width, float height) {
        super(context);
        this.owner = owner;
        this.viewWidth = width;
        this.viewHeight = height;
    }

    @Override
    public void onTouch(MotionEvent motion) {
        // Only the initial press counts; moves and releases return here.
        if (motion.getAction() != MotionEvent.ACTION_DOWN) {
            return;
        }
        owner.touchX = motion.getX();
        owner.touchY = motion.getY();
        if ((owner.touchX > 0 && owner.touchX < (viewWidth))
                && (owner.touchY > 0 && owner.touchY < (viewHeight))) {
            HexFormat.openWeather();
        }
    }

    @Override
    public void onLongPress() {
        Launcher.instance.handleLongPress();
    }

    @Override
    public void onSwipeRight() {
        Launcher.instance.handleGesture(1);
    }

    @Override
    public void onSwipeLeft() {
        Launcher.instance.handleGesture(2);
    }

    @Override
    public void onSwipeUp() {
        Launcher.instance.handleGesture(3);
    }

    @Override
    public void onSwipeDown() {
        Launcher.instance.handleGesture(4);
    }

    @Override
    public void onDoubleTap() {
        Launcher.instance.handleGesture(5);
    }
}
