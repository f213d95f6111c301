/*
 * Renders a black background with a brick-like line grid, then three glowing line figures drawn
 * around the view center. The constructor chooses a four-entry palette, either from a custom color
 * or from the built-in list plus setBrightness. It also creates the two paints, two blur filters
 * and a corner effect that onDraw reuses on every frame. onDraw sets paint state at its start
 * because the previous frame leaves the paints changed. It then draws each figure in three passes:
 * a blurred stroke in colors[2], a blurred stroke in colors[3], and a crisp stroke in colors[1].
 * All positions scale from unit (width / 40) and tenth (width / 10).
 */
package app.glyph;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import drawing.ArcDrawer;
import color.ColorAlpha;
import util.HexFormat;
import text.StringBuilderFactory;
import app.lock.ViewUtils;

import java.util.LinkedList;
import java.util.List;

public final class GridShapeView extends BaseColorView {
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Path path;
    public String[] colors;
    public final float width;
    public final float height;
    /**
     * For example, a width of 400 gives unit = 10, tenth = 40 and halfWidth = 200.
     */
    public final float unit;
    public final float halfWidth;
    public final float halfHeight;
    public final float tenth;
    public String colorSuffix;
    /**
     * Both filters use OUTER, so only the glow outside the stroke is drawn. outerBlur (radius
     * unit) is used for the main outline, and softBlur (radius unit / 4) for the smaller marks.
     */
    public final BlurMaskFilter outerBlur;
    public final BlurMaskFilter softBlur;
    public final CornerPathEffect cornerEffect;

