/*
 * Paints a black background covered by a repeating lattice of nested diamond outlines in one
 * translucent colour. The constructor picks that colour, either from a hex value the caller passes
 * or from a built-in palette. It also works out every motif dimension from the width.
 * setBrightness later swaps the alpha, keeps the RGB digits and calls invalidate to redraw. onDraw
 * tiles two staggered sets of motifs, stroking each shape first in thin black and then in the
 * blurred colour.
 */
package app.glyph;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import util.HexFormat;

import java.util.LinkedList;
import java.util.List;

public final class DiamondBackgroundView extends BaseColorView {
    public final float width;
    public final float height;
    /**
     * Always a one-element array holding an #AARRGGBB colour; only index 0 is drawn.
     */
    public String[] colors;
    public String suffix;
    public final Path path;
    public final Paint blackPaint;
    public final Paint colorPaint;
    public final BlurMaskFilter outerBlur;
    public final BlurMaskFilter innerBlur;
    /**
     * Pixels per unit of a 100-unit-wide design grid; every shape size below is a multiple of it.
     */
    public final float scale;
    public final float wingOffset;
    public final float wingTop;
    public final float wingHalfWidth;
    public final float wingBottom;
    public final float diamondTop;
    public final float diamondHalfWidth;
    public final float diamondBottom;
    public final float diamondHeight;

    public DiamondBackgroundView(Context context, int width, int height, int colorIndex, String fallbackColor, boolean isCircle) {
        super(context);
        // Kept so setBrightness can rebuild the colour with a new alpha in front of the same RGB
        // digits.
        suffix = fallbackColor;

        // Only colorIndex -1 with a non-null colour takes this path: alpha 40 normally, A6 when
        // isCircle, both in hex before the six RGB digits.
        if (colorIndex == -1 && fallbackColor != null) {
            colors = new String[]{"#40" + fallbackColor};

            if (isCircle) {
                colors = new String[]{"#A6" + fallbackColor};
            }
        } else {
            final List<String[]> possibleColorList = this.getPossibleColorList();

            // Any other index outside the palette, including -1 with a null colour, falls back to
            // entry 0.
            if (possibleColorList != null && colorIndex >= 0 && colorIndex < possibleColorList.size()) {
                colors = possibleColorList.get(colorIndex);
            } else {
                colors = possibleColorList.get(0);
            }
            // The last six characters are the RGB digits: for "#66FF0000" the suffix is "FF0000".
            suffix = colors[0].substring(colors[0].length() - 6);
        }

        // Clamped to at least 1 so scale and the width/2 column step stay positive; with a zero
        // width the column loops in onDraw would never advance.
        this.width = Math.max(1, width);
        this.height = height;
        // Example: width 400 gives scale 4, so wingOffset 76, diamondHeight 184 and a row step of
        // 192 pixels.
        this.scale = this.width / 100.0F;
        this.outerBlur = new BlurMaskFilter(15.0F, BlurMaskFilter.Blur.NORMAL);
        this.innerBlur = new BlurMaskFilter(8.0F, BlurMaskFilter.Blur.NORMAL);
        this.blackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.colorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
        this.wingOffset = 19.0F * this.scale;
        this.wingTop = 16.0F * this.scale;
        this.wingHalfWidth = 13.0F * this.scale;
        this.wingBottom = 29.0F * this.scale;
        this.diamondTop = 26.0F * this.scale;
        this.diamondHalfWidth = 10.0F * this.scale;
        this.diamondBottom = 36.0F * this.scale;
        this.diamondHeight = 46.0F * this.scale;
    }

    /**
     * The brightness is used as the alpha channel, formatted as hex and prefixed to the stored
     * colour digits.
     */
    @Override
    public final void setBrightness(int brightness) {
        colors = new String[]{"#" + HexFormat.toHex(brightness) + suffix};
        invalidate();
    }

    /**
     * Holds only paints, a path and mask filters, so nothing is freed here.
     */
    @Override
    public final void release() {
    }

