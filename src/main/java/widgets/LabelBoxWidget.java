/*
 * Custom view that fills a box whose top-left, top-right and bottom-right corners are cut by a
 * tenth of the width, then writes two centred white lines of text over it. The fill colour,
 * typeface and both strings are held in fields. setText replaces the colour and applyTypeface
 * replaces the typeface, and either one redraws at once only while the view is attached. onDraw
 * reuses one Path, first for the box outline and then, after a reset, for each text baseline.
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

/**
 * Filled box with cut corners, coloured from colorHex, with two centred text lines.
 */
public final class LabelBoxWidget extends LinearLayout implements LabelHolder {

    public String colorHex;
    public Typeface typeface;
    public String upperText;
    public String lowerText;
    /**
     * This is the baseline y of the upper text; the lower text's baseline is always at 80% of the
     * height.
     */
    public final int dividerY;
    public final int width;
    public final int height;
    public final int cornerSize;
    public final Path outlinePath;
    public final Paint fillPaint;
    public boolean attached;
    public TextPaint textPaint;

    public LabelBoxWidget(Context context, int width,int height, String colorHex, Typeface typeface, String upperText, String lowerText, int dividerY) {
        super(context);
        setWillNotDraw(false);
        this.attached = false;
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.outlinePath=new Path();
        this.colorHex =colorHex;
        this.typeface=typeface;
        this.upperText=upperText;
        this.lowerText=lowerText;
        this.dividerY =dividerY;
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.width = width;
        this.height = height;
        // A width of 200 gives a corner cut of 20 px along each edge.
        this.cornerSize = width / 10;
    }

    @Override
    public final void resetLabel() {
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
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        // Fill colour comes from colorHex read as a hex colour.
        ColorAlpha.setColor(StringBuilderFactory.create("#"), colorHex, fillPaint);
        fillPaint.setStrokeWidth(5.00f);
        outlinePath.moveTo(cornerSize,0);
        outlinePath.lineTo(width-cornerSize,0);
        outlinePath.lineTo(width,cornerSize);
        outlinePath.lineTo(width,height-cornerSize);
        outlinePath.lineTo(width-cornerSize,height);
        // This edge runs straight to (0, height), so the bottom-left corner stays square while the
        // other three are cut.
        outlinePath.lineTo(0,height);
        outlinePath.lineTo(0,cornerSize);
        outlinePath.lineTo(cornerSize,0);
        // Box with cut corners
        canvas.drawPath(outlinePath, fillPaint);


        // Draw Text
        textPaint.setTypeface(typeface);
        textPaint.setStyle(Paint.Style.FILL);
        // The upper text is 30% of the height, so a height of 100 gives 30 px text on the dividerY
        // line.
        textPaint.setTextSize(height *30/100f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        // Resetting drops the box outline so that the path holds only the baseline; centre
        // alignment on a full-width line centres the text horizontally.
        outlinePath.reset();
        outlinePath.moveTo(0f, dividerY);
        outlinePath.lineTo(width, dividerY);
        canvas.drawTextOnPath(upperText,outlinePath,0,0,textPaint);

        outlinePath.reset();
        // The lower text is 20% of the height on a line at 80%: a height of 100 gives 20 px text
        // at y = 80.
        textPaint.setTextSize(height*20/100f);
        outlinePath.moveTo(0f, height*80/100f);
        outlinePath.lineTo(width, height*80/100f);
        canvas.drawTextOnPath(lowerText, outlinePath, 0, 0, textPaint);
    }
}