    public GridShapeView(Context context, float w, float h, int index, String color) {
        super(context);
        this.width = w;
        this.height = h;
        this.unit = w / 40;
        this.halfWidth = w / 2;
        this.halfHeight = h / 2;
        this.tenth = w / 10;
        this.colorSuffix = color;

        // The custom branch skips setBrightness, so these three alphas and the white highlight
        // stay in place until setBrightness is called from outside.
        if (index == -1 && color != null) {
            // Palette derived from the custom color at rising alpha levels, plus a white highlight
            int[] alphas = {20, 30, 40};
            String[] hexColors = new String[4];
            hexColors[0] = ColorAlpha.format(alphas[0], StringBuilderFactory.create("#"), color);
            hexColors[1] = ColorAlpha.format(alphas[1], StringBuilderFactory.create("#"), color);
            hexColors[2] = ColorAlpha.format(alphas[2], StringBuilderFactory.create("#"), color);
            hexColors[3] = ColorAlpha.format(40, StringBuilderFactory.create("#"), "FFFFFF");
            colors = hexColors;
        } else {
            List<String[]> possibleColors = getPossibleColorList();
            // An out-of-range index falls back to the first entry.
            colors = possibleColors != null && index >= 0 && index < possibleColors.size() ?
                possibleColors.get(index) : possibleColors.get(0);
            // Keeps the last six characters of the chosen entry as the base color for
            // setBrightness.
            this.colorSuffix = colors[0].substring(colors[0].length() - 6);
            // Each list entry holds one string, while onDraw reads colors[0] through colors[3].
            // This call expands the palette to four entries.
            setBrightness(getDefaultBrightness());
        }

        this.path = new Path();
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint.setColor(Color.BLACK);
        // The helper's result is then given its own width, color, style and joins below.
        this.strokePaint = ViewUtils.createPaint(fillPaint, Paint.Style.FILL, Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setStrokeWidth(2.2f);
        this.strokePaint.setColor(Color.parseColor(colors[1]));
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setDither(true);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.outerBlur = new BlurMaskFilter(unit, BlurMaskFilter.Blur.OUTER);
        this.softBlur = new BlurMaskFilter(unit / 4, BlurMaskFilter.Blur.OUTER);
        // Rounds the corners of the figure paths with radius 2 * unit. It is set on both paints
        // only after the grid lines are drawn.
        this.cornerEffect = new CornerPathEffect(2 * unit);
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> colorList = new LinkedList<>();
        colorList.add(new String[]{"#26FF0000"});
        colorList.add(new String[]{"#26FFCD02"});
        colorList.add(new String[]{"#260BD318"});
        colorList.add(new String[]{"#2687CEFA"});
        colorList.add(new String[]{"#2601FDD7"});
        colorList.add(new String[]{"#26FF2D55"});
        colorList.add(new String[]{"#26C86EDF"});
        colorList.add(new String[]{"#26808000"});
        colorList.add(new String[]{"#26F0A30A"});
        colorList.add(new String[]{"#26A04000"});
        colorList.add(new String[]{"#26CCCCCC"});
        colorList.add(new String[]{"#2676608A"});
        colorList.add(new String[]{"#2687794E"});
        colorList.add(new String[]{"#26D80073"});
        colorList.add(new String[]{"#266D8764"});
        colorList.add(new String[]{"#26825A2C"});
        colorList.add(new String[]{"#264d79ff"});
        colorList.add(new String[]{"#26ff6600"});
        colorList.add(new String[]{"#266A00FF"});
        colorList.add(new String[]{"#261BA1E2"});
        return colorList;
    }

    /**
     * Rebuilds the palette around colorSuffix at the given alpha: two entries offset by -20 and
     * -10, one at that alpha itself, and a white one, then redraws.
     */
    @Override
    public final void setBrightness(int brightness) {
        StringBuilder first = StringBuilderFactory.create("#");
        ColorAlpha.appendHex(brightness, -20, first);
        StringBuilder second = StringBuilderFactory.create("#");
        ColorAlpha.appendHex(brightness, -10, second);
        this.colors = new String[]{
            first.append(colorSuffix).toString(),
            second.append(colorSuffix).toString(),
            StringBuilderFactory.create("#").append(HexFormat.toHex(brightness)).append(colorSuffix).toString(),
            ColorAlpha.format(brightness, StringBuilderFactory.create("#"), "FFFFFF")
        };
        invalidate();
    }

    @Override
    public int getDefaultBrightness() {
        return 40;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        // The paints persist between frames, and the previous frame left fillPaint with softBlur
        // and both paints at width unit / 4. This block restores the grid and main-outline state
        // before any drawing.
        strokePaint.setColor(Color.parseColor(colors[1]));
        fillPaint.setMaskFilter(outerBlur);
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setColor(Color.parseColor(colors[2]));
        fillPaint.setStrokeWidth(unit / 4);
        strokePaint.setColor(Color.parseColor(colors[0]));
        strokePaint.setStrokeWidth(unit / 3);

        // 15 rows, each height / 15 tall. Each row gets a horizontal line at its top and six
        // vertical segments spaced width / 5 apart. For example, with width 400 and height 600,
        // rows are 40 tall and columns 80 wide.
        for (int i = 0; i < 15; ++i) {
            canvas.drawLine(0.0f, (height / 15) * i, width, (height / 15) * i, strokePaint);
            for (int j = 0; j <= 5; ++j) {
                float yStart = (height / 15) * i;
                float yEnd = yStart + height / 15;
                // Odd rows shift their vertical segments by width / 10 (40 in the example above),
                // giving the staggered brick pattern.
                if (i % 2 == 0) {
                    canvas.drawLine((width / 5) * j, yStart, (width / 5) * j, yEnd, strokePaint);
                } else {
                    float x = (width / 5) * j + (width / 10);
                    canvas.drawLine(x, yStart, x, yEnd, strokePaint);
                }
            }
        }
        // From here on, the paths are drawn with rounded corners.
        strokePaint.setPathEffect(cornerEffect);
        fillPaint.setPathEffect(cornerEffect);
        strokePaint.setColor(Color.parseColor(colors[1]));
        path.reset();
        // Builds one closed outline from quadratic curves and straight edges. Every point is an
        // offset from halfWidth or halfHeight in multiples of tenth and unit, so the figure scales
        // with the view.
        ArcDrawer.moveToMinusProduct(unit, 2.0f, 3 * tenth + halfHeight, path, halfWidth - 2 * tenth);
        path.quadTo(halfWidth - 2 * tenth, halfHeight - tenth, halfWidth - 2 * tenth, halfHeight - (3 * tenth) / 2);
        path.quadTo(halfWidth, halfHeight - 4 * tenth, halfWidth + 2 * tenth, halfHeight - (3 * tenth) / 2);
        ArcDrawer.lineToPlusProduct(tenth, 3.0f, halfHeight, path, halfWidth + 2 * tenth);
        path.quadTo((halfWidth + 2 * tenth) - (2 * unit), (3 * unit) + (halfHeight + 3 * tenth), (halfWidth + 2 * tenth) - (4 * unit), (halfHeight + 3 * tenth) - (2 * unit));
        path.quadTo((halfWidth + 2 * tenth) - (5 * unit), (halfHeight + 3 * tenth) - (4 * unit), (halfWidth + 2 * tenth) - (6 * unit), (halfHeight + 3 * tenth) - (2 * unit));
        ArcDrawer.lineToPlusProduct(tenth, 4.0f, halfHeight, path, (halfWidth + 2 * tenth) - (6 * unit));
        path.quadTo(halfWidth, (halfHeight + 4 * tenth) + (3 * unit), (halfWidth - 2 * tenth) + (6 * unit), (halfHeight + 3 * tenth) + (2 * unit));
        path.lineTo((halfWidth - 2 * tenth) + (6 * unit), (halfHeight + 3 * tenth) - (4 * unit));
        path.quadTo((halfWidth - 2 * tenth) + (5 * unit), (halfHeight + 3 * tenth) - (4 * unit), (halfWidth - 2 * tenth) + (4 * unit), (halfHeight + 3 * tenth) - (2 * unit));
        path.quadTo((halfWidth - 2 * tenth) + (2 * unit), (halfHeight + 3 * tenth) + (2 * unit), halfWidth - (2 * tenth), (halfHeight + 3 * tenth) - (2 * unit));
        path.close();

        // The first pass is a blurred glow in colors[2] with width unit / 4. The second, with the
        // same blur, is in colors[3]. Last comes the unblurred outline in colors[1] at width unit
        // / 3, the width left from the grid.
        canvas.drawPath(path, fillPaint);
        fillPaint.setColor(Color.parseColor(colors[3]));
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);

        // A second path made of separate segments: moveTo starts each stroke, so nothing joins
        // them. There are two short horizontal strokes on each side of center at halfHeight -
        // tenth, and one short vertical stroke at halfWidth + tenth.
        path.reset();
        path.moveTo(halfWidth + tenth / 2, halfHeight - tenth);
        ArcDrawer.lineToPlusProduct(unit, 2.0f, halfHeight - tenth, path, (halfWidth + tenth / 2) + 2 * unit);
        path.moveTo((halfWidth + tenth / 2) + 2 * unit, halfHeight - tenth);
        ArcDrawer.lineToPlusProduct(unit, 2.0f, halfHeight - tenth, path, halfWidth + tenth / 2);
        path.moveTo(halfWidth - tenth / 2, halfHeight - tenth);
        ArcDrawer.lineToPlusProduct(unit, 2.0f, halfHeight - tenth, path, (halfWidth - tenth / 2) - 2 * unit);
        path.moveTo((halfWidth - tenth / 2) - 2 * unit, halfHeight - tenth);
        ArcDrawer.lineToPlusProduct(unit, 2.0f, halfHeight - tenth, path, halfWidth - tenth / 2);
        path.moveTo(halfWidth + tenth, halfHeight + tenth / 2 + (3 * unit) / 2);
        path.lineTo(halfWidth + tenth, halfHeight + tenth + unit);

        // The smaller marks use the weaker blur, and the crisp stroke is narrowed to unit / 4 to
        // match.
        fillPaint.setMaskFilter(softBlur);
        fillPaint.setStrokeWidth(unit / 4);
        fillPaint.setColor(Color.parseColor(colors[2]));
        canvas.drawPath(path, fillPaint);
        fillPaint.setColor(Color.parseColor(colors[3]));
        canvas.drawPath(path, fillPaint);
        strokePaint.setStrokeWidth(unit / 4);
        canvas.drawPath(path, strokePaint);

        path.reset();
        // A single open quadratic curve ending at (halfWidth + tenth, halfHeight + tenth / 2),
        // with its control point on the center line. It is drawn with the same three passes as the
        // other figures.
        ArcDrawer.moveToPlusQuotient(tenth, 2.0f, halfHeight, path, halfWidth - tenth);
        path.quadTo(halfWidth, ArcDrawer.plusScaled(3.0f, tenth, 2.0f, halfHeight), halfWidth + tenth, halfHeight + tenth / 2);
        fillPaint.setStrokeWidth(unit / 4);
        fillPaint.setColor(Color.parseColor(colors[2]));
        canvas.drawPath(path, fillPaint);
        fillPaint.setColor(Color.parseColor(colors[3]));
        canvas.drawPath(path, fillPaint);
        strokePaint.setStrokeWidth(unit / 4);
        canvas.drawPath(path, strokePaint);
    }
}
