/*
 * Paints a black background covered by two overlapping grids of tiles, each tile made of four
 * nested outlines stroked in one color. The constructor resolves that color into colorArgs and
 * colorSuffix and precomputes every coordinate as a multiple of width / 60. onDraw only walks the
 * tile origins and traces fixed offsets from them. setBrightness rebuilds colorArgs from a new
 * alpha and the stored colorSuffix and requests a redraw. strokePaint and path are shared scratch
 * objects that onDraw sets up again and resets on every pass.
 */
package app.glyph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.LinkedList;
import java.util.List;

import util.HexFormat;

/**
 * Draws a tiled pattern of outlined shapes in a single color.
**/

public final class LargePatternView extends BaseColorView {

    /**
     * The color suffix appended after the alpha hex in the constructor and in setBrightness. For
     * a list color it is that color's RGB digits. Only the alpha part can change later.
     */
    public String colorSuffix;
    /**
     * Index 0 holds the "#"-prefixed string that onDraw hands to Color.parseColor. setBrightness
     * replaces the whole array rather than editing it, so an array taken from getPossibleColorList
     * is left as it was.
     */
    public String[] colorArgs;

    /**
     * Base length; each field down to halfWide is a fixed multiple of it. With width 600 (unit
     * 10), doubleUnit is 20, midRow is 265 and halfSpanA is 335.
     */
    public final float unit;
    public final float doubleUnit;
    public final float leftSpan;
    public final float bottomSpan;
    public final float innerLeft;
    public final float topRow;
    public final float smallStep;
    public final float tinyStep;
    /**
     * Half of 53 units, the vertical middle of the tallest outline, which spans 0 to bottomEdge.
     * Every outline in both grids puts its left tip and its inner notch on this row.
     */
    public final float midRow;
    public final float lowerRow;
    public final float halfSpanA;
    public final float halfSpanB;
    public final float lowRow;
    public final float midLeft;
    public final float innerStep;
    public final float upperRow;
    public final float cellWidth;
    public final float middleRow;
    public final float rightStep;
    public final float tinyRow;
    public final float thinStep;
    public final float thinSpan;
    public final float bottomRow;
    public final float topInner;
    public final float nearTop;
    public final float wideSpan;
    public final float bottomEdge;
    public final float halfLeft;
    public final float halfInset;
    public final float halfWide;

    /**
     * Anti-aliased paint whose color, STROKE style and width are set again at the start of each
     * onDraw, so a setBrightness change shows on the next draw.
     */
    public final Paint strokePaint;

    /**
     * One scratch path reused for every outline. onDraw resets it before tracing each outline,
     * otherwise each drawPath would repaint all earlier outlines as well.
     */
    public final Path path;

    /**
     * Every length is a multiple of unit = width / 60, so the whole pattern scales with
     * width. Here the division is floating point, for example 600 gives unit 10 and 610
     * gives about 10.17. A width of 0 counts as 1, so the tile loops in onDraw still
     * advance.
     */
    public LargePatternView(Context context, int width, int colorIndex, String colorSuffix) {
        super(context);

        this.colorSuffix = colorSuffix;

        // A -1 index with a colorSuffix uses alpha level 30, matching getDefaultBrightness. Any
        // out-of-range index falls back to list entry 0.
        if (colorIndex == -1 && colorSuffix != null) {
            this.colorArgs = new String[]{'#' + HexFormat.toHex(30) + colorSuffix};
        } else {
            final List<String[]> colorList = getPossibleColorList();
            if (colorList != null && colorIndex >= 0 && colorIndex < colorList.size()) {
                this.colorArgs = colorList.get(colorIndex);
            } else {
                // getPossibleColorList here builds a fresh 20-entry list, so entry 0 exists. A -1
                // index with a null colorSuffix also ends up here.
                this.colorArgs = colorList.get(0);
            }
            // Takes the last six characters as the RGB part, e.g. "#2600FFFF" gives "00FFFF", so
            // setBrightness later pairs a new alpha with the chosen list color. Any colorSuffix
            // passed in is overwritten on this path.
            this.colorSuffix = colorArgs[0].substring(colorArgs[0].length() - 6);
        }

        unit = Math.max(1, width) / 60f;
        doubleUnit = unit * 2f;
        leftSpan = unit * 27f;
        bottomSpan = unit * 47f;
        innerLeft = unit * 23f;
        topRow = unit * 28f;
        smallStep = unit * 6f;
        tinyStep = unit * 5f;
        midRow = (unit * 53f) / 2f;
        lowerRow = unit * 25f;
        halfSpanA = (unit * 67f) / 2f;
        halfSpanB = (unit * 73f) / 2f;
        lowRow = unit * 44f;
        midLeft = unit * 34f;
        innerStep = unit * 21f;
        upperRow = unit * 31f;
        cellWidth = unit * 22f;
        middleRow = unit * 37f;
        rightStep = unit * 30f;
        tinyRow = unit * 19f;
        thinStep = unit * 4f;
        thinSpan = unit * 3f;
        bottomRow = unit * 50f;
        topInner = unit * 17f;
        nearTop = unit * 16f;
        wideSpan = unit * 38f;
        bottomEdge = unit * 53f;
        halfLeft = bottomSpan / 2f;
        halfInset = (unit * 39f) / 2f;
        halfWide = (unit * 35f) / 2f;

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
    }

