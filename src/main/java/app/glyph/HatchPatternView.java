/*
 * Fills the view with black and tiles it with a staggered grid of eye-shaped glyphs, each made of
 * lines, an outline and groups of five thin ticks. Every element is drawn twice with the same
 * geometry, first in black and then in the single color of colorSet. So each cell's black strokes
 * cover whatever earlier cells drew beneath them before the color goes on top. Sizes come from an
 * integer unit of one thirty-fifth of the width, and many points are placed through ViewUtils,
 * ArcDrawer and ColorFormat helpers. setBrightness swaps in a new colorSet and calls invalidate,
 * so the next onDraw parses the new color.
 */
package app.glyph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import color.ColorAlpha;
import util.ColorFormat;
import util.HexFormat;
import text.StringBuilderFactory;
import app.lock.ViewUtils;
import drawing.ArcDrawer;

import java.util.LinkedList;
import java.util.List;

public final class HatchPatternView extends BaseColorView {
    public final Path path;
    public final Paint paint;
    public final int width;
    public final int height;
    public final int unit;
    public final float spacing;
    /**
     * Holds one color string, read at index 0 in onDraw; Color.parseColor throws
     * IllegalArgumentException if it does not parse.
     */
    public String[] colorSet;

    public final float tickSpacing;
    /**
     * Either the last six characters of the palette string or the caller's code; setBrightness
     * appends it after the brightness prefix.
     */
    public String colorCode;

    public HatchPatternView(Context context, int width, int height, int colorIndex, String colorCode) {
        super(context);
        this.colorCode=colorCode;
        // The palette has only one entry, so every index other than 0 falls back to entry 0 here,
        // for example 3, or -1 with a null code.
        if ((colorIndex != -1) || (colorCode == null)) {
            List<String[]> list = getPossibleColorList();
            if (list != null && colorIndex >= 0 && colorIndex < list.size()) {
                this.colorSet = list.get(colorIndex);
            } else {
                this.colorSet = list.get(0);
            }
            this.colorCode = this.colorSet[0].substring(this.colorSet[0].length() - 6);
        } else {
            // With index -1 and a code, the single color comes from ColorAlpha.format at level 10,
            // the value getDefaultBrightness returns.
            this.colorSet = new String[]{ ColorAlpha.format(10, StringBuilderFactory.create("#"), colorCode) };
        }
        this.width = width;
        this.height = height;
        // Integer division truncates the unit. For example, a width of 1080 gives a unit of 30,
        // not 30.86, which makes spacing 5 and tickSpacing 10. Any width under 35 gives a unit of
        // 1, so the loops in onDraw still advance.
        this.unit = Math.max(1, width / 35);
        this.spacing = unit / 6.0F;
        this.tickSpacing = unit / 3.0F;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
    }

    @Override
    public int getDefaultBrightness() {
        return 10;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // A new one-entry list is built on each call.
        LinkedList<String[]> list=new LinkedList<>();
        list.add(new String[]{  "#1A00ff00"    });
        return list;
    }

    @Override
    public final void setBrightness(int brightness){
        // Replaces colorSet with a one-string array made of "#", HexFormat.toHex(brightness) and
        // colorCode; invalidate then makes the next onDraw parse it.
        String[] newColorSet = new String[1];
        newColorSet[0] = StringBuilderFactory.create("#").append(HexFormat.toHex(brightness)).append(colorCode).toString();
        colorSet = newColorSet;
        invalidate();
    }

