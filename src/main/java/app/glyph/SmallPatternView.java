/*
 * Fills the view black, then paints ten thin filled triangles in mirrored left and right pairs and
 * twelve dots, all in one color taken from colorArgs. The constructor picks that color from the
 * list or from colorSuffix and fixes every coordinate from the width and height. onDraw copies
 * strokePaint into fillPaint and draws both paths and all dots with fillPaint. setBrightness
 * changes only the alpha part and requests a redraw.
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
 * Draws a pattern of diagonal strips and dots in a single color.
**/

public final class SmallPatternView extends BaseColorView {

    public String colorSuffix;
    public String[] colorArgs;
    public float width, height;
    public float pad;
    public float step;
    public float span;
    public float dotRadius;

    /**
     * Each of these is an integer quotient of width or height turned into a float, so fractions
     * are dropped. Width 350 gives third 116, and height 700 gives eighthHeight 87 and
     * twelfthHeight 58.
     */
    public float halfWidth;
    public float third;
    public float halfHeight;
    public float quarterHeight;
    public float seventhHeight;
    public float eighthHeight;
    public float tenthHeight;
    public float twelfthHeight;

    public Paint strokePaint;
    public Paint fillPaint;

    public Path strokePath;
    public Path fillPath;

    /**
     * Builds a single-color view; the pattern geometry is fixed here from the width and the
     * height.
     */
    public SmallPatternView(Context context, int width, int height, int colorIndex, String colorSuffix) {
        super(context);

        this.colorSuffix = colorSuffix;

        // A colorIndex of -1 with a non-null colorSuffix builds the color from it at alpha level
        // 20, which matches getDefaultBrightness. Any other index selects from getPossibleColorList.
        if (colorIndex == -1 && colorSuffix != null) {
            this.colorArgs = new String[]{'#' + HexFormat.toHex(20) + this.colorSuffix};
        } else {
            List<String[]> colorList = getPossibleColorList();
            if (colorList != null && colorIndex >= 0 && colorIndex < colorList.size()) {
                this.colorArgs = colorList.get(colorIndex);
            } else {
                // getPossibleColorList builds a new 20-entry list, so entry 0 exists. A -1 index
                // with a null colorSuffix also ends here.
                this.colorArgs = colorList.get(0);
            }
            // "#26FFCD02" leaves "FFCD02", so setBrightness keeps the list color's RGB. A
            // colorSuffix passed in is discarded on this path.
            this.colorSuffix = colorArgs[0].substring(colorArgs[0].length() - 6);
        }

        this.width = width;
        this.height = height;
        // width / 35 is integer division done before the float conversion. Width 350 gives 10, but
        // width 100 gives 2 rather than about 2.86, and any width under 35 makes pad, step, span
        // and dotRadius all 0.
        final float unit = width / 35;       // scale unit based off view width
        this.pad = unit * 2f;                       // inset from the view edges
        this.step = unit * 4f;                      // width of each diagonal strip
        this.span = unit * 6f;
        this.dotRadius = unit / 2f;                 // radius for outside points
        this.halfWidth = width / 2;
        this.third = width / 3;
        this.halfHeight = height / 2;
        this.quarterHeight = height / 4;
        this.seventhHeight = height / 7;
        this.eighthHeight = height / 8;
        this.tenthHeight = height / 10;
        this.twelfthHeight = height / 12;

        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePath = new Path();
        this.fillPath = new Path();
    }

    @Override
    public int getDefaultBrightness() {
        // This must stay in step with the alpha level used for the colorSuffix-based color in the
        // constructor.
        return 20;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Builds a new list per call; the constructor keeps the last six characters of the chosen
        // entry as colorSuffix.
        final List<String[]> possibleColorList = new LinkedList<>();
        possibleColorList.add(new String[]{"#26FFCD02"});
        possibleColorList.add(new String[]{"#26FF0000"});
        possibleColorList.add(new String[]{"#260BD318"});
        possibleColorList.add(new String[]{"#2687CEFA"});
        possibleColorList.add(new String[]{"#2601FDD7"});
        possibleColorList.add(new String[]{"#26FF2D55"});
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
        // This replaces any color picked from the list with one built from colorSuffix.
        // invalidate() then schedules onDraw so the new color takes effect.
        colorArgs = new String[]{'#' + HexFormat.toHex(alpha) + colorSuffix};
        invalidate();
    }

