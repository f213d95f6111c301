/*
 * Custom view that draws a decorative ring gauge in one colour. It has an outer ring of
 * alternating solid and dashed sections, a thin full circle inside it, and four groups of tick
 * arcs between the two. Each arc rectangle runs from the inset to the width and the height minus
 * the inset, so a view that is not square gives ovals. setText replaces the colour and redraws
 * only while the view is attached; resetLabel and applyTypeface do nothing.
 */
package widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import text.StringBuilderFactory;

import theme.LabelHolder;
import color.ColorAlpha;

/**
 * Ring gauge whose colour comes from colorHex; every size is a multiple of unit, which is width /
 * 40.
 */
public final class RingWidget extends RelativeLayout implements LabelHolder {

    public String colorHex;
    public final RectF arcRect;
    public final Paint strokePaint;
    public final int width;
    public final int height;
    public final int unit;
    public boolean attached;
    public final DashPathEffect dashEffect;

    public RingWidget(Context context,int width, int height,String colorHex) {
        super(context);
        setWillNotDraw(false);
        this.attached = false;
        this.colorHex = colorHex;
        this.arcRect = new RectF();
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.width = width;
        this.height = height;
        this.unit = width / 40;
        // The dash pattern draws one unit and skips two, starting one pixel into the pattern; a
        // width of 400 gives 10 px on and 20 px off.
        this.dashEffect = new DashPathEffect(new float[] { unit, unit * 2 }, 1);
    }

    @Override
    public final void resetLabel() {
    }

    @Override
    public final void setText(String colorHex) {
        this.colorHex = colorHex;
        // Invalidating is skipped while detached; the new colour is used at the next draw after
        // attaching.
        if(attached) {
            invalidate();
        }
    }

    @Override
    public final void applyTypeface(Typeface typeface) {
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
        strokePaint.setStrokeWidth(unit / 2f);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Colours the paint from colorHex read as a hex colour with "#" in front.
        ColorAlpha.setColor(StringBuilderFactory.create("#"), colorHex, strokePaint);
        arcRect.set(unit, unit, width - unit, height - unit);
        // Angles start at the right and run clockwise, so the solid arcs cover 265 to 5 and 85 to
        // 185 degrees. The dashed arcs below cover 5 to 85 and 185 to 265, which closes the ring.
        canvas.drawArc(arcRect, 265f, 100f, false, strokePaint);
        canvas.drawArc(arcRect, 85f, 100f, false, strokePaint);
        strokePaint.setPathEffect(dashEffect);
        canvas.drawArc(arcRect, 5f, 80f, false, strokePaint);
        canvas.drawArc(arcRect, 185f, 80f, false, strokePaint);
        // Reset clears the dash effect so later arcs are solid, but it also clears colour, style
        // and anti-aliasing, which are set again next.
        strokePaint.reset();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        ColorAlpha.setColor(StringBuilderFactory.create("#"), colorHex, strokePaint);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(unit*3 / 4f);
        // The inner circle is inset four units: a width of 400 gives a rectangle from 40 to 360
        // with a 7.5 px stroke.
        arcRect.set(unit*4, unit*4, width-unit*4, height-unit*4);
        canvas.drawArc(arcRect, 0, 360, false, strokePaint);
        strokePaint.setStrokeWidth(unit);
        // Ticks sit between the rings at 3.5 units inset. Each group is a 20-degree arc, then
        // three 8-degree arcs four degrees apart starting 26 degrees later. The groups repeat
        // every 90 degrees, from 280, 10, 100 and 190.
        arcRect.set(unit*7/2f, unit*7/2f, width-unit*7/2f, height-unit*7/2f);
        canvas.drawArc(arcRect, 280, 20, false, strokePaint);
        canvas.drawArc(arcRect, 326, 8, false, strokePaint);
        canvas.drawArc(arcRect, 338, 8, false, strokePaint);
        canvas.drawArc(arcRect, 350, 8, false, strokePaint);
        canvas.drawArc(arcRect, 10, 20, false, strokePaint);
        canvas.drawArc(arcRect, 56, 8, false, strokePaint);
        canvas.drawArc(arcRect, 68, 8, false, strokePaint);
        canvas.drawArc(arcRect, 80, 8, false, strokePaint);
        canvas.drawArc(arcRect, 100, 20, false, strokePaint);
        canvas.drawArc(arcRect, 146, 8, false, strokePaint);
        canvas.drawArc(arcRect, 158, 8, false, strokePaint);
        canvas.drawArc(arcRect, 170, 8, false, strokePaint);
        canvas.drawArc(arcRect, 190, 20, false, strokePaint);
        canvas.drawArc(arcRect, 236, 8, false, strokePaint);
        canvas.drawArc(arcRect, 248, 8, false, strokePaint);
        canvas.drawArc(arcRect, 260, 8, false, strokePaint);
    }

}