    @Override
    public int getDefaultBrightness() {
        return 30;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Returns a new list on each call, so a caller changing it does not affect later calls.
        // All 20 entries share the "#26" prefix and differ only in their six RGB digits.
        final List<String[]> possibleColorList = new LinkedList<>();
        possibleColorList.add(new String[]{"#2600FFFF"});
        possibleColorList.add(new String[]{"#26FF0000"});
        possibleColorList.add(new String[]{"#26FFCD02"});
        possibleColorList.add(new String[]{"#260BD318"});
        possibleColorList.add(new String[]{"#2687CEFA"});
        possibleColorList.add(new String[]{"#26b3ffb3"});
        possibleColorList.add(new String[]{"#26C86EDF"});
        possibleColorList.add(new String[]{"#26808000"});
        possibleColorList.add(new String[]{"#26F0A30A"});
        possibleColorList.add(new String[]{"#26A04000"});
        possibleColorList.add(new String[]{"#26CCCCCC"});
        possibleColorList.add(new String[]{"#2676608A"});
        possibleColorList.add(new String[]{"#2687794E"});
        possibleColorList.add(new String[]{"#26D80073"});
        possibleColorList.add(new String[]{"#266D8764"});
        possibleColorList.add(new String[]{"#26825A2C"});
        possibleColorList.add(new String[]{"#264d79ff"});
        possibleColorList.add(new String[]{"#26ff6600"});
        possibleColorList.add(new String[]{"#266A00FF"});
        possibleColorList.add(new String[]{"#261BA1E2"});
        return possibleColorList;
    }

    @Override
    public final void setBrightness(int alpha) {
        // invalidate() schedules a new onDraw, where strokePaint re-reads colorArgs[0]. The built
        // string must still parse with Color.parseColor, or drawing throws.
        colorArgs = new String[]{'#' + HexFormat.toHex(alpha) + colorSuffix};
        invalidate();
    }

