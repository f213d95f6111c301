/*
 * Fills a black view with a repeating pattern of short double-line marks in one translucent
 * colour. Each tile draws three marks through drawSlash, one level and two rotated by -61 and 59
 * degrees, and tiles step across the width and down the height in multiples of strokeUnit. The
 * palette has a single slot, picked in the constructor and replaced by setBrightness, which then
 * invalidates the view.
 */
package app.glyph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.LinkedList;
import java.util.List;

import color.ColorAlpha;
import util.HexFormat;
import text.StringBuilderFactory;

public final class RainPatternView extends BaseColorView {

    /**
     * RGB hex digits reused by setBrightness after its alpha prefix.
     */
    public String colorSuffix;
    public final int width;
    public final int height;
    public final int strokeUnit;
    public final Paint paint;
    public final Path path;
    public String[] colors;

    public RainPatternView(Context context, final int deviceWidth, final int deviceHeight, final int patternVariant, final String colorSuffix) {
        super(context);
        this.colorSuffix = colorSuffix;
        if (patternVariant == -1 && colorSuffix != null) {
            this.colors = new String[]{
                    ColorAlpha.format(10, StringBuilderFactory.create("#"), colorSuffix),
            };
        } else {
            List<String[]> colorList = getPossibleColorList();
            if (colorList == null || patternVariant < 0 || patternVariant >= colorList.size()) {
                this.colors = colorList.get(0);
            } else {
                this.colors = colorList.get(patternVariant);
            }
            // For the default palette "#1Affffff" this keeps "ffffff".
            this.colorSuffix = colors[0].substring(colors[0].length() - 6);
        }
        this.width = deviceWidth;
        this.height = deviceHeight;
        // Integer division, at least 1: views narrower than 35 px would otherwise give a unit of 0,
        // and the loops in onDraw would never advance.
        this.strokeUnit = Math.max(1, deviceWidth / 35);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
    }

    @Override
    public final void setBrightness(int alphaValue) {
        // Rebuilds the one-slot palette with alphaValue as the alpha prefix before colorSuffix.
        colors = new String[]{
                StringBuilderFactory.create("#").append(HexFormat.toHex(alphaValue)).append(colorSuffix).toString(),
        };
        invalidate();
    }

    @Override
    public final void release() {
        // NO OP
    }

    @Override
    public int getDefaultBrightness() {
        return 10;
    }

    /**
     * Draws two parallel horizontal strokes, offset from (left, top), after rotating the canvas by
     * deg about that point; the line width is a quarter of stroke.
     */
    public final void drawSlash(float left, float top, float stroke, Canvas canvas, int deg, int color) {
        // save and restore bracket the rotation so it doesn't build up across calls.
        canvas.save();
        canvas.rotate(deg, left, top);

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(stroke / 4f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);

        path.reset();
        // With stroke 10, the upper line runs at top-17 from left+39 to left-40.5, and the lower
        // line at top+18 from left-58.5 to left+19.7.
        float upperY = top - 1.7f * stroke;
        path.moveTo(3.9f * stroke + left, upperY);
        path.lineTo(left - 4.05f * stroke, upperY);
        canvas.drawPath(path, paint);

        path.reset();
        float lowerY = 1.8f * stroke + top;
        path.moveTo(left - 5.85f * stroke, lowerY);
        path.lineTo(stroke * 1.97f + left, lowerY);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> colorList = new LinkedList<>();
        colorList.add(new String[]{"#1A" + "ffffff"});
        return colorList;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        // Starting one row above the view lets marks that reach downward across the top edge still
        // be drawn.
        float initialX = strokeUnit * 5f;
        float initialY = strokeUnit * -5f;

        // each row is shifted left a bit more than the previous one
        for (float y = initialY, deltaX = 0; y <= height; deltaX = (float) (strokeUnit * 5.9 + deltaX), y = (float) (strokeUnit * 10.6 + y)) {
            // Columns step 12.1 units and stop once x passes the width; the start can fall below
            // zero, so partly visible tiles on the left are drawn too.
            for (float x = initialX - deltaX; x <= width; x = (float) (strokeUnit * 12.1 + x)) {
                drawSlash(x, y + strokeUnit * 3.18f * 2.0f, strokeUnit, canvas, 0, Color.parseColor(colors[0]));
                drawSlash(x + strokeUnit * 5.5f, y + strokeUnit * 5.5f, strokeUnit, canvas, -61, Color.parseColor(colors[0]));
                drawSlash(x + strokeUnit * (5.2f / 2.0f), y + strokeUnit * (25.2f / 2.0f), strokeUnit, canvas, 59, Color.parseColor(colors[0]));
            }
        }

    }
}
