/*
 * Draws a tile in colorHex with its top-left, top-right and bottom-left corners cut by a tenth of
 * the width and its bottom-right corner square. It then writes a white title at the caller's textY
 * and a smaller subtitle at 80% of the height. Title and subtitle are fixed by the constructor,
 * while colour and typeface change through the LabelHolder methods, which repaint only while
 * attached. One Path is reused for the outline and both baselines.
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

import theme.LabelHolder;
import color.ColorAlpha;

public final class InfoTile extends LinearLayout implements LabelHolder {

    public String colorHex;
    public Typeface typeface;
    public String title;
    public String subtitle;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint textPaint;
    public final int width, height;
    public final Path path = new Path();
    public boolean attached = false;
    public final int inset, textY;

    public InfoTile(Context context, int width, int height, String colorHex, Typeface typeface, String title, String subtitle, int textY) {
        super(context);
        setWillNotDraw(false);
        this.colorHex = colorHex;
        this.typeface = typeface;
        this.title = title;
        this.subtitle = subtitle;
        // Pixel baseline chosen by the caller.
        this.textY = textY;
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.width = width;
        this.height = height;
        this.inset = width / 10;
    }

    @Override
    public final void applyTypeface(Typeface typeface) {
        this.typeface = typeface;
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

    /**
     * Title and subtitle come from the constructor, so there is nothing to reload.
     */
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

        paint.setStyle(Paint.Style.FILL);
        // colorHex holds a hex color without the leading '#'
        ColorAlpha.setColor(StringBuilderFactory.create("#"), colorHex, paint);
        paint.setStrokeWidth(5);

        // Starting at (0,0) still leaves the top-left cut: the last edge (0,inset)-(inset,0)
        // closes back along the top, keeping that corner triangle outside the fill. With width
        // 200, height 100 and inset 20, the filled points are (20,0), (180,0), (200,20),
        // (200,100), (20,100), (0,80), (0,20).
        path.moveTo(0f, 0f);
        path.lineTo(width - inset, 0f);
        path.lineTo(width, inset);
        path.lineTo(width, height);
        path.lineTo(inset, height);
        path.lineTo(0f, height - inset);
        path.lineTo(0f, inset);
        path.lineTo(inset, 0f);

        canvas.drawPath(path, paint);

        textPaint.setTypeface(typeface);
        textPaint.setStyle(Paint.Style.FILL);
        // Title at 30% of the height, centered on the 0..width baseline at textY.
        textPaint.setTextSize(height * 30 / 100.0f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        path.reset();
        path.moveTo(0, textY);
        path.lineTo(width, textY);
        canvas.drawTextOnPath(title, path, 0, 0, textPaint);

        path.reset();
        // Subtitle at 20% of the height with its baseline at 80%, e.g. 20 pixels at y 80 for 100;
        // all other paint settings carry over from the title.
        textPaint.setTextSize(height * 20 / 100.0f);
        path.moveTo(0, height * 80 / 100.0f);
        path.lineTo(width, height * 80 / 100.0f);
        canvas.drawTextOnPath(subtitle, path, 0, 0, textPaint);
    }
}