    @Override
    public final void release() {

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Paints the whole canvas black first, so nothing from an earlier frame stays under the
        // outlines.
        canvas.drawColor(Color.BLACK);

        strokePaint.setColor(Color.parseColor(colorArgs[0]));
        strokePaint.setStyle(Paint.Style.STROKE);
        // The stroke scales with the view: unit / 2 is 5 pixels at width 600.
        strokePaint.setStrokeWidth(unit / 2f);

        // first grid of tiles
        for (float y = doubleUnit; y <= unit * 83f; y += unit * 80f) {
            // With unit 10, x takes -200 and 300, then 800 passes the bound, so this grid draws
            // four tiles. The left tips at x - 8u start off the canvas.
            for (float x = -(unit * 20f); x <= unit * 30f; x += unit * 50f) {
                // Each tile is four outlines, each one inside the next. Each is a horizontal bar
                // on the left that splits into two arms reaching up and down to the right, with a
                // notch between the arms. Each outline reaches about 3 units further up and down
                // and about 4 units further left and right than the one before.
                path.reset();
                path.moveTo(x + innerLeft, y + topRow);
                path.lineTo(x + unit * 9f / 2f, y + topRow);
                path.lineTo(x + unit * 7f / 2f, y + midRow);
                path.lineTo(x + unit * 9f / 2f, y + lowerRow);
                path.lineTo(x + innerLeft, y + lowerRow);

                path.lineTo(x + halfSpanA, y + unit * 9f);
                path.lineTo(x + unit * 71f / 2f, y + unit * 9f);
                path.lineTo(x + halfSpanB, y + unit * 11f);
                path.lineTo(x + unit * 26f, y + midRow);
                path.lineTo(x + halfSpanB, y + unit * 42f);
                path.lineTo(x + unit * 71f / 2f, y + lowRow);
                path.lineTo(x + midLeft, y + lowRow);
                path.lineTo(x + innerLeft, y + topRow);
                // After returning to its start point, the outline runs on along its first segment
                // to 6u instead of calling close(). It stays an open path whose ends overlap on
                // the bar's top edge.
                path.lineTo(x + smallStep, y + topRow);

                canvas.drawPath(path, strokePaint);

                path.reset();
                path.moveTo(x + innerStep, y + upperRow);
                path.lineTo(x + unit * 3f, y + upperRow);
                path.lineTo(x - unit / 2f, y + midRow);
                path.lineTo(x + thinSpan, y + cellWidth);
                path.lineTo(x + innerStep, y + cellWidth);
                path.lineTo(x + unit * 32f, y + smallStep);
                path.lineTo(x + unit * 38f, y + smallStep);
                path.lineTo(x + unit * 40f, y + unit * 11f);
                path.lineTo(x + rightStep, y + midRow);
                path.lineTo(x + unit * 40f, y + unit * 41f);
                path.lineTo(x + unit * 38f, y + bottomSpan);
                path.lineTo(x + unit * 32f, y + bottomSpan);
                path.lineTo(x + innerStep, y + upperRow);
                path.lineTo(x + tinyStep, y + upperRow);

                canvas.drawPath(path, strokePaint);

                path.reset();
                path.moveTo(x + tinyRow, y + midLeft);
                path.lineTo(x + unit * 3f / 2f, y + midLeft);
                path.lineTo(x - unit * 4f, y + midRow);
                path.lineTo(x + unit * 3f / 2f, y + tinyRow);
                path.lineTo(x + tinyRow, y + tinyRow);
                path.lineTo(x + rightStep, y + thinSpan);
                path.lineTo(x + unit * 40f, y + thinSpan);
                path.lineTo(x + unit * 87f / 2f, y + unit * 12f);
                path.lineTo(x + midLeft, y + midRow);
                path.lineTo(x + unit * 87f / 2f, y + unit * 40f);
                path.lineTo(x + unit * 40f, y + bottomRow);
                path.lineTo(x + rightStep, y + bottomRow);
                path.lineTo(x + tinyRow, y + midLeft);
                path.lineTo(x + thinStep, y + midLeft);

                canvas.drawPath(path, strokePaint);

                path.reset();
                path.moveTo(x + topInner, y + middleRow);
                path.lineTo(x, y + middleRow);
                path.lineTo(x - unit * 8f, y + midRow);
                path.lineTo(x, y + nearTop);
                path.lineTo(x + topInner, y + nearTop);
                // The outermost outline spans y to y + bottomEdge, the full 53-unit tile height.
                path.lineTo(x + topRow, y);
                path.lineTo(x + unit * 42f, y);
                path.lineTo(x + unit * 95f / 2f, y + unit * 25f / 2f);
                path.lineTo(x + wideSpan, y + midRow);
                path.lineTo(x + unit * 95f / 2f, y + unit * 79f / 2f);
                path.lineTo(x + unit * 42f, y + bottomEdge);
                path.lineTo(x + topRow, y + bottomEdge);
                path.lineTo(x + topInner, y + middleRow);
                path.lineTo(x + thinSpan, y + middleRow);

                canvas.drawPath(path, strokePaint);
            }
        }

        // second grid of tiles, shifted against the first
        for (float y = -wideSpan; y <= unit * 84f; y += unit * 80f) {
            // The 48.5-unit step gives columns at -42u, 6.5u and 55u (-420, 65 and 550 for unit
            // 10) before 103.5u passes the 100u bound. So this grid draws six tiles, spaced closer
            // than the first grid's 50 units.
            for (float x = -(unit * 42f); x <= unit * 100f; x += unit * 97f / 2f) {
                // These are the same four nested bar-and-arms outlines with slightly different
                // coordinates. Each again ends by running back over part of its first segment.
                path.reset();
                path.moveTo(x + halfLeft, y + topRow);
                path.lineTo(x + tinyStep, y + topRow);
                path.lineTo(x + unit * 7f / 2f, y + midRow);
                path.lineTo(x + tinyStep, y + lowerRow);
                path.lineTo(x + halfLeft, y + lowerRow);
                // 159/5 is 31.8 units and topInner / 2 is 8.5 units, giving the upper arm's outer
                // corner.
                path.lineTo(x + unit * 159f / 5f, y + topInner / 2f);
                path.lineTo(x + unit * 34f, y + topInner / 2f);
                path.lineTo(x + unit * 35f, y + unit * 21f / 2f);
                path.lineTo(x + unit * 26f, y + midRow);
                path.lineTo(x + unit * 35f, y + unit * 42f);
                path.lineTo(x + unit * 34f, y + lowRow);
                path.lineTo(x + unit * 159f / 5f, y + lowRow);
                path.lineTo(x + halfLeft, y + topRow);
                path.lineTo(x + smallStep, y + topRow);

                canvas.drawPath(path, strokePaint);

                path.reset();
                path.moveTo(x + cellWidth, y + upperRow);
                path.lineTo(x + thinStep, y + upperRow);
                path.lineTo(x, y + midRow);
                path.lineTo(x + thinStep, y + cellWidth);
                path.lineTo(x + cellWidth, y + cellWidth);
                path.lineTo(x + unit * 29f, y + smallStep);
                path.lineTo(x + unit * 71f / 2f, y + smallStep);
                path.lineTo(x + unit * 39f, y + unit * 11f);
                path.lineTo(x + rightStep, y + midRow);
                path.lineTo(x + unit * 39f, y + unit * 41f);
                path.lineTo(x + unit * 71f / 2f, y + bottomSpan);
                path.lineTo(x + unit * 29f, y + bottomSpan);
                path.lineTo(x + cellWidth, y + upperRow);
                path.lineTo(x + tinyStep, y + upperRow);

                canvas.drawPath(path, strokePaint);

                path.reset();
                path.moveTo(x + halfInset, y + midLeft);
                path.lineTo(x + unit * 5f / 2f, y + midLeft);
                path.lineTo(x - unit * 7f / 2f, y + midRow);
                path.lineTo(x + unit * 5f / 2f, y + tinyRow);
                path.lineTo(x + halfInset, y + tinyRow);
                path.lineTo(x + leftSpan, y + thinSpan);
                path.lineTo(x + unit * 75f / 2f, y + thinSpan);
                path.lineTo(x + unit * 43f, y + unit * 12f);
                path.lineTo(x + midLeft, y + midRow);
                path.lineTo(x + unit * 43f, y + unit * 40f);
                path.lineTo(x + unit * 75f / 2f, y + bottomRow);
                path.lineTo(x + leftSpan, y + bottomRow);
                path.lineTo(x + halfInset, y + midLeft);
                path.lineTo(x + thinStep, y + midLeft);

                canvas.drawPath(path, strokePaint);

                path.reset();
                path.moveTo(x + halfWide, y + middleRow);
                path.lineTo(x + unit, y + middleRow);
                path.lineTo(x - unit * 7f, y + midRow);
                path.lineTo(x + unit, y + nearTop);
                path.lineTo(x + halfWide, y + nearTop);
                path.lineTo(x + (unit * 49f) / 2f, y);
                path.lineTo(x + unit * 39f, y);
                path.lineTo(x + unit * 95f / 2f, y + unit * 13f);
                path.lineTo(x + wideSpan, y + midRow);
                path.lineTo(x + unit * 95f / 2f, y + unit * 79f / 2f);
                path.lineTo(x + unit * 39f, y + bottomEdge);
                // 24.5 units equals the (unit * 49f) / 2f used at the top of this outline, so the
                // arm's top and bottom edges begin at the same x.
                path.lineTo(x + unit * 24.5f, y + bottomEdge);
                path.lineTo(x + halfWide, y + middleRow);
                path.lineTo(x + unit * 3f, y + middleRow);

                canvas.drawPath(path, strokePaint);
            }
        }
    }

}
