/*
 * Draws a fixed glowing emblem on a black background: blurred translucent shapes along the top and
 * bottom edges, stacked ellipse outlines near the top centre and at the bottom, and fans of dashed
 * and solid lines that meet near the top centre. The constructor picks a three-colour palette and
 * works out every coordinate as a fraction of the view width or height, so onDraw only builds
 * paths and issues draw calls. onDraw shares one Paint, one Path and one RectF across all passes,
 * and resets the paint between groups so blur, style and dash settings don't carry over.
 * setBrightness rebuilds the palette from colorSuffix and invalidates the view so it redraws.
 */
package app.glyph;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.LinkedList;
import java.util.List;

import drawing.ArcDrawer;
import color.ColorAlpha;
import util.HexFormat;
import text.StringBuilderFactory;

public final class ForecastIconView extends BaseColorView {

    /**
     * Six hex digits of RGB, appended after an alpha prefix whenever setBrightness rebuilds the
     * palette; when a listed palette is chosen, it is taken from colors[0].
     */
    public String colorSuffix;
    public final float width;
    public final float height;
    /**
     * Base thickness unit, one thirty-fifth of the width: a 350-wide view gives 10, so halfStroke
     * is 5 and strokeBlur blurs with radius 10.
     */
    public final float strokeUnit;
    public final float halfStroke;
    public final float centerX;
    /**
     * The radii use percentages of the width even on the Y axis, so the ellipse shapes don't
     * depend on the height; with width 350 and height 700, ringRadiusX is 70, ringRadiusY 35,
     * centerY 91, topY 105 and bottomY 630.
     */
    public final float ringRadiusX;
    public final float ringRadiusY;
    public final float dotRadiusX;
    public final float leftX;
    public final float dotRadiusY;
    public final float midLeftX;
    public final float rightX;
    public final float centerY;
    public final float topY;
    public final float bottomY;
    public final float lowY;
    /**
     * Reused by every pass in onDraw and reset before each new group of shapes, so no path data
     * carries over from one frame to the next.
     */
    public final Path path;
    /**
     * Scratch bounds rewritten by each drawRing call, which keeps onDraw from allocating.
     */
    public final RectF arcBounds;
    public final Paint paint;
    public final BlurMaskFilter strokeBlur;
    public final BlurMaskFilter thinBlur;
    public final DashPathEffect dashEffect;
    /**
     * Three colour strings that onDraw reads as slots 0, 1 and 2; setBrightness replaces the whole
     * array.
     */
    public String[] colors;

    public ForecastIconView(Context context, final float width, final float height, final int colorIndex, final String colorSuffix) {
        super(context);
        this.colorSuffix = colorSuffix;
        if (colorIndex == -1 && colorSuffix != null) {
            // With index -1 and a suffix, the palette is built from the suffix at alpha levels
            // 20, 80 and 10, matching slots 0, 1 and 2 used by onDraw.
            this.colors = new String[]{
                    ColorAlpha.format(20, StringBuilderFactory.create("#"), colorSuffix),
                    ColorAlpha.format(80, StringBuilderFactory.create("#"), colorSuffix),
                    ColorAlpha.format(10, StringBuilderFactory.create("#"), colorSuffix),
            };
        } else {
            List<String[]> colorList = getPossibleColorList();
            // When colorList is null this branch still calls get(0), so getPossibleColorList must
            // never return null; any out-of-range index falls back to the first palette.
            if (colorList == null || colorIndex < 0 || colorIndex >= colorList.size()) {
                this.colors = colorList.get(0);
            } else {
                this.colors = colorList.get(colorIndex);
            }
            // Keeps the last six characters of the first colour: for the default palette,
            // "#3300ff00" gives "00ff00", the RGB part after the alpha.
            this.colorSuffix = this.colors[0].substring(this.colors[0].length() - 6);
        }
        this.width = width;
        this.height = height;
        this.strokeUnit = width / 35f;
        this.halfStroke = strokeUnit / 2;
        this.centerX = width / 2f;
        this.ringRadiusX = 20f * width / 100f;
        this.ringRadiusY = 10f * width / 100f;
        this.dotRadiusX = 18 * width / 100f;
        this.leftX = 44f * width / 100f;
        this.dotRadiusY = 8f * width / 100f;
        this.midLeftX = 43f * width / 100f;
        this.rightX = 56f * width / 100f;
        this.centerY = 13f * height / 100f;
        this.topY = 15f * height / 100f;
        this.bottomY = 90f * height / 100f;
        this.lowY = 11f * height / 100f;
        this.path = new Path();
        this.arcBounds = new RectF();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Blur radii of one unit and half a unit, fixed at construction, so a later resize doesn't
        // change them.
        this.strokeBlur = new BlurMaskFilter(strokeUnit, BlurMaskFilter.Blur.NORMAL);
        this.thinBlur = new BlurMaskFilter(halfStroke, BlurMaskFilter.Blur.NORMAL);
        // Dashes and gaps are each halfStroke long, with the pattern starting a quarter unit in:
        // for strokeUnit 10 that is 5 on, 5 off, phase 2.5.
        this.dashEffect = new DashPathEffect(new float[]{halfStroke, halfStroke}, strokeUnit / 4f);

    }

