/*
 * Shows a menu icon tinted with colorHex regardless of mode and turns touches on the tile into
 * launcher actions. A GestureListener installed in the constructor forwards swipes up, left, down
 * and right to Launcher.instance.handleGesture with codes 1 to 4, a double tap with code 5, and a
 * long press to handleLongPress. A press inside the tile also switches Launcher.instance.viewPager
 * to item 1, so both must exist before touches arrive. Colour changes go through setText and
 * repaint only while attached.
 */
package widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import text.StringBuilderFactory;

import com.lwsipl.striplauncher.Launcher;
import com.lwsipl.striplauncher.R;
import core.GestureListener;
import theme.LabelHolder;
import color.ColorAlpha;

public final class MenuTile extends RelativeLayout implements LabelHolder {

    public String colorHex;
    public int centerX, centerY;
    public Drawable icon;
    public int margin;
    public float touchX, touchY;
    public boolean attached = false;

    public MenuTile(final Context context, final int width, final int height, String colorHex) {
        super(context);
        setWillNotDraw(false);
        this.colorHex = colorHex;
        // onDraw spans 10 margins each way, so the icon side is 20/30 of the width.
        margin = width / 30;
        icon = context.getResources().getDrawable(R.drawable.menu_white);
        // With a zero size no touch listener is set and the centre stays at 0, 0.
        if (width != 0 && height != 0) {
            centerX = width / 2;
            centerY = height / 2;

            // The listener captures width and height for the hit test on a press.
            setOnTouchListener(new GestureListener(context) {
                @Override
                public void onSwipeUp() {
                    Launcher.instance.handleGesture(1);
                }

                @Override
                public void onSwipeLeft() {
                    Launcher.instance.handleGesture(2);
                }

                @Override
                public void onSwipeDown() {
                    Launcher.instance.handleGesture(3);
                }

                @Override
                public void onSwipeRight() {
                    Launcher.instance.handleGesture(4);
                }

                @Override
                public void onTouch(MotionEvent event) {
                    // Only the press is checked; other actions skip the block.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Last press position, kept on the tile rather than in the listener.
                            MenuTile.this.touchX = event.getX();
                            MenuTile.this.touchY = event.getY();

                            // Bounds are strict: with width 300 and height 200, a press at
                            // (150,100) passes, while one at x 0 or x 300 does not.
                            float touchTolerance = 0f;

                            // A factor of 1, so the vertical limit is the full height.
                            float iconTolerance = 100 / 100f;
                            // a press inside the tile opens the second page
                            if (MenuTile.this.touchX > touchTolerance && MenuTile.this.touchX < width && MenuTile.this.touchY > touchTolerance && MenuTile.this.touchY < height * iconTolerance) {
                                Launcher.instance.viewPager.setCurrentItem(1);
                            }
                    }
                }

                @Override
                public void onLongPress() {
                    Launcher.instance.handleLongPress();
                }

                @Override
                public void onDoubleTap() {
                    Launcher.instance.handleGesture(5);
                }
            });
        }
    }

    @Override
    public final void applyTypeface(Typeface typeface) {

    }

    @Override
    public final void setText(String colorHex) {
        this.colorHex = colorHex;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void resetLabel() {

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Width 300 and height 200 give margin 10 and bounds (50,0)-(250,200).
        icon.setBounds(centerX - margin * 10, centerY - margin * 10, centerX + margin * 10, centerY + margin * 10);
        // Unlike the dialer and home tiles, the tint does not depend on LauncherMode.
        icon.setColorFilter(ColorAlpha.parse(StringBuilderFactory.create("#"), colorHex), PorterDuff.Mode.SRC_ATOP);
        icon.draw(canvas);
    }
}
