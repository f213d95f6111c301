/*
 * Wraps a GestureDetector so that a view's raw touches become calls to overridable hooks. Each
 * event goes first to the onTouch(MotionEvent) hook and then to the detector, whose inner listener
 * maps double taps, long presses and flings onto the hook methods. An instance serves as a view's
 * OnTouchListener, and subclasses override only the hooks they need.
 */
package core;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener that turns touches into swipes, double taps and long presses. Every event is
 * first handed to {@link #onTouch(MotionEvent)}. The callbacks do nothing unless overridden.
 */
public abstract class GestureListener implements View.OnTouchListener {
    /**
     * A fling must cover at least this many pixels along its main axis, measured between the start
     * and end events, to count as a swipe.
     */
    public static final int SWIPE_DISTANCE = 100;
    /**
     * Minimum speed along the same axis, in pixels per second as the detector reports it.
     */
    public static final int SWIPE_VELOCITY = 100;

    public final GestureDetector detector;

    public GestureListener(Context context) {
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                GestureListener.this.onDoubleTap();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                GestureListener.this.onLongPress();
            }

            @Override
            public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
                // The start event can be null; no swipe is reported then.
                if (start == null) {
                    return false;
                }
                float dx = end.getX() - start.getX();
                float dy = end.getY() - start.getY();
                // The larger displacement picks the axis, and a tie takes the vertical branch.
                // Example: dx = 150, dy = -40 and velocityX = 500 take this branch, pass both
                // thresholds and call onSwipeRight.
                if (Math.abs(dx) > Math.abs(dy)) {
                    // Both checks use absolute values, so direction plays no part here; dx = -80
                    // fails the distance check and the fling is not consumed.
                    if (Math.abs(dx) < SWIPE_DISTANCE || Math.abs(velocityX) < SWIPE_VELOCITY) {
                        return false;
                    }
                    if (dx > 0) {
                        onSwipeRight();
                    } else {
                        onSwipeLeft();
                    }
                } else {
                    if (Math.abs(dy) < SWIPE_DISTANCE || Math.abs(velocityY) < SWIPE_VELOCITY) {
                        return false;
                    }
                    // Screen y grows downward, so a positive dy is a downward swipe.
                    if (dy > 0) {
                        onSwipeDown();
                    } else {
                        onSwipeUp();
                    }
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The raw hook runs before the detector, so it sees every event, including those that end
        // up as swipes or taps.
        onTouch(event);
        detector.onTouchEvent(event);
        // Returning true consumes every event, so the view's own click and long-click handling
        // does not run.
        return true;
    }

    public void onTouch(MotionEvent event) {
    }

    public void onSwipeUp() {
    }

    public void onSwipeDown() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }

    public void onDoubleTap() {
    }

    public void onLongPress() {
    }
}
