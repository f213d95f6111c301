/*
 * Fills its whole fixed-size area with one color, as a rectangle whose corners a CornerPathEffect
 * rounds. Size and corner radius are set when the view is built. setText swaps the color hex and
 * redraws only while the attached flag, kept by the window attach and detach callbacks, is true.
 * The LabelHolder label and typeface hooks do nothing.
 */
package widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import theme.LabelHolder;

public final class RoundedBarView extends RelativeLayout implements LabelHolder {

    /**
     * Hex digits without '#', which onDraw prepends for Color.parseColor.
     */
    public String colorHex;
    public int width;
    public int height;
    public int cornerRadius;

    public Paint paint;
    public Path path;
    public boolean attached = false;
    public CornerPathEffect cornerEffect;

    public RoundedBarView(Context context, int width, int height, String colorHex) {
        super(context);
        setWillNotDraw(false);

        // A 0 by 0 size returns before paint, path and effect are made, so such a view draws
        // nothing.
        if(width == 0 && height == 0) {
           return;
        }

        this.width = width;
        this.height = height;
        this.colorHex = colorHex;
        // Integer division: width 300 gives 10, and any width under 30 gives 0.
        this.cornerRadius = this.width / 30;

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.path = new Path();

        // The effect radius is five times cornerRadius, 50 for width 300. It is set only here, so
        // a view built at 0 by 0 has no effect.
        this.cornerEffect = new CornerPathEffect(this.cornerRadius*5);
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
        // The corner effect turns each sharp join of the path below into an arc, so the bar's
        // corners come out rounded.
        paint.setPathEffect(this.cornerEffect);
        path.reset();
        // The outline covers the full given size from (0, 0) to (width, height); the explicit line
        // back to (0, 0) before close makes the last side a real segment whose corners can be
        // rounded too.
        path.moveTo(0f, 0f);
        path.lineTo(this.width, 0f);
        path.lineTo(this.width, this.height);
        path.lineTo(0f, this.height);
        path.lineTo(0f, 0f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
