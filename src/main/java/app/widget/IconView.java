/*
 * Draws a framed, label-colored panel onto a layout by building Android Path outlines in onDraw,
 * all scaled from a unit of one sixtieth of the width given to the constructor. The constructor
 * fixes size, path and paint, and setText swaps the label and asks for a redraw. Each redraw reads
 * the label again to pick colors through ColorAlpha. One Path and one Paint serve every shape in
 * turn, so each shape resets the path, while the paint's style, color and stroke width carry over
 * from earlier steps.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.LinearLayout;

import drawing.ArcDrawer;
import color.ColorAlpha;
import text.StringBuilderFactory;
import theme.LabelHolder;
import prefs.PrefsStore;

public final class IconView extends LinearLayout implements LabelHolder {
    public final PrefsStore settings;
    /**
     * Width and height come from the constructor, not from measurement, so the drawing keeps these
     * dimensions whatever size the layout later gets.
     */
    public final int width;
    public final int height;
    public final Path path;
    public final Paint paint;
    public final int unit;
    /**
     * These three are rewritten on every enabled draw; before the first one they stay at zero.
     */
    public float halfUnit;
    public float offset;
    public float endX;
    public String label;

    public IconView(Context context, int width, int height, String label, PrefsStore settings) {
        super(context);
        this.width = width;
        this.height = height;
        this.label = label;
        this.settings = settings;
        // Integer division, so for example width 600 or 610 both give 10, and any width below 60
        // gives 0, which collapses every shape and stroke.
        unit = width / 60;
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A LinearLayout is a ViewGroup, which by default skips onDraw; without this the panel
        // would never be painted.
        setWillNotDraw(false);
    }

    @Override
    public final void applyTypeface(Typeface typeface) {
    }

    @Override
    public final void resetLabel() {
    }

    @Override
    public final void setText(String label) {
        this.label = label;
        // Only the colors depend on the label, and invalidate makes the next frame redraw with the
        // new one.
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When settings report disabled, only the base layout drawing happens and the fields below
        // keep their previous values.
        if (settings.isEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            // Set once here and never changed, so every later stroke, including the top row, uses
            // this width, for example about 1.67 pixels when unit is 10.
            paint.setStrokeWidth((float) unit / 6);
            // outer outline
            path.reset();
            path.moveTo((float) unit / 6, unit);
            // With width 600 this edge runs to x 360, then rises one unit to the right before
            // continuing along the top.
            path.lineTo(width * 60 / 100f, unit);
            path.lineTo(width * 60 / 100f + unit, (float) unit / 6);
            path.lineTo(width - unit - (float) unit / 4, (float) unit / 6);
            path.lineTo(width - (float) unit / 6, unit);
            ArcDrawer.lineToMinusQuotient(unit * 5, 2f, height, path, width - (float) unit / 6);
            ArcDrawer.lineToMinusQuotient(unit, 6f, height, path, width - unit * 5 / 2f);
            ArcDrawer.lineToMinusQuotient(unit, 6f, height, path, width * 95 / 100f);
            path.lineTo(width * 95 / 100f - unit, height - unit);
            path.lineTo(width * 50 / 100f, height - unit);
            ArcDrawer.lineToMinusQuotient(unit, 6f, height, path, width * 50 / 100f - unit);
            ArcDrawer.lineToMinusQuotient(unit, 6f, height, path, unit * 5 / 2f);
            ArcDrawer.lineToMinusQuotient(unit * 5, 2f, height, path, (float) unit / 6);
            path.close();
            // black fill, then a translucent tint of the label color, then its stroke
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            // Filling black first makes the next tint blend over an opaque base instead of
            // whatever lies behind the view.
            canvas.drawPath(path, paint);
            ColorAlpha.setColor(StringBuilderFactory.create("#4D"), label, paint);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            ColorAlpha.setColor(StringBuilderFactory.create("#"), label, paint);
            canvas.drawPath(path, paint);
            path.reset();
            // This path holds two separate subpaths, one per side, so a single drawPath strokes
            // both in the full label color.
            ArcDrawer.moveToMinusProduct(unit, 2f, height, path, (float) unit / 6);
            ArcDrawer.lineToMinusQuotient(unit, 6f, height, path, unit * 2f);
            ArcDrawer.moveToMinusProduct(unit, 2f, height, path, width - (float) unit / 6);
            ArcDrawer.lineToMinusQuotient(unit, 6f, height, path, width - unit * 2f);
            canvas.drawPath(path, paint);
            // side shapes are built and styled but not drawn
            // right side
            path.reset();
            ArcDrawer.moveToMinusQuotient(unit, 6f, height, path, width - (float) unit / 4);
            path.lineTo(width - (float) unit / 4, height - unit * 2);
            ArcDrawer.lineToMinusQuotient(unit, 6f, height, path, width - unit * 2);
            path.close();
            paint.setStyle(Paint.Style.FILL);
            ColorAlpha.setColor(StringBuilderFactory.create("#4D"), label, paint);
            paint.setStyle(Paint.Style.STROKE);
            ColorAlpha.setColor(StringBuilderFactory.create("#"), label, paint);
            // left side
            path.reset();
            ArcDrawer.moveToMinusQuotient(unit, 6f, height, path, (float) unit / 4);
            path.lineTo((float) unit / 4, height - unit * 2);
            ArcDrawer.lineToMinusQuotient(unit, 6f, height, path, unit * 2);
            path.close();
            paint.setStyle(Paint.Style.FILL);
            ColorAlpha.setColor(StringBuilderFactory.create("#4D"), label, paint);
            paint.setStyle(Paint.Style.STROKE);
            ColorAlpha.setColor(StringBuilderFactory.create("#"), label, paint);
            // row of trapezoids along the top, alternately filled and stroked
            halfUnit = (float) unit / 2;
            offset = width * 8 / 100f;
            // This simplifies to five units, so each bottom edge is shifted halfUnit left of its
            // top edge and the shape is a slanted parallelogram rather than a true trapezoid.
            endX = unit + halfUnit + unit * 4 - halfUnit;
            path.reset();
            path.moveTo(unit, unit * 2 / 3f);
            path.lineTo(unit + halfUnit, unit / 15f);
            path.lineTo(unit + halfUnit + unit * 4, unit / 15f);
            path.lineTo(endX, unit * 2 / 3f);
            path.close();
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, paint);
            path.reset();
            path.moveTo(unit + offset, unit * 2 / 3f);
            path.lineTo(unit + halfUnit + offset, unit / 15f);
            path.lineTo(unit + halfUnit + unit * 4 + offset, unit / 15f);
            path.lineTo(endX + offset, unit * 2 / 3f);
            path.close();
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
            path.reset();
            path.moveTo(unit + offset * 2, unit * 2 / 3f);
            path.lineTo(unit + halfUnit + offset * 2, unit / 15f);
            path.lineTo(unit + halfUnit + unit * 4 + offset * 2, unit / 15f);
            path.lineTo(endX + offset * 2, unit * 2 / 3f);
            path.close();
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, paint);
            path.reset();
            path.moveTo(unit + offset * 3, unit * 2 / 3f);
            path.lineTo(unit + halfUnit + offset * 3, unit / 15f);
            path.lineTo(unit + halfUnit + unit * 4 + offset * 3, unit / 15f);
            path.lineTo(endX + offset * 3, unit * 2 / 3f);
            path.close();
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
            path.reset();
            path.moveTo(unit + offset * 4, unit * 2 / 3f);
            path.lineTo(unit + halfUnit + offset * 4, unit / 15f);
            path.lineTo(unit + halfUnit + unit * 4 + offset * 4, unit / 15f);
            path.lineTo(endX + offset * 4, unit * 2 / 3f);
            path.close();
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, paint);
            path.reset();
            path.moveTo(unit + offset * 5, unit * 2 / 3f);
            path.lineTo(unit + halfUnit + offset * 5, unit / 15f);
            // The last shape is eleven units long instead of four, so with width 600 its top runs
            // from x 255 to 365.
            path.lineTo(unit + halfUnit + unit * 11 + offset * 5, unit / 15f);
            path.lineTo(unit + halfUnit + unit * 11 - halfUnit + offset * 5, unit * 2 / 3f);
            path.close();
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, paint);
            // lower shape between 52% and 91% of the width
            path.reset();
            ArcDrawer.moveToMinusQuotient(unit * 2, 3f, height, path, width * 52 / 100f);
            ArcDrawer.lineToMinusQuotient(unit * 2, 3f, height, path, width * 91 / 100f);
            ArcDrawer.lineToMinusQuotient(unit, 15f, height, path, unit * 2 / 3f + width * 91 / 100f);
            ArcDrawer.lineToMinusQuotient(unit, 15f, height, path, width * 52 / 100f - unit * 2 / 3f);
            path.close();
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, paint);
        }
    }
}