    @Override
    public final void setBrightness(int alphaValue) {
        // Builds a new three-slot palette and assigns it in one step. Slot 1 uses alphaValue
        // directly as its hex prefix, and slots 0 and 2 go through ColorAlpha.appendHex with
        // offsets -60 and -70.
        String[] updatedColors = new String[3];
        StringBuilder firstBuilder = StringBuilderFactory.create("#");
        ColorAlpha.appendHex(alphaValue, -60, firstBuilder);
        updatedColors[0] = firstBuilder.append(colorSuffix).toString();
        updatedColors[1] = StringBuilderFactory.create("#").append(HexFormat.toHex(alphaValue)).append(colorSuffix).toString();
        StringBuilder thirdBuilder = StringBuilderFactory.create("#");
        ColorAlpha.appendHex(alphaValue, -70, thirdBuilder);
        updatedColors[2] = thirdBuilder.append(colorSuffix).toString();
        colors = updatedColors;
        // Schedules onDraw, which reads the new colors array.
        invalidate();
    }

    @Override
    public final void release() {
        // NO OP
    }

    @Override
    public int getDefaultBrightness() {
        // Matches the 80 used for slot 1 when the constructor builds the palette from a suffix.
        return 80;
    }

    /**
     * Fits arcBounds to the ellipse around the given centre and sweeps a full 360 degrees, so the
     * paint style decides between an outline and a filled ellipse.
     */
    public final void drawRing(Canvas canvas, float centerX, float centerY, float radiusX, float radiusY, Paint paint) {
        arcBounds.set(centerX - radiusX, centerY - radiusY, centerX + radiusX, centerY + radiusY);
        canvas.drawArc(arcBounds, 0f, 360f, false, paint);
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> colorList = new LinkedList<>();
        // The only palette: the same RGB with alpha prefixes 33, CC and 1A, so slot 1 is the most
        // opaque and slot 2 the faintest.
        colorList.add(new String[]{"#33" + "00" + "ff" + "00", "#" + "CC" + "00" + "ff" + "00", "#" + "1A" + "00" + "ff" + "00",});
        return colorList;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears to black first, so each translucent layer below blends over black and not over
        // the previous frame.
        canvas.drawColor(Color.BLACK);

        paint.setStyle(Paint.Style.FILL);
        // The back leaves use the faintest colour, slot 2, filled and blurred.
        paint.setColor(Color.parseColor(colors[2]));
        //draw back leaf 1
        path.reset();
        ArcDrawer.moveToScaled(height, 10, 100, path, width * 33 / 100f);
        path.lineTo(0, bottomY);
        path.lineTo(0, height);
        path.lineTo(width, height);
        path.lineTo(width, bottomY);
        ArcDrawer.lineToScaled(height, 10, 100, path, width * 67 / 100f);
        path.close();

        //draw back leaf 2
        path.moveTo(0, 0);
        ArcDrawer.lineToScaled(height, 5, 100, path, 0);
        path.lineTo(width * 40 / 100f, topY);
        path.lineTo(width * 60 / 100f, topY);
        ArcDrawer.lineToScaled(height, 5, 100, path, width);
        path.lineTo(width, 0);
        path.close();

        paint.setMaskFilter(strokeBlur);
        canvas.drawPath(path, paint);

        //Cover leafs
        paint.setColor(Color.parseColor("#4D" + "000000"));
        canvas.drawPath(path, paint);

        // reset clears the mask filter and returns the style to FILL, so each group starts from
        // the same defaults.
        paint.reset();
        paint.setAntiAlias(true);     // set anti alias so it smooths

        // big ring back fill
        paint.setColor(Color.parseColor("#4D" + "000000"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeUnit / 4f);
        paint.setMaskFilter(strokeBlur);
        paint.setColor(Color.BLACK);

        // Each ring glow takes two passes at the same spot: a blurred black stroke first, then the
        // slot 1 colour on top.
        drawRing(canvas, centerX, centerY, ringRadiusX, ringRadiusY, paint);

        paint.setColor(Color.parseColor(colors[1]));
        drawRing(canvas, centerX, centerY, ringRadiusX, ringRadiusY, paint);


        paint.reset();
        paint.setAntiAlias(true);     // set anti alias so it smooths
        paint.setColor(Color.parseColor(colors[1]));
        paint.setStrokeWidth(strokeUnit / 6f);     // set the width
        paint.setStyle(Paint.Style.STROKE);     // set stroke style

        paint.setColor(Color.parseColor(colors[1]));
        paint.setMaskFilter(strokeBlur);
        // Three concentric ellipses around (centerX, centerY) share this thin blurred stroke; for
        // a 350-wide view their radii are 70x35, 63x28 and 49x21.
        drawRing(canvas, centerX, centerY, ringRadiusX, ringRadiusY, paint);

        //far ring
        drawRing(canvas, centerX, centerY, dotRadiusX, dotRadiusY, paint);

        //center dot
        drawRing(canvas, centerX, centerY, 14 * width / 100f, 6 * width / 100f, paint);


        paint.reset();
        paint.setAntiAlias(true);     // set anti alias so it smooths
        paint.setColor(Color.parseColor(colors[1]));
        paint.setColor(Color.parseColor(colors[1]));
        paint.setColor(Color.parseColor(colors[0]));

        // After reset the style is FILL, so these calls fill the same three ellipses with slot 0
        // instead of outlining them.
        drawRing(canvas, centerX, centerY, ringRadiusX, ringRadiusY, paint);
        drawRing(canvas, centerX, centerY, dotRadiusX, dotRadiusY, paint);
        drawRing(canvas, centerX, centerY, 14 * width / 100f, 6 * width / 100f, paint);

        // big ring
        //ring back fill
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeUnit / 4f);
        paint.setMaskFilter(strokeBlur);
        paint.setColor(Color.BLACK);

        //ring center 1
        drawRing(canvas, centerX, bottomY, ringRadiusX, ringRadiusY, paint);

        paint.setColor(Color.parseColor(colors[1]));
        drawRing(canvas, centerX, bottomY, ringRadiusX, ringRadiusY, paint);


        paint.reset();
        paint.setAntiAlias(true);     // set anti alias so it smooths
        paint.setStrokeWidth(strokeUnit / 4f);     // set the width
        paint.setStyle(Paint.Style.FILL);     // set fill style
        paint.setColor(Color.BLACK);
        //ring center 2 & 3
        drawRing(canvas, centerX, bottomY - strokeUnit * 1, ringRadiusX, ringRadiusY, paint);
        drawRing(canvas, centerX, bottomY - strokeUnit * 2, ringRadiusX, ringRadiusY, paint);

        paint.setStrokeWidth(halfStroke);
        paint.setStyle(Paint.Style.STROKE);     // set stroke style
        paint.setMaskFilter(strokeBlur);
        paint.setColor(Color.BLACK);
        // Ring position comes from ArcDrawer.minusScaled on bottomY; the same value is used three
        // times so the black, coloured and filled passes line up.
        drawRing(canvas, centerX, ArcDrawer.minusScaled(strokeUnit, 7, 2, bottomY), ringRadiusX, ringRadiusY, paint);

        paint.setColor(Color.parseColor(colors[1]));
        drawRing(canvas, centerX, ArcDrawer.minusScaled(strokeUnit, 7, 2, bottomY), ringRadiusX, ringRadiusY, paint);


        //ring center 2 & 3 fill
        paint.reset();
        paint.setAntiAlias(true);     // set anti alias so it smooths
        paint.setColor(Color.parseColor(colors[0]));
        drawRing(canvas, centerX, ArcDrawer.minusScaled(strokeUnit, 7, 2, bottomY), ringRadiusX, ringRadiusY, paint);

        paint.setStyle(Paint.Style.FILL);     // set fill style

        //ring bottom 1 more fill
        paint.setColor(Color.BLACK);
        // Three more black fills, 4, 5 and 6 units above bottomY (590, 580 and 570 for a 350 by
        // 700 view), cover what lies beneath the top ring of the stack, which is then outlined at
        // 6 units up.
        drawRing(canvas, centerX, (bottomY - strokeUnit * 4), ringRadiusX, ringRadiusY, paint);
        drawRing(canvas, centerX, (bottomY - strokeUnit * 5), ringRadiusX, ringRadiusY, paint);
        drawRing(canvas, centerX, (bottomY - strokeUnit * 6), ringRadiusX, ringRadiusY, paint);

        //ring bottom inner ring
        paint.setStrokeWidth(strokeUnit / 6f);     // set the width
        paint.setStyle(Paint.Style.STROKE);     // set stroke style
        paint.setColor(Color.parseColor(colors[1]));
        paint.setMaskFilter(strokeBlur);
        drawRing(canvas, centerX, (bottomY - strokeUnit * 6), ringRadiusX, ringRadiusY, paint);
        drawRing(canvas, centerX, (bottomY - strokeUnit * 6), dotRadiusX, dotRadiusY, paint);

        paint.reset();
        paint.setAntiAlias(true);     // set anti alias so it smooths
        paint.setStyle(Paint.Style.STROKE);     // set stroke style
        paint.setColor(Color.parseColor(colors[0]));
        // A second pass over the top rings of the bottom stack in slot 0 with no blur; reset set
        // the stroke width to 0, which draws hairlines.
        drawRing(canvas, centerX, (bottomY - strokeUnit * 6), ringRadiusX, ringRadiusY, paint);
        drawRing(canvas, centerX, (bottomY - strokeUnit * 6), dotRadiusX, dotRadiusY, paint);


        //back lines
        path.reset();
        path.moveTo(ringRadiusX, height);
        path.lineTo(width * 45 / 100f, topY);
        path.moveTo(ringRadiusY, height);
        path.lineTo(leftX, topY);
        ArcDrawer.moveToScaled(height, 95, 100, path, 0);

        path.lineTo(midLeftX, topY);
        ArcDrawer.moveToScaled(height, 45, 100, path, 0);
        path.lineTo(midLeftX, topY);
        ArcDrawer.moveToScaled(height, 40, 100, path, 0);
        path.lineTo(midLeftX, topY);
        ArcDrawer.moveToScaled(height, 35, 100, path, 0);
        path.lineTo(midLeftX, topY);

        path.moveTo(width * 80 / 100f, height);
        path.lineTo(width * 55 / 100f, topY);
        path.moveTo(width * 90 / 100f, height);
        path.lineTo(rightX, topY);
        ArcDrawer.moveToScaled(height, 95, 100, path, width);

        path.lineTo(width * 57 / 100f, topY);
        ArcDrawer.moveToScaled(height, 50, 100, path, width);
        path.lineTo(width * 57 / 100f, topY);
        paint.setColor(Color.BLACK);
        paint.setPathEffect(dashEffect);
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(colors[0]));
        canvas.drawPath(path, paint);

