/*
 * Draws a solid anti-aliased circle in one color inside a RelativeLayout. The size is fixed when
 * the view is built. setText replaces the color hex and redraws only while the attached flag is
 * true; the window attach and detach callbacks keep that flag. The LabelHolder label and typeface
 * hooks do nothing.
 */
package widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import theme.LabelHolder;

public final class CircleView extends RelativeLayout implements LabelHolder {

    /**
     * Hex digits without the leading '#', which onDraw prepends; Color.parseColor throws
     * IllegalArgumentException if the joined string is not a color it accepts.
     */
    public String colorHex;
    public int width;
    public int height;

    public Paint paint;

    /**
     * True from onAttachedToWindow until onDetachedFromWindow; setText uses it to skip invalidate
     * on a view that is not in a window.
     */
    public boolean attached = false;

    public CircleView(Context context, int width, int height, String colorHex) {
        super(context);
        setWillNotDraw(false);

        // A 0 by 0 size leaves paint null, so such a view draws nothing.
        if(width == 0 && height == 0) {
           return;
        }

        this.width = width;
        this.height = height;
        this.colorHex = colorHex;

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void applyTypeface(Typeface typeface) {

    }

    @Override
    public void resetLabel() {

    }

    @Override
    public void setText(String colorHex) {
        this.colorHex = colorHex;

        if (attached) {
            invalidate();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paint == null) {
            return;
        }

        paint.setColor(Color.parseColor('#' + this.colorHex));
        paint.setStyle(Paint.Style.FILL);

        // The circle is centered in the given size, and its radius is 46% of the width. For width
        // 200, 200 * 46 = 9200 and 9200 / 100f = 92, which leaves 8 px on each side; a square view
        // holds it with a small margin.
        canvas.drawCircle(this.width / 2f, this.height / 2f, this.width * 46 / 100f, paint);
    }
}
