/*
 * Draws a decorative picture of rings, a dot grid and circuit-like traces on a black view, using a
 * two-slot colour pair. The constructor chooses colorPair, either from a given hex colour or from
 * the list in getPossibleColorList, and derives the centre and unitSize from the view's width and
 * height. onDraw paints the rings and the dot grid in slot 0's colour, then calls drawPattern,
 * which strokes the traces and their end dots in slot 1's colour. setBrightness rebuilds both
 * slots from colorHex and asks for a redraw. The float fields and the Path are shared scratch
 * values, so each holds meaning only right after the line that last set it.
 */
package app.glyph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.LinkedList;
import java.util.List;
import drawing.ArcDrawer;
import color.ColorAlpha;
import util.HexFormat;
import app.lock.ViewUtils;

public final class CircuitRingView extends BaseColorView {
    public final float centerX;
    public final float centerY;
    /**
     * Square bounds reused by both full-circle drawArc calls in onDraw, and set again before each
     * ring.
     */
    public final RectF arcBounds;
    public final int canvasHeight;
    public float dotRadius;
    public final Paint strokePaint;
    public Paint dotPaint;
    /**
     * Scratch distance that onDraw and drawPattern both use for radii and offsets; drawPattern
     * leaves it at its last value, and onDraw sets it again before each use.
     */
    public float strokeOffset;
    /**
     * View width from the constructor; almost every size is a percentage of it, vertical offsets
     * included, so the traces scale with the width alone.
     */
    public int canvasSize;
    public int unitSize;
    public float stepWidth;
    public float branchSize;
    /**
     * Slot 0 colours the rings and slot 1 the traces and dots; Color.parseColor reads both at draw
     * time and throws on a string it cannot parse.
     */
    public String[] colorPair;
    public final Path path;
    /**
     * Scratch point for the stepped segments at the end of drawPattern.
     */
    public float pointX;
    public float pointY;
    public int gridStep;
    /**
     * The six RGB hex digits that setBrightness appends after its alpha digits.
     */
    public String colorHex;

    /**
     * Picks the colour pair first, then fixes the geometry; width sets canvasSize, unitSize and
     * centerX, while height is used only for centerY and the number of grid rows.
     */
    public CircuitRingView(Context context, int width, int height, int colorIndex, String hexColor, boolean addAlpha) {
        super(context);
        colorHex = hexColor;
        // A custom colour is used when no palette index is given
        if (colorIndex == -1 && hexColor != null) {
            if (addAlpha) {
                // hexColor is pasted straight after a '#' and fixed alpha digits, so it must be
                // plain RRGGBB for parseColor to accept slot 0; slot 1 is a fixed translucent
                // white.
                colorPair = new String[]{"#4D" + hexColor, "#25ffffff"};
            } else {
                // Without addAlpha, ColorAlpha.format builds both slots from alpha arguments 10
                // and 5, the same split setBrightness makes at the default brightness of 10.
                colorPair = new String[]{ColorAlpha.format(10, new StringBuilder("#"), hexColor), ColorAlpha.format(5, new StringBuilder("#"), "ffffff")};
            }
        } else {
            // Palette entries hold a single colour but drawPattern reads slot 1, so the entry's RGB
            // becomes colorHex and both slots are built from it as setBrightness builds them.
            List<String[]> possibleColors = getPossibleColorList();
            // A palette index is used only when it is in range; -1 with a null hexColor, or an
            // index past the end of the list, falls back to entry 0.
            if (possibleColors != null && colorIndex >= 0 && colorIndex < possibleColors.size()) {
                colorPair = possibleColors.get(colorIndex);
            } else {
                colorPair = possibleColors.get(0);
            }
            // Palette strings are #AARRGGBB, nine characters long, so the substring from index 3
            // keeps the six RGB digits and drops the palette's own alpha.
            colorHex = colorPair[0].substring(colorPair[0].length() - 6);
            // The chosen entry is then thrown away, because setBrightness replaces colorPair with
            // a new two-slot array at the default brightness.
            setBrightness(getDefaultBrightness());
        }

        canvasSize = width;
        // Integer division: a width of 1080 gives 30, and any width under 35 gives 0, which makes
        // every stroke width derived from it 0.
        unitSize = width / 35;
        path = new Path();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvasHeight = height;
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The centre is kept as floats, so an odd width such as 1081 gives 540.5.
        centerX = width / 2.0F;
        centerY = height / 2.0F;
        arcBounds = new RectF();
    }

