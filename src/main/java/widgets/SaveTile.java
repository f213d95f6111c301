/*
 * Draws a tile in colorHex with its top-left, top-right and bottom-left corners cut by a tenth of
 * the width and its bottom-right corner square. It then writes the localized "save" string in
 * white, centered at 65% of the height. resetLabel reloads that string from resources, while
 * setText and applyTypeface change the colour and typeface. Each of these repaints only while
 * attached. One Path holds the outline and is then reset to the text baseline.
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

public final class SaveTile extends LinearLayout implements LabelHolder {

    public String colorHex;
    public Typeface typeface;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint textPaint;
    public final Context context;
    public final int width, height;
    public String label;
    public final Path path = new Path();
    public boolean attached = false;
    public final int inset, textY;

    public SaveTile(Context context, int width, int height, String colorHex, Typeface typeface) {
        super(context);
        // A LinearLayout needs this for onDraw to be called.
        setWillNotDraw(false);
        this.colorHex = colorHex;
        this.typeface = typeface;
        this.label = context.getResources().getString(R.string.save);
        // Integer baseline: a height of 120 gives 78.
        this.textY = height * 65 / 100;
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.context = context;
        this.width = width;
        this.height = height;
        // Integer division, so a width of 205 gives a cut of 20.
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

    @Override
    public final void resetLabel() {
        // Reads the string again, so a changed resource value shows on the next draw.
        this.label = context.getResources().getString(R.string.save);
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

        paint.setStyle(Paint.Style.FILL);
        // colorHex holds a hex color without the leading '#'
        ColorAlpha.setColor(StringBuilderFactory.create("#"), colorHex, paint);
        paint.setStrokeWidth(5);

        // Starting at (0,0) with the last edge running from (0,inset) to (inset,0) leaves the
        // top-left corner cut as well; with width 200 and height 100 every cut is 20 pixels.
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
        // 30% of the height, centered along the 0..width baseline at textY.
        textPaint.setTextSize(height * 30 / 100.0f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        // Cleared so the baseline is not added to the outline.
        path.reset();
        path.moveTo(0, textY);
        path.lineTo(width, textY);
        canvas.drawTextOnPath(label, path, 0, 0, textPaint);
    }
}