    @Override
    public final void release() {

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(Color.BLACK);

        // The paints are set up again on every draw, so a colorArgs change from setBrightness
        // shows on the next onDraw.
        strokePaint.setDither(true);
        strokePaint.setColor(Color.parseColor(colorArgs[0]));
        strokePaint.setStrokeWidth(2f);
        strokePaint.setStyle(Paint.Style.STROKE);

        // set() copies every strokePaint setting, the anti-alias and dither flags included, before
        // the color, width and FILL style are overridden.
        fillPaint.set(strokePaint);
        fillPaint.setColor(Color.parseColor(colorArgs[0]));
        fillPaint.setStrokeWidth(10f);
        fillPaint.setStyle(Paint.Style.FILL);

        // Each subpath is a thin triangle: an apex near an edge or corner, then two close base
        // points, then back to the apex. This one runs from the top-left corner to a 2-unit base
        // just left of centre, eighthHeight above halfHeight.
        strokePath.moveTo(pad, pad);
        strokePath.lineTo(halfWidth - pad, halfHeight - eighthHeight);
        strokePath.lineTo(halfWidth - step, halfHeight - eighthHeight);
        strokePath.lineTo(pad, pad);

        // Apex at (third, pad), with a 4-unit base on the right edge from halfHeight + pad to
        // halfHeight + span.
        strokePath.moveTo(third, pad);
        strokePath.lineTo(width, halfHeight + pad);
        strokePath.lineTo(width, halfHeight + span);
        strokePath.lineTo(third, pad);

        // This subpath and the next are a mirrored pair: the second uses width minus each x.
        strokePath.moveTo(pad, height - quarterHeight);
        strokePath.lineTo(third, halfHeight + tenthHeight);
        strokePath.lineTo(third - pad, halfHeight + tenthHeight - step);
        strokePath.lineTo(pad, height - quarterHeight);

        strokePath.moveTo(width - pad, height - quarterHeight);
        strokePath.lineTo(width - third, halfHeight + tenthHeight);
        strokePath.lineTo(width - third + pad, halfHeight + tenthHeight - step);
        strokePath.lineTo(width - pad, height - quarterHeight);

        strokePath.moveTo(third, height - pad);
        strokePath.lineTo(width, seventhHeight);
        strokePath.lineTo(width, seventhHeight + step);
        strokePath.lineTo(third, height - pad);

        strokePath.moveTo(pad, height - pad);
        strokePath.lineTo(width, halfHeight + twelfthHeight);
        strokePath.lineTo(width, halfHeight + twelfthHeight + step);
        strokePath.lineTo(pad, height - pad);

        // strokePath is painted with fillPaint, so these triangles come out filled, not outlined.
        canvas.drawPath(strokePath, fillPaint);

        // Each fillPath subpath mirrors one strokePath subpath from left to right, with x = 0
        // taking the place of the right edge. In order they mirror the second, first, fifth and
        // sixth.
        fillPath.moveTo(width - third, pad);
        fillPath.lineTo(0, halfHeight + pad);
        fillPath.lineTo(0, halfHeight + span);
        fillPath.lineTo(width - third, pad);

        fillPath.moveTo(width - pad, pad);
        fillPath.lineTo(halfWidth + pad, halfHeight - eighthHeight);
        fillPath.lineTo(halfWidth + step, halfHeight - eighthHeight);
        fillPath.lineTo(width - pad, pad);

        fillPath.moveTo(width - third, height - pad);
        fillPath.lineTo(0, seventhHeight);
        fillPath.lineTo(0, seventhHeight + step);
        fillPath.lineTo(width - third, height - pad);

        fillPath.moveTo(width - pad, height - pad);
        fillPath.lineTo(0, halfHeight + twelfthHeight);
        fillPath.lineTo(0, halfHeight + twelfthHeight + step);
        fillPath.lineTo(width - pad, height - pad);

        canvas.drawPath(fillPath, fillPaint);

        // Ten of the twelve dots sit on triangle apexes; the two at quarterHeight on the side
        // edges belong to no triangle. Drawn last, they lie on top of the triangles.
        canvas.drawCircle(pad, pad, dotRadius, fillPaint);
        canvas.drawCircle(third, pad, dotRadius, fillPaint);
        canvas.drawCircle(width - third, pad, dotRadius, fillPaint);
        canvas.drawCircle(width - pad, pad, dotRadius, fillPaint);

        canvas.drawCircle(pad, quarterHeight, dotRadius, fillPaint);
        canvas.drawCircle(width - pad, quarterHeight, dotRadius, fillPaint);

        canvas.drawCircle(pad, height - quarterHeight, dotRadius, fillPaint);
        canvas.drawCircle(third, height - pad, dotRadius, fillPaint);
        canvas.drawCircle(width - third, height - pad, dotRadius, fillPaint);
        canvas.drawCircle(width - pad, height - quarterHeight, dotRadius, fillPaint);

        canvas.drawCircle(pad, height - pad, dotRadius, fillPaint);
        canvas.drawCircle(width - pad, height - pad, dotRadius, fillPaint);
    }

}
