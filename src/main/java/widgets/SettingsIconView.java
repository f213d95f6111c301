/*
 * Paints the settings drawable centred in the view. A touch down inside the view calls
 * HexFormat.openSettings, and other gestures go to Launcher.instance. For a non-zero size, the
 * constructor installs a GestureListener whose callbacks read the width and height captured at
 * construction. The color is read from colorCode on every draw. setText replaces it and requests a
 * redraw only while the attached flag, kept by the attach and detach callbacks, is true.
 */
package widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import util.HexFormat;
import text.StringBuilderFactory;

import com.lwsipl.striplauncher.Launcher;
import com.lwsipl.striplauncher.R;

import theme.LabelHolder;
import core.GestureListener;
import color.ColorAlpha;

/**
 * Draws the settings icon; a tap inside the view opens the settings.
 *
 */
public final class SettingsIconView extends RelativeLayout implements LabelHolder
{

    public int unit;
    public int centerX, centerY;
    public Drawable icon;
    public String colorCode;
    public float touchX,touchY;

    public boolean attached = false;

    public SettingsIconView(final Context context, final int width, final int height, String colorCode)
    {
        super( context );
        setWillNotDraw(false);

        this.colorCode = colorCode;
        // Integer division, so a width under 30 gives unit 0 and an icon with no area.
        unit = width/30;
        icon = context.getResources().getDrawable(R.drawable.settings);
        // A zero size installs no touch listener, so such a view ignores taps, and leaves the
        // centre at 0, 0.
        if (width == 0 || height == 0)
        {
            return;
        }

        centerX = width/2;
        centerY = height/2;

        setOnTouchListener(new GestureListener(context) {
            @Override
            public void onTouch(MotionEvent motion) {
                // Only the initial press is checked; moves and releases do nothing here.
                // Coordinates are relative to the view and the bounds are strict, so a press
                // exactly on the left or top edge, at 0, is ignored.
                if(motion.getAction() == MotionEvent.ACTION_DOWN) {
                    touchX = motion.getX();
                    touchY = motion.getY();
                    if (touchX > 0 && touchX < width) {
                        // height*100/100f is simply height as a float.
                        if ((touchY > 0 && touchY < height*100/100f))
                            HexFormat.openSettings();
                    }
                }
            }

            @Override
            public void onLongPress() {
                Launcher.instance.handleLongPress();
            }

            @Override
            public void onSwipeRight() {
                // Gesture codes: 1 swipe right, 2 left, 3 up, 4 down, 5 double tap.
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

        });
    }

    @Override
    public void applyTypeface(Typeface typeface)
    {
        // no-op
    }

    @Override
    public void setText(String colorCode)
    {
        this.colorCode = colorCode;
        if(attached)
        {
            invalidate();
        }
    }

    @Override
    public void resetLabel()
    {
        // no-op
    }


    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow()
    {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // The icon square is 20 units wide, larger than the 16 used by the music and weather
        // icons; width 300 and height 200 give bounds 50, 0 to 250, 200.
        icon.setBounds(centerX - 10*unit, centerY - 10*unit,
                centerX + 10*unit, centerY + 10*unit);
        icon.setColorFilter(ColorAlpha.parse(StringBuilderFactory.create("#"), colorCode), PorterDuff.Mode.SRC_ATOP);
        icon.draw(canvas);
    }

}
