/*
 * Draws a fixed-size tile: onDraw fills an octagon whose corners are cut by a tenth of the width.
 * It then writes the localized "call" string in white, centered on a horizontal line at 65% of the
 * height. Size, corner cut and baseline are fixed at construction, while colour, typeface and
 * label change through the LabelHolder methods, each repainting only while the view is attached.
 * One Path field is reused, first for the outline and then for the text baseline.
 */
package widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.widget.LinearLayout;

import text.StringBuilderFactory;

import com.lwsipl.striplauncher.R;
import theme.LabelHolder;
import color.ColorAlpha;

/**
 * Octagonal tile that fills its outline with the color in colorHex and writes the localized "call"
 * label across it in white.
 */
public final class CallTile extends LinearLayout implements LabelHolder {

    public String colorHex;
    public Typeface typeface;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public TextPaint textPaint;
    public Context context;
    public final int width, height;
    public String label;
    public final Path path = new Path();
    public boolean attached = false;
    public final int inset, textY;

    public CallTile(Context context, int width, int height, String colorHex, Typeface typeface) {
        super(context);
        // A LinearLayout skips onDraw by default; without this call the tile would paint nothing.
        setWillNotDraw(false);
        this.colorHex = colorHex;
        this.typeface = typeface;
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.context = context;
        this.width = width;
        this.height = height;
        // Used for both the horizontal and vertical corner cuts; integer division, so a width of
        // 205 gives 20.
        this.inset = width / 10;
        this.label = context.getResources().getString(R.string.call);
        // Integer baseline: a height of 100 gives 65, and 150 gives 97 because 97.5 is truncated.
        this.textY = height * 65 / 100;
    }

    @Override
    public final void applyTypeface(Typeface typeface) {
        this.typeface = typeface;
        // A detached tile is not invalidated; it picks up the new typeface on its next draw.
        if (attached) {
            invalidate();
        }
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
        this.label = context.getResources().getString(R.string.call);
        if (attached) {
            invalidate();
        }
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

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // colorHex holds a hex color without the leading '#'
        ColorAlpha.setColor(StringBuilderFactory.create("#"), colorHex, paint);
        paint.setStrokeWidth(5);

        // Traced clockwise from the top edge: with width 200 and height 100, inset is 20 and the
        // points run (20,0), (180,0), (200,20), (200,80), (180,100), (20,100), (0,80), (0,20).
        path.moveTo(inset, 0f);
        path.lineTo(width - inset, 0f);
        path.lineTo(width, inset);
        path.lineTo(width, height - inset);
        path.lineTo(width - inset, height);
        path.lineTo(inset, height);
        path.lineTo(0f, height - inset);
        path.lineTo(0f, inset);
        path.lineTo(inset, 0f);

        canvas.drawPath(path, paint);

        textPaint.setTypeface(typeface);
        textPaint.setStyle(Paint.Style.FILL);
        // 30% of the height, e.g. 30 pixels for a 100-pixel tile; center alignment puts the label
        // midway along the 0..width baseline built below.
        textPaint.setTextSize(height * 30 / 100.0f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        // Cleared so the baseline is not joined to the outline just drawn.
        path.reset();
        path.moveTo(0, textY);
        path.lineTo(width, textY);
        canvas.drawTextOnPath(label, path, 0, 0, textPaint);
    }
}