    @Override
    public int getDefaultBrightness() {
        // Brightness that the constructor applies to palette colours.
        return 10;
    }

    @Override
    public final void setBrightness(int brightness) {
        // colorHex is appended after the alpha digits, so it must be six hex digits; the
        // constructor sets it for a palette colour too.
        colorPair = new String[]{"#" + HexFormat.toHex(brightness) + colorHex, "#" + HexFormat.toHex(brightness - 5) + "ffffff"};
        // Requests a redraw so that onDraw uses the new colorPair.
        invalidate();
    }

    // Draws the circuit-like traces, each ending in a dot
    public final void drawPattern(Canvas canvas) {
        // The dot radius scales with the width, about 9.8 px at width 1080.
        dotRadius = canvasSize / 110.0F;
        strokePaint.setStyle(Paint.Style.STROKE);
        float unit = unitSize;
        strokePaint.setStrokeWidth(unit / 8.0F);
        strokePaint.setColor(Color.parseColor(colorPair[1]));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setStrokeWidth(unit / 8.0F);
        dotPaint.setColor(Color.parseColor(colorPair[1]));
        // The first trace runs straight down from 5% to 35% of the width below the centre, shifts
        // right by stepWidth (8%) between 39% and 50%, comes back to the centre line at 54% and
        // ends at 57%.
        strokeOffset = canvasSize * 5 / 100.0F;
        // Each trace begins with reset; without it the earlier traces' segments would be stroked
        // again with every later drawPath.
        path.reset();
        path.moveTo(centerX, centerY + strokeOffset);
        strokeOffset = canvasSize * 35 / 100.0F;
        path.lineTo(centerX, centerY + strokeOffset);
        stepWidth = canvasSize * 8 / 100.0F;
        strokeOffset = canvasSize * 39 / 100.0F;
        path.lineTo(centerX + stepWidth, centerY + strokeOffset);
        strokeOffset = canvasSize * 50 / 100.0F;
        path.lineTo(centerX + stepWidth, centerY + strokeOffset);
        strokeOffset = canvasSize * 54 / 100.0F;
        path.lineTo(centerX, centerY + strokeOffset);
        strokeOffset = canvasSize * 57 / 100.0F;
        path.lineTo(centerX, centerY + strokeOffset);
        canvas.drawPath(path, strokePaint);
        // strokeOffset still holds 57% here, so this dot marks the end of the trace before the
        // value goes back to 5% for the start dot.
        canvas.drawCircle(centerX, centerY + strokeOffset, dotRadius, dotPaint);
        strokeOffset = canvasSize * 5 / 100.0F;
        canvas.drawCircle(centerX, centerY + strokeOffset, dotRadius, dotPaint);
        strokeOffset = canvasSize * 5 / 100.0F;
        stepWidth = canvasSize * 25 / 100.0F;
        path.reset();
        // The second trace runs from (5%, 5%) to (11%, 25%) to (19%, 29%) of the width, right of
        // and below the centre.
        path.moveTo(centerX + strokeOffset, centerY + strokeOffset);
        strokeOffset = canvasSize * 11 / 100.0F;
        path.lineTo(centerX + strokeOffset, centerY + stepWidth);
        strokeOffset = canvasSize * 19 / 100.0F;
        stepWidth = canvasSize * 29 / 100.0F;
        path.lineTo(centerX + strokeOffset, centerY + stepWidth);
        canvas.drawPath(path, strokePaint);
        // The end dot reads strokeOffset and stepWidth before they are reassigned for the start
        // dot.
        canvas.drawCircle(centerX + strokeOffset, centerY + stepWidth, dotRadius, dotPaint);
        strokeOffset = canvasSize * 5 / 100.0F;
        canvas.drawCircle(centerX + strokeOffset, centerY + strokeOffset, dotRadius, dotPaint);
        strokeOffset = canvasSize * 5.0F / 100.0F;
        branchSize = canvasSize * 17 / 100.0F;
        path.reset();
        path.moveTo(centerX + branchSize, centerY + strokeOffset);
        // Each helper gets the current path and an x value; the end dot below sits at centerX plus
        // branchSize / 0.9 and centerY plus strokeOffset times 9, the same x and factor given to
        // the last call.
        ArcDrawer.lineToPlusProduct(strokeOffset, 2.5F, centerY, path, centerX + branchSize * 1.6F);
        ArcDrawer.lineToPlusProduct(strokeOffset, 7.0F, centerY, path, centerX + branchSize * 1.6F);
        ArcDrawer.lineToPlusProduct(strokeOffset, 9.0F, centerY, path, centerX + branchSize / 0.9F);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + branchSize, centerY + strokeOffset, dotRadius, dotPaint);
        canvas.drawCircle(centerX + branchSize / 0.9F, centerY + strokeOffset * 9.0F, dotRadius, dotPaint);
        strokeOffset = canvasSize * 5 / 100.0F;
        branchSize = canvasSize * 30 / 100.0F;
        path.reset();
        path.moveTo(centerX + strokeOffset, centerY);
        path.lineTo(centerX + branchSize, centerY);
        ArcDrawer.lineToPlusProduct(strokeOffset, 1.5F, centerY, path, centerX + 1.2F * branchSize);
        ArcDrawer.lineToPlusProduct(strokeOffset, 1.5F, centerY, path, centerX + 1.5F * branchSize);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + strokeOffset, centerY, dotRadius, dotPaint);
        // The end dot uses the same x and factor 1.5 as the last helper call, so it marks where
        // the trace ends.
        canvas.drawCircle(centerX + branchSize * 1.5F, centerY + strokeOffset * 1.5F, dotRadius, dotPaint);
        strokeOffset = canvasSize * 5 / 100.0F;
        branchSize = canvasSize * 30 / 100.0F;
        path.reset();
        path.moveTo(centerX + strokeOffset, centerY);
        path.lineTo(centerX + branchSize, centerY);
        ArcDrawer.lineToPlusProduct(strokeOffset, 1.5F, centerY, path, centerX + 1.2F * branchSize);
        ArcDrawer.lineToPlusProduct(strokeOffset, 1.5F, centerY, path, centerX + 1.5F * branchSize);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + strokeOffset, centerY, dotRadius, dotPaint);
        canvas.drawCircle(centerX + branchSize * 1.5F, centerY + strokeOffset * 1.5F, dotRadius, dotPaint);
        strokeOffset = canvasSize * 6 / 100.0F;
        branchSize = canvasSize * 28 / 100.0F;
        path.reset();
        // These traces lie above the centre; each dot sits at centerY minus branchSize divided or
        // multiplied by the factor given to the matching helper, e.g. branchSize / 4 here for the
        // start.
        ArcDrawer.moveToMinusQuotient(branchSize, 4.0F, centerY, path, centerX + strokeOffset);
        ArcDrawer.lineToMinusQuotient(branchSize, 2.0F, centerY, path, centerX + strokeOffset * 4.0F);
        ArcDrawer.lineToMinusQuotient(branchSize, 2.0F, centerY, path, centerX + strokeOffset * 7.0F);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + strokeOffset, centerY - branchSize / 4.0F, dotRadius, dotPaint);
        canvas.drawCircle(centerX + strokeOffset * 7.0F, centerY - branchSize / 2.0F, dotRadius, dotPaint);
        strokeOffset = canvasSize * 5 / 100.0F;
        branchSize = canvasSize * 30 / 100.0F;
        path.reset();
        ArcDrawer.moveToMinusQuotient(branchSize, 3.0F, centerY, path, centerX + strokeOffset);
        path.lineTo(centerX + strokeOffset * 4.0F, centerY - branchSize);
        path.lineTo(centerX + strokeOffset * 7.0F, centerY - branchSize);
        ArcDrawer.lineToMinusQuotient(branchSize, 1.5F, centerY, path, centerX + strokeOffset * 9.0F);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + strokeOffset, centerY - branchSize / 3.0F, dotRadius, dotPaint);
        canvas.drawCircle(centerX + strokeOffset * 9.0F, centerY - branchSize / 1.5F, dotRadius, dotPaint);
        // strokeOffset is not set here; it keeps 5% of the width from the trace before, as do the
        // next two traces.
        branchSize = canvasSize * 28 / 100.0F;
        path.reset();
        path.moveTo(centerX, centerY - strokeOffset);
        path.lineTo(centerX, centerY - branchSize);
        ArcDrawer.lineToMinusProduct(branchSize, 1.3F, centerY, path, centerX + strokeOffset * 2.0F);
        ArcDrawer.lineToMinusProduct(branchSize, 1.8F, centerY, path, centerX + strokeOffset * 2.0F);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX, centerY - strokeOffset, dotRadius, dotPaint);
        canvas.drawCircle(centerX + strokeOffset * 2.0F, centerY - branchSize * 1.8F, dotRadius, dotPaint);
        branchSize = canvasSize * 32 / 100.0F;
        path.reset();
        path.moveTo(centerX - strokeOffset / 1.2F, centerY - strokeOffset);
        path.lineTo(centerX - strokeOffset * 2.0F, centerY - branchSize);
        ArcDrawer.lineToMinusProduct(branchSize, 1.5F, centerY, path, centerX + strokeOffset / 3.0F);
        ArcDrawer.lineToMinusProduct(branchSize, 1.8F, centerY, path, centerX + strokeOffset / 3.0F);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - strokeOffset / 1.2F, centerY - strokeOffset, dotRadius, dotPaint);
        canvas.drawCircle(centerX + strokeOffset / 3.0F, centerY - branchSize * 1.8F, dotRadius, dotPaint);
        branchSize = canvasSize * 25 / 100.0F;
        path.reset();
        path.moveTo(centerX - strokeOffset * 1.8F, centerY - strokeOffset);
        path.lineTo(centerX - strokeOffset * 4.0F, centerY - branchSize);
        ArcDrawer.lineToMinusProduct(branchSize, 2.5F, centerY, path, centerX - strokeOffset);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - strokeOffset * 1.8F, centerY - strokeOffset, dotRadius, dotPaint);
        canvas.drawCircle(centerX - strokeOffset, centerY - branchSize * 2.5F, dotRadius, dotPaint);
        // An 8% offset shared by this trace and the next one, which changes only branchSize.
        strokeOffset = canvasSize * 8 / 100.0F;
        branchSize = canvasSize * 24 / 100.0F;
        path.reset();
        path.moveTo(centerX - strokeOffset * 1.9F, centerY - strokeOffset);
        ArcDrawer.lineToMinusProduct(strokeOffset, 4.0F, centerY, path, centerX - branchSize * 1.2F);
        ArcDrawer.lineToMinusProduct(strokeOffset, 3.0F, centerY, path, centerX - branchSize * 1.9F);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - strokeOffset * 1.9F, centerY - strokeOffset, dotRadius, dotPaint);
        canvas.drawCircle(centerX - branchSize * 1.9F, centerY - strokeOffset * 3.0F, dotRadius, dotPaint);
        branchSize = canvasSize * 14 / 100.0F;
        path.reset();
        // The start dot below, at centerY minus strokeOffset / 2, matches the factor 2 given to
        // this call.
        ArcDrawer.moveToMinusQuotient(strokeOffset, 2.0F, centerY, path, centerX - strokeOffset * 2.5F);
        path.lineTo(centerX - branchSize * 2.0F, centerY - strokeOffset);
        path.lineTo(centerX - branchSize * 3.0F, centerY - strokeOffset);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - strokeOffset * 2.5F, centerY - strokeOffset / 2.0F, dotRadius, dotPaint);
        canvas.drawCircle(centerX - branchSize * 3.0F, centerY - strokeOffset, dotRadius, dotPaint);
        // Back to 5%, which every remaining trace keeps, including the two that have no dots.
        strokeOffset = canvasSize * 5 / 100.0F;
        branchSize = canvasSize * 20 / 100.0F;
        path.reset();
        // A flat trace left of the centre from 9.5% to 40% of the width, e.g. x from 437.4 to 108
        // at width 1080.
        path.moveTo(centerX - strokeOffset * 1.9F, centerY);
        path.lineTo(centerX - branchSize * 2.0F, centerY);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - strokeOffset * 1.9F, centerY, dotRadius, dotPaint);
        canvas.drawCircle(centerX - branchSize * 2.0F, centerY, dotRadius, dotPaint);
        path.reset();
        path.moveTo(centerX - strokeOffset * 1.2F, centerY + strokeOffset);
        path.lineTo(centerX - strokeOffset * 5.0F, centerY + strokeOffset);
        // The trace runs left at 1 strokeOffset below the centre, then steps down through factors
        // 2, 3 and 4 while moving further left, ending at 9 strokeOffset left, where the end dot
        // sits.
        ArcDrawer.lineToPlusProduct(strokeOffset, 2.0F, centerY, path, centerX - strokeOffset * 6.0F);
        ArcDrawer.lineToPlusProduct(strokeOffset, 3.0F, centerY, path, centerX - strokeOffset * 6.0F);
        ArcDrawer.lineToPlusProduct(strokeOffset, 4.0F, centerY, path, centerX - strokeOffset * 7.0F);
        ArcDrawer.lineToPlusProduct(strokeOffset, 4.0F, centerY, path, centerX - strokeOffset * 9.0F);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - strokeOffset * 1.2F, centerY + strokeOffset, dotRadius, dotPaint);
        canvas.drawCircle(centerX - strokeOffset * 9.0F, centerY + strokeOffset * 4.0F, dotRadius, dotPaint);
        path.reset();
        // This trace starts through ViewUtils instead of ArcDrawer; its start dot at 2
        // strokeOffset left of and below the centre matches these arguments.
        ViewUtils.moveToPlusProduct(strokeOffset, 2.0F, centerY, path, centerX - strokeOffset * 2.0F);
        ArcDrawer.lineToPlusProduct(strokeOffset, 3.5F, centerY, path, centerX - strokeOffset * 2.9F);
        ArcDrawer.lineToPlusProduct(strokeOffset, 6.0F, centerY, path, centerX - strokeOffset * 2.9F);
        ArcDrawer.lineToPlusProduct(strokeOffset, 7.5F, centerY, path, centerX - strokeOffset * 4.0F);
        ArcDrawer.lineToPlusProduct(strokeOffset, 9.5F, centerY, path, centerX - strokeOffset * 4.0F);
        ArcDrawer.lineToPlusProduct(strokeOffset, 11.0F, centerY, path, centerX - strokeOffset * 2.9F);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - strokeOffset * 2.0F, centerY + strokeOffset * 2.0F, dotRadius, dotPaint);
        canvas.drawCircle(centerX - strokeOffset * 2.9F, centerY + strokeOffset * 11.0F, dotRadius, dotPaint);
        branchSize = canvasSize * 15 / 100.0F;
        path.reset();
        // These two traces have no dots; the second repeats the first's factors with branchSize
        // raised from 15% to 16.5% and the x offsets narrowed from 1.5 and 4 to 1.3 and 3 times
        // strokeOffset.
        ArcDrawer.moveToMinusProduct(branchSize, 3.7F, centerY, path, centerX - strokeOffset * 1.5F);
        ArcDrawer.lineToMinusProduct(branchSize, 3.7F, centerY, path, centerX + strokeOffset * 1.5F);
        ArcDrawer.lineToMinusProduct(branchSize, 3.9F, centerY, path, centerX + strokeOffset * 1.5F);
        ArcDrawer.lineToMinusProduct(branchSize, 3.8F, centerY, path, centerX + strokeOffset * 4.0F);
        canvas.drawPath(path, strokePaint);
        branchSize = canvasSize * 16.5F / 100.0F;
        path.reset();
        ArcDrawer.moveToMinusProduct(branchSize, 3.7F, centerY, path, centerX - strokeOffset * 1.3F);
        ArcDrawer.lineToMinusProduct(branchSize, 3.7F, centerY, path, centerX + strokeOffset * 1.3F);
        ArcDrawer.lineToMinusProduct(branchSize, 3.9F, centerY, path, centerX + strokeOffset * 1.3F);
        ArcDrawer.lineToMinusProduct(branchSize, 3.8F, centerY, path, centerX + strokeOffset * 3.0F);
        canvas.drawPath(path, strokePaint);
        // Short arc segments at fixed angles around the centre
        branchSize = canvasSize * 15 / 100.0F;
        // Each group is a stepped polyline of straight lines: it goes along one radius from one
        // angle to a second, steps radially, then goes on to a third angle. Angles are in radians,
        // and because canvas y grows downward they turn clockwise from the positive x axis. With
        // branchSize at 15%, radius factors 4.0 and 3.8 give 60% and 57% of the width, 648 and
        // 615.6 px at width 1080.
        pointX = (float)(centerX + branchSize * 4.0F * Math.cos(5.1487212933832724D));
        pointY = (float)(centerY + branchSize * 4.0F * Math.sin(5.1487212933832724D));
        path.reset();
        path.moveTo(pointX, pointY);
        pointX = (float)(centerX + branchSize * 4.0F * Math.cos(5.323254218582705D));
        pointY = (float)(centerY + branchSize * 4.0F * Math.sin(5.323254218582705D));
        path.lineTo(pointX, pointY);
        pointX = (float)(centerX + branchSize * 3.8F * Math.cos(5.323254218582705D));
        pointY = (float)(centerY + branchSize * 3.8F * Math.sin(5.323254218582705D));
        path.lineTo(pointX, pointY);
        pointX = (float)(centerX + branchSize * 3.8F * Math.cos(5.497787143782138D));
        pointY = (float)(centerY + branchSize * 3.8F * Math.sin(5.497787143782138D));
        path.lineTo(pointX, pointY);
        canvas.drawPath(path, strokePaint);
        pointX = (float)(centerX + branchSize * 4.0F * Math.cos(0.6981317007977318D));
        pointY = (float)(centerY + branchSize * 4.0F * Math.sin(0.6981317007977318D));
        path.reset();
        path.moveTo(pointX, pointY);
        pointX = (float)(centerX + branchSize * 4.0F * Math.cos(0.8726646259971648D));
        pointY = (float)(centerY + branchSize * 4.0F * Math.sin(0.8726646259971648D));
        path.lineTo(pointX, pointY);
        pointX = (float)(centerX + branchSize * 3.8F * Math.cos(0.8726646259971648D));
        pointY = (float)(centerY + branchSize * 3.8F * Math.sin(0.8726646259971648D));
        path.lineTo(pointX, pointY);
        pointX = (float)(centerX + branchSize * 3.8F * Math.cos(1.0471975511965976D));
        pointY = (float)(centerY + branchSize * 3.8F * Math.sin(1.0471975511965976D));
        path.lineTo(pointX, pointY);
        canvas.drawPath(path, strokePaint);
        // The third group starts on the inner factor 3.7 and steps outward to 3.9, the reverse of
        // the first two groups.
        pointX = (float)(centerX + branchSize * 3.7F * Math.cos(1.9198621771937625D));
        pointY = (float)(centerY + branchSize * 3.7F * Math.sin(1.9198621771937625D));
        path.reset();
        path.moveTo(pointX, pointY);
        pointX = (float)(centerX + branchSize * 3.7F * Math.cos(2.0943951023931953D));
        pointY = (float)(centerY + branchSize * 3.7F * Math.sin(2.0943951023931953D));
        path.lineTo(pointX, pointY);
        pointX = (float)(centerX + branchSize * 3.9F * Math.cos(2.0943951023931953D));
        pointY = (float)(centerY + branchSize * 3.9F * Math.sin(2.0943951023931953D));
        path.lineTo(pointX, pointY);
        pointX = (float)(centerX + branchSize * 3.9F * Math.cos(2.2689280275926285D));
        pointY = (float)(centerY + branchSize * 3.9F * Math.sin(2.2689280275926285D));
        path.lineTo(pointX, pointY);
        canvas.drawPath(path, strokePaint);
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // A new list is built on every call; each entry is a one-element array holding an
        // #AARRGGBB string, and the constructor uses only its RGB part. There are twenty entries,
        // so valid palette indices run from 0 to 19.
        LinkedList<String[]> colors = new LinkedList<>();
        colors.add(new String[]{"#30FFCD02"});
        colors.add(new String[]{"#30FF0000"});
        colors.add(new String[]{"#300BD318"});
        colors.add(new String[]{"#3087CEFA"});
        colors.add(new String[]{"#3001FDD7"});
        colors.add(new String[]{"#30b3ffb3"});
        colors.add(new String[]{"#30C86EDF"});
        colors.add(new String[]{"#30808000"});
        colors.add(new String[]{"#30F0A30A"});
        colors.add(new String[]{"#30A04000"});
        colors.add(new String[]{"#30CCCCCC"});
        colors.add(new String[]{"#3076608A"});
        colors.add(new String[]{"#3087794E"});
        colors.add(new String[]{"#30D80073"});
        colors.add(new String[]{"#306D8764"});
        colors.add(new String[]{"#30825A2C"});
        colors.add(new String[]{"#304d79ff"});
        colors.add(new String[]{"#30ff6600"});
        colors.add(new String[]{"#306A00FF"});
        colors.add(new String[]{"#301BA1E2"});

        return colors;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is filled opaque black.
        canvas.drawColor(Color.BLACK);
        // First ring: its radius is centerX minus 8% of the width and its stroke is 12 unitSize
        // wide, e.g. a 453.6 px radius and a 360 px stroke at width 1080, so it covers about 273.6
        // to 633.6 px from the centre.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(unitSize * 12.0F);
        strokePaint.setColor(Color.parseColor(colorPair[0]));
        strokeOffset = centerX - canvasSize * 8 / 100.0F;
        arcBounds.set(centerX - strokeOffset, centerY - strokeOffset, centerX + strokeOffset, centerY + strokeOffset);
        float unit = unitSize;
        canvas.drawArc(arcBounds, 0.0F, 360.0F, false, strokePaint);
        // The grid dots are filled black, so on the black background they show only where they
        // cover the ring just drawn; the rings drawn afterwards cover them again.
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStrokeWidth(unit / 15.0F);
        // The grid dot radius is width / 140, about 7.7 px at width 1080.
        strokeOffset = canvasSize / 140.0F;
        // Integer arithmetic: widths under 25 px would give a step of 0, so the step is at least
        // 1 and the loops below always end.
        gridStep = Math.max(1, canvasSize * 4 / 100);

        // Grid of small dots over the whole view
        // Both loops include the far edge, so dots sit on the right and bottom borders too;
        // columns use the width and rows use the height.
        for (int x = 0; x <= canvasSize; x += gridStep) {
            for (int y = 0; y <= canvasHeight; y += gridStep) {
                canvas.drawCircle(x, y, strokeOffset, strokePaint);
            }
        }

        // Outer ring: its radius is centerX plus 10% of the width, 648 px with a 150 px stroke at
        // width 1080, so the stroke covers 573 to 723 px from the centre and lies past the 540 px
        // half-width at the left and right edges.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(unitSize * 5.0F);
        strokePaint.setColor(Color.parseColor(colorPair[0]));
        strokeOffset = centerX + canvasSize * 10 / 100.0F;
        arcBounds.set(centerX - strokeOffset, centerY - strokeOffset, centerX + strokeOffset, centerY + strokeOffset);
        unit = this.unitSize;
        canvas.drawArc(arcBounds, 0.0F, 360.0F, false, this.strokePaint);
        // Then a circle with a radius of 40% of the width (432 px at 1080) and a stroke of 2.5
        // unitSize (75 px), still in slot 0's colour.
        strokeOffset = canvasSize * 40 / 100.0F;
        strokePaint.setStrokeWidth(unit * 2.5F);
        canvas.drawCircle(centerX, centerY, strokeOffset, strokePaint);
        // The traces come last so they draw over the rings and the grid; drawPattern changes
        // strokePaint's style, width and colour, and the next onDraw sets them again before use.
        drawPattern(canvas);
    }
}