    /**
     * Builds a new list on each call; each entry is a one-element #AARRGGBB array, the form the
     * constructor indexes and Color.parseColor reads.
     */
    @Override
    public List<String[]> getPossibleColorList() {
        final List<String[]> list = new LinkedList<>();
        list.add(new String[]{"#666e52ec"});
        list.add(new String[]{"#66FF0000"});
        list.add(new String[]{"#66FFCD02"});
        list.add(new String[]{"#660BD318"});
        list.add(new String[]{"#6687CEFA"});
        list.add(new String[]{"#1Ab3ffb3"});
        list.add(new String[]{"#1AC86EDF"});
        list.add(new String[]{"#66808000"});
        list.add(new String[]{"#66F0A30A"});
        list.add(new String[]{"#66A04000"});
        list.add(new String[]{"#66CCCCCC"});
        list.add(new String[]{"#6676608A"});
        list.add(new String[]{"#6687794E"});
        list.add(new String[]{"#66D80073"});
        list.add(new String[]{"#666D8764"});
        list.add(new String[]{"#66825A2C"});
        list.add(new String[]{"#664d79ff"});
        list.add(new String[]{"#66ff6600"});
        list.add(new String[]{"#666A00FF"});
        list.add(new String[]{"#661BA1E2"});
        return list;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fills the canvas black before each frame, so nothing from the previous draw remains
        // under the lattice.
        canvas.drawColor(Color.BLACK);
        this.blackPaint.setStyle(Paint.Style.STROKE);
        this.blackPaint.setColor(Color.BLACK);
        this.blackPaint.setStrokeWidth(this.scale / 2.0F);
        // Set back to the outer blur at the start of each draw, since the loops below switch
        // colorPaint to the inner blur.
        this.colorPaint.setMaskFilter(this.outerBlur);
        this.colorPaint.setStyle(Paint.Style.STROKE);
        this.colorPaint.setColor(Color.parseColor(this.colors[0]));
        this.colorPaint.setStrokeWidth(this.scale / 2.0F);

        // First set: rows start wingOffset above the top edge and step 48 units; columns sit at x
        // = 0, width/2 and width. For width 400 that is x = 0, 200 and 400, with y = -76, 116, 308
        // and onward while y stays at most the height.
        for (float y = -this.wingOffset; y <= this.height; y += 48.0F * this.scale) {
            for (float i = 0.0F; i <= this.width; i += this.width / 2.0F) {
                this.path.reset();
                // Outer rhombus: top at y, side points wingOffset down and out, bottom 38 units
                // below y.
                this.path.moveTo(i, y);
                this.path.lineTo(i + this.wingOffset, y + this.wingOffset);
                this.path.lineTo(i, this.scale * 38.0F + y);
                this.path.lineTo(i - this.wingOffset, y + this.wingOffset);
                this.path.lineTo(i, y);
                // Each shape is stroked twice at the same width: thin black first, then the
                // blurred colour over it.
                canvas.drawPath(this.path, this.blackPaint);
                canvas.drawPath(this.path, this.colorPaint);
                this.path.reset();
                // Middle rhombus nested inside: top 16, sides 29, bottom 42 units below y.
                this.path.moveTo(i, y + this.wingTop);
                this.path.lineTo(i + this.wingHalfWidth, y + this.wingBottom);
                this.path.lineTo(i, this.scale * 42.0F + y);
                this.path.lineTo(i - this.wingHalfWidth, y + this.wingBottom);
                this.path.lineTo(i, y + this.wingTop);
                canvas.drawPath(this.path, this.blackPaint);
                canvas.drawPath(this.path, this.colorPaint);
                this.path.reset();
                // Inner diamond: top 26, sides 36, bottom 46 units below y.
                this.path.moveTo(i, y + this.diamondTop);
                this.path.lineTo(i + this.diamondHalfWidth, y + this.diamondBottom);
                this.path.lineTo(i, y + this.diamondHeight);
                this.path.lineTo(i - this.diamondHalfWidth, y + this.diamondBottom);
                this.path.lineTo(i, y + this.diamondTop);
                canvas.drawPath(this.path, this.blackPaint);
                canvas.drawPath(this.path, this.colorPaint);
                this.colorPaint.setMaskFilter(this.innerBlur);
                // Vertical spine from the inner diamond's bottom up to the motif's top, drawn in
                // black and then in colour.
                canvas.drawLine(i, y + this.diamondHeight, i, y, this.blackPaint);
                canvas.drawLine(i, y + this.diamondHeight, i, y, this.colorPaint);
            }
        }

        // Second row of motifs, shifted sideways and vertically against the first
        for (float y = -this.scale * 43.0F; y <= this.height; y += this.scale * 48.0F) {
            // Second set: rows start 43 units up, which is 24 units (half a step) above the first
            // set. Columns start at 25 units and step width/2, so for width 400 they sit at x =
            // 100 and 300, between the first set's columns, making a staggered lattice.
            for (float xOffset = this.scale * 25.0F; xOffset <= this.width; xOffset += this.width / 2.0F) {
                this.path.reset();
                this.path.moveTo(xOffset, y);
                this.path.lineTo(xOffset + this.wingOffset, y + this.wingOffset);
                this.path.lineTo(xOffset, this.scale * 38.0F + y);
                this.path.lineTo(xOffset - this.wingOffset, y + this.wingOffset);
                this.path.lineTo(xOffset, y);
                canvas.drawPath(this.path, this.blackPaint);
                canvas.drawPath(this.path, this.colorPaint);
                this.path.reset();
                this.path.moveTo(xOffset, y + this.wingTop);
                this.path.lineTo(xOffset + this.wingHalfWidth, y + this.wingBottom);
                this.path.lineTo(xOffset, this.scale * 42.0F + y);
                this.path.lineTo(xOffset - this.wingHalfWidth, y + this.wingBottom);
                this.path.lineTo(xOffset, y + this.wingTop);
                canvas.drawPath(this.path, this.blackPaint);
                canvas.drawPath(this.path, this.colorPaint);
                this.path.reset();
                this.path.moveTo(xOffset, y + this.diamondTop);
                this.path.lineTo(xOffset + this.diamondHalfWidth, y + this.diamondBottom);
                this.path.lineTo(xOffset, y + this.diamondHeight);
                this.path.lineTo(xOffset - this.diamondHalfWidth, y + this.diamondBottom);
                this.path.lineTo(xOffset, y + this.diamondTop);
                canvas.drawPath(this.path, this.blackPaint);
                canvas.drawPath(this.path, this.colorPaint);
                this.colorPaint.setMaskFilter(this.innerBlur);
                canvas.drawLine(xOffset, y + this.diamondHeight, xOffset, y, this.blackPaint);
                canvas.drawLine(xOffset, y + this.diamondHeight, xOffset, y, this.colorPaint);
            }
        }
    }

    @Override
    public int getDefaultBrightness() {
        return 40;
    }
}