    @Override
    public final void release() {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        // Rows start 13 units above the top edge, so glyphs cut by it are still drawn, and step
        // 5.3 units. With a unit of 30 that gives y = -390, -231 and so on, or 15 rows for a
        // height of 1920.
        float y = -this.unit * 13;
        float rowShift = 0.0F;
        for (; y <= this.height; y = (float)(y + unit * 5.3D)) {
            // Each row starts further left by rowShift, which grows by 6.25 units per row. That is
            // half the 12.5-unit column step, so columns alternate between aligned and half-offset.
            // The limit of width plus 8.15 units keeps the right-edge glyph drawn.
            for (float x = 0.0F - rowShift; x <= this.width + unit * 8.15D; x = (float)(x + unit * 12.5D)) {
                // base y of the eye drawn in this cell
                float eyeY = y + unit * 6.36F;
                // Parsed once per cell and reused by every colored pass below.
                int brightColor = Color.parseColor(colorSet[0]);
                // reset drops every setting, including the anti-alias flag from the constructor
                // and the unit/8 stroke left by the previous cell. So anti-alias, width and style
                // are all set again here.
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStrokeWidth(unit / 2.0F);
                paint.setStyle(Paint.Style.STROKE);

                //眼窩のモヤモヤ
                paint.setColor(Color.BLACK);
                // The black line reaches 10.8 units below eyeY and the colored one 10.4 units.
                // With a unit of 30, the color runs from eyeY + 75 to eyeY + 312, and the black to
                // eyeY + 324.
                canvas.drawLine(x, eyeY + unit * 2.5F, x, eyeY + 10.8F * unit, this.paint);
                paint.setColor(brightColor);
                canvas.drawLine(x, eyeY + unit * 2.5F, x, eyeY + 10.4F * unit, this.paint);

                //👁
                paint.setColor(Color.BLACK);
                path.reset();
                // The black pass draws only the two slanted sides, from the points placed at x ±
                // 4.3 units to x ± 2 units at eyeY + 4 units.
                ViewUtils.moveToPlusProduct(unit, 2.6F, eyeY, path, x + unit * 4.3F);
                path.lineTo(x + unit * 2.0F, eyeY + unit * 4.0F);
                canvas.drawPath(path, paint);
                path.reset();
                path.moveTo(x - unit * 2.0F, eyeY + unit * 4.0F);
                ArcDrawer.lineToPlusProduct(unit, 2.6F, eyeY, path, x - unit * 4.3F);
                canvas.drawPath(path, paint);
                // The colored pass also drops straight down at x ± 2 units to eyeY + 9.5 units,
                // which the black pass lacks. With a unit of 30 these drops run from eyeY + 120 to
                // eyeY + 285.
                paint.setColor(brightColor);
                path.reset();
                ViewUtils.moveToPlusProduct(unit, 2.6F, eyeY, path, x + unit * 4.3F);
                path.lineTo(x + unit * 2.0F, eyeY + unit * 4.0F);
                path.lineTo(x + unit * 2.0F, eyeY + unit * 9.5F);
                canvas.drawPath(path, paint);
                path.reset();
                path.moveTo(x - unit * 2.0F, eyeY + unit * 9.5F);
                path.lineTo(x - unit * 2.0F, eyeY + unit * 4.0F);
                ArcDrawer.lineToPlusProduct(unit, 2.6F, eyeY, path, x - unit * 4.3F);
                canvas.drawPath(path, paint);

                //👁球
                paint.setColor(Color.BLACK);
                path.reset();
                // The outline goes from x - 2 units, one unit above eyeY, down to x at eyeY and up
                // again, then round through two ArcDrawer points and x at eyeY + 2.5 units; the
                // colored pass repeats it exactly.
                path.moveTo(x - unit * 2.0F, eyeY - unit);
                path.lineTo(x, eyeY);
                path.lineTo(x + unit * 2.0F, eyeY - unit);
                ArcDrawer.lineToPlusQuotient(unit, 4.0F, eyeY, path, x + unit * 4.0F);
                path.lineTo(x, eyeY + unit * 2.5F);
                ArcDrawer.lineToPlusQuotient(unit, 4.0F, eyeY, path, x - unit * 4.0F);
                // close joins the last point back to the start, so the outline is complete before
                // it is stroked.
                path.close();
                canvas.drawPath(path, paint);
                paint.setColor(brightColor);
                path.reset();
                path.moveTo(x - unit * 2.0F, eyeY - unit);
                path.lineTo(x, eyeY);
                path.lineTo(x + unit * 2.0F, eyeY - unit);
                ArcDrawer.lineToPlusQuotient(unit, 4.0F, eyeY, path, x + unit * 4.0F);
                path.lineTo(x, eyeY + unit * 2.5F);
                ArcDrawer.lineToPlusQuotient(unit, 4.0F, eyeY, path, x - unit * 4.0F);
                path.close();
                canvas.drawPath(path, paint);

                //👁内目線が左
                paint.setStrokeWidth(unit / 8.0F);
                paint.setColor(Color.BLACK);
                // Each five-tick group restarts offset at spacing, and here it grows by spacing.
                // With a unit of 30 the offsets are 5, 10, 15, 20, 25, and the ticks start at x +
                // 110 down to x + 70 and end at x - 10 down to x - 50.
                float offset = spacing;
                //タテ
                for (int n = 1; n <= 5; ++n) {
                    path.reset();
                    path.moveTo(x + unit * 4.0F - tickSpacing * n, eyeY + unit * 0.1F - offset);
                    ArcDrawer.lineToPlusProduct(spacing, 3.0F, ColorFormat.scaledOffset(unit, 1.8F, eyeY, offset), path, x - tickSpacing * n);
                    canvas.drawPath(path, paint);
                    offset += spacing;
                }
                paint.setColor(brightColor);
                offset = spacing;
                for (int n = 1; n <= 5; ++n) {

                    path.reset();
                    path.moveTo(x + unit * 4.0F - tickSpacing * n, eyeY + unit * 0.1F - offset);
                    ArcDrawer.lineToPlusProduct(spacing, 3.0F, ColorFormat.scaledOffset(unit, 1.8F, eyeY, offset), path, x - tickSpacing * n);
                    canvas.drawPath(path, paint);
                    offset += spacing;
                }

                //👁内目線が右
                paint.setColor(Color.BLACK);
                offset = spacing;
                // Mirrored group: with a unit of 30, the first tick runs from x - 110 to x - 38
                // and the fifth from x - 70 to x + 2.
                for (int n = 1; n <= 5; ++n) {
                    path.reset();
                    path.moveTo(x - unit * 4.0F + tickSpacing * n, eyeY + unit * 0.1F - offset);
                    ArcDrawer.lineToPlusProduct(spacing, 3.0F, ColorFormat.scaledOffset(unit, 0.9F, eyeY, offset), path, x - unit * 1.6F + tickSpacing * n);
                    canvas.drawPath(path, paint);
                    offset += spacing;
                }
                paint.setColor(brightColor);
                offset = spacing;
                for (int n = 1; n <= 5; ++n) {
                    path.reset();
                    path.moveTo(x - unit * 4.0F + tickSpacing * n, eyeY + unit * 0.1F - offset);
                    ArcDrawer.lineToPlusProduct(spacing, 3.0F, ColorFormat.scaledOffset(unit, 0.9F, eyeY, offset), path, x - unit * 1.6F + tickSpacing * n);
                    canvas.drawPath(path, paint);
                    offset += spacing;
                }

                //👁下
                paint.setColor(Color.BLACK);
                offset = spacing;
                for (int n = 1; n <= 5; ++n) {
                    path.reset();
                    // Start and end are given the same x, which for a unit of 30 is x - 0.6 - 10n.
                    path.moveTo(x - unit * 0.02F - tickSpacing * n, eyeY + 2.5F * unit - offset);
                    ArcDrawer.lineToMinusProduct(spacing, 3.0F, ColorFormat.scaledOffset(unit, 11.0F, eyeY, offset), path, x - unit * 0.02F - tickSpacing * n);
                    canvas.drawPath(path, paint);
                    offset += spacing;
                }
                paint.setColor(brightColor);
                offset = spacing;
                for (int n = 1; n <= 5; ++n) {
                    path.reset();
                    path.moveTo(x - unit * 0.02F - tickSpacing * n, eyeY + 2.5F * unit - offset);
                    ArcDrawer.lineToMinusProduct(spacing, 3.0F, ColorFormat.scaledOffset(unit, 11.0F, eyeY, offset), path, x - unit * 0.02F - tickSpacing * n);
                    canvas.drawPath(path, paint);
                    offset += spacing;
                }

                //👁上内
                paint.setColor(Color.BLACK);
                offset = spacing;
                for (int n = 1; n <= 5; ++n) {
                    path.reset();
                    path.moveTo(x + unit * 2.022F - tickSpacing * n, eyeY + unit * 1.8F - offset);
                    ArcDrawer.lineToMinusProduct(spacing, 3.0F, ColorFormat.scaledOffset(unit, 10.5F, eyeY, offset), path, x + unit * 2.022F - tickSpacing * n);
                    canvas.drawPath(path, paint);
                    // Unlike the other groups, offset shrinks here: 5, 0, -5, -10, -15 for a unit
                    // of 30. So the start y, eyeY + 54 less offset, moves from eyeY + 49 down to
                    // eyeY + 69.
                    offset -= spacing;
                }
                paint.setColor(brightColor);
                offset = spacing;
                for (int n = 1; n <= 5; ++n) {
                    path.reset();
                    path.moveTo(x + unit * 2.022F - tickSpacing * n, eyeY + unit * 1.8F - offset);
                    ArcDrawer.lineToMinusProduct(spacing, 3.0F, ColorFormat.scaledOffset(unit, 10.5F, eyeY, offset), path, x + unit * 2.022F - tickSpacing * n);
                    canvas.drawPath(path, paint);
                    offset -= spacing;
                }

                //👁外タテ線右
                paint.setColor(Color.BLACK);
                offset = spacing;
                for (int n = 1; n <= 5; ++n) {
                    path.reset();
                    // The start y is scaledOffset less one spacing. The float offset grows by 2.3
                    // spacings through the narrowing that compound assignment does from double,
                    // giving 5, 16.5, 28, 39.5 and 51 for a unit of 30.
                    path.moveTo(x + 4.1F * unit, ColorFormat.scaledOffset(unit, 2.55F, eyeY, offset) - spacing);
                    ArcDrawer.lineToPlusProduct(spacing, 3.0F, ColorFormat.scaledOffset(unit, 3.3F, eyeY, offset), path, x + 1.7F * unit);
                    canvas.drawPath(path, paint);
                    offset += spacing * 2.3D;
                }
                paint.setColor(brightColor);
                offset = spacing;
                for (int n = 1; n <= 5; ++n) {
                    path.reset();
                    path.moveTo(x + 4.1F * unit, ColorFormat.scaledOffset(unit, 2.55F, eyeY, offset) - spacing);
                    ArcDrawer.lineToPlusProduct(spacing, 3.0F, ColorFormat.scaledOffset(unit, 3.3F, eyeY, offset), path, x + 1.7F * unit);
                    canvas.drawPath(path, paint);
                    offset += spacing * 2.3D;
                }

                //👁外タテ線左
                paint.setColor(Color.BLACK);
                offset = spacing;
                for (int n = 1; n <= 5; ++n) {
                    path.reset();
                    // Mirror of the right group: the ticks run from x - 4.1 units to x - 1.7
                    // units, which is x - 123 to x - 51 for a unit of 30.
                    path.moveTo(x - 4.1F * unit, ColorFormat.scaledOffset(unit, 2.55F, eyeY, offset) - spacing);
                    ArcDrawer.lineToPlusProduct(spacing, 3.0F, ColorFormat.scaledOffset(unit, 3.3F, eyeY, offset), path, x - 1.7F * unit);
                    canvas.drawPath(path, paint);
                    offset += spacing * 2.3D;
                }
                paint.setColor(brightColor);
                offset = spacing;
                for (int n = 1; n <= 5; ++n) {
                    path.reset();
                    path.moveTo(x - 4.1F * unit, ColorFormat.scaledOffset(unit, 2.55F, eyeY, offset) - spacing);
                    ArcDrawer.lineToPlusProduct(spacing, 3.0F, ColorFormat.scaledOffset(unit, 3.3F, eyeY, offset), path, x - 1.7F * unit);
                    canvas.drawPath(path, paint);
                    offset += spacing * 2.3D;
                }
            }
            // With a unit of 30, row k starts at x = -187.5k, while the right limit stays fixed.
            // So the 15th row starts at -2625 and runs 11 cells, seven of them left of x = 0.
            rowShift = (float)(rowShift + unit * 6.25D);
        }
    }
}