        //smaller back lines
        path.reset();
        ArcDrawer.moveToScaled(height, 72, 100, path, 0);
        path.lineTo(leftX, topY);

        ArcDrawer.moveToScaled(height, 72, 100, path, width + strokeUnit);
        path.lineTo(rightX, topY);
        paint.setColor(Color.parseColor(colors[0]));
        canvas.drawPath(path, paint);
        //smaller back lines 2
        path.reset();
        // Starting one unit beyond the left edge, and beyond the right edge on the other side,
        // makes these lines enter from outside the view.
        ArcDrawer.moveToScaled(height, 68, 100, path, -strokeUnit);
        path.lineTo(leftX, topY);
        path.moveTo(dotRadiusY, 0);
        path.lineTo(leftX, lowY);

        ArcDrawer.moveToScaled(height, 68, 100, path, width + strokeUnit);
        path.lineTo(rightX, topY);
        path.moveTo(width * 92 / 100f, 0);
        path.lineTo(rightX, lowY);
        // This group is drawn twice: slot 0 at halfStroke width, then translucent white with
        // strokeBlur over the same path.
        paint.setStrokeWidth(halfStroke);
        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor("#4D" + "FFFFFF"));
        paint.setMaskFilter(strokeBlur);
        canvas.drawPath(path, paint);

        //smaller back lines 3
        paint.reset();
        paint.setAntiAlias(true);     // set anti alias so it smooths
        paint.setStrokeWidth(halfStroke);
        paint.setColor(Color.parseColor("#4D" + "FFFFFF"));
        path.reset();
        ArcDrawer.moveToScaled(height, 58, 100, path, -strokeUnit);
        path.lineTo(leftX, topY);

        ArcDrawer.moveToScaled(height, 58, 100, path, width + strokeUnit);
        path.lineTo(rightX, topY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor(colors[0]));
        // Solid quarter-unit lines in slot 0, then a blurred translucent white copy on top.
        paint.setStrokeWidth(strokeUnit / 4f);
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#4D" + "FFFFFF"));
        paint.setMaskFilter(strokeBlur);
        canvas.drawPath(path, paint);

        //more small back lines
        paint.reset();
        paint.setAntiAlias(true);     // set anti alias so it smooths
        paint.setStyle(Paint.Style.STROKE);     // set stroke style
        paint.setStrokeWidth(halfStroke);
        paint.setColor(Color.parseColor("#4D" + "FFFFFF"));
        path.reset();
        ArcDrawer.moveToScaled(height, 80, 100, path, 0);
        path.lineTo(leftX, topY);
        ArcDrawer.moveToScaled(height, 60, 100, path, -strokeUnit);
        path.lineTo(leftX, topY);

        // The lines from the top border, at 0, 15, 85 and 100 percent of the width, end at lowY,
        // slightly above topY, while the others end at topY.
        path.moveTo(width * 15 / 100f, 0);
        path.lineTo(leftX, lowY);
        path.moveTo(0, 0);
        path.lineTo(leftX, lowY);


        ArcDrawer.moveToScaled(height, 80, 100, path, width);
        path.lineTo(rightX, topY);
        ArcDrawer.moveToScaled(height, 60, 100, path, width + strokeUnit);
        path.lineTo(rightX, topY);
        path.moveTo(width * 85 / 100f, 0);
        path.lineTo(rightX, lowY);
        path.moveTo(width, 0);
        path.lineTo(rightX, lowY);

        paint.setStrokeWidth(strokeUnit / 6f);
        paint.setColor(Color.parseColor(colors[1]));
        // The last group uses the smaller thinBlur with the slot 1 colour.
        paint.setMaskFilter(thinBlur);
        canvas.drawPath(path, paint);

        paint.reset();
        paint.setAntiAlias(true);     // set anti alias so it smooths
        paint.setStyle(Paint.Style.STROKE);     // set stroke style
        paint.setStrokeWidth(strokeUnit / 6f);     // set the width
        paint.setColor(Color.parseColor(colors[1]));
    }
}
