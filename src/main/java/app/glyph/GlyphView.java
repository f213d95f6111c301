/*
 * Draws a fixed pattern of thin traces and small square markers, centred on the horizontal middle
 * of the view, over an opaque black background in one tint. The constructor picks the tint from a
 * caller-supplied six-digit hex string or from an index into getPossibleColorList. It also derives
 * the stroke width, marker size and grid step from the width and height it is given, not from the
 * size the view is later laid out at. onDraw clears to black and then runs drawBase followed by
 * drawDetail, and both share one Path and one Paint. Each trace resets the path, appends segments,
 * strokes it and then places markers, and every marker helper hands the paint back as a stroke in
 * colors[0]. setBrightness rebuilds the two-entry colour array from the stored hex and
 * invalidates, so the next frame is drawn at the new alpha.
 */
package app.glyph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import drawing.ArcDrawer;
import color.ColorAlpha;
import util.HexFormat;
import text.StringBuilderFactory;
import app.lock.ViewUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * Overrides setBrightness, getPossibleColorList, getDefaultBrightness, onDraw and release from
 * BaseColorView. The numbers traced in the comments below use a width of 350 and a height of 700,
 * which give a unit of 10, a stroke width of 2, a dotSize of 5, a spacing of 21 and a centre at
 * (175, 350). No field of the class is reassigned after the constructor except brightness and
 * colors, which setBrightness replaces.
 */
public final class GlyphView extends BaseColorView {
    /**
     * Integer division by 35, so 350 gives 10 and 349 gives 9. Any width under 35 gives 0, and the
     * stroke width unit / 5.0f is then 0, which Android's Paint draws as a one-pixel hairline.
     */
    public final int unit;
    /**
     * A single scratch path reused for every trace. Each trace calls reset() before its first
     * move; without that, every drawPath call would also restroke all the segments appended before
     * it.
     */
    public final Path path;
    /**
     * Holds the width argument as given. Every x coordinate is width / 2.0f plus or minus
     * multiples of spacing, so the pattern does not follow getWidth() if the laid-out size
     * differs.
     */
    public final int width;
    /**
     * Holds the height argument as given. height / 2.0f is the centre row that almost every
     * coordinate is measured from, and the value itself is the bottom edge that several traces run
     * to with path.lineTo.
     */
    public final int height;

    /**
     * Half the side of the larger square markers, at height / 140. At height 700 this is 5, so the
     * solid, alternate and square markers span 10 px. The point markers and the centre of the ring
     * markers use dotSize / 4, giving a 2.5 px square.
     */
    public float dotSize;
    /**
     * The grid step for both axes, at 3% of the height, so horizontal offsets scale with height
     * and not with width. Columns reach from 8 steps left of centre to 7.5 steps right, so the
     * pattern stays inside the view only while width ≥ 0.48 × height. In the example, 8 × 21 = 168
     * puts the leftmost column at x = 7. Vertically, offsets reach 17 steps, which is 0.51 of the
     * height, so the outermost points sit at or just past the top and bottom edges.
     */
    public float spacing;

    /**
     * The one paint used for traces and markers. drawSolidDot, drawPointDot and drawSquare call
     * reset(), which clears the ANTI_ALIAS_FLAG given here and the stroke width. For that reason
     * each of them sets anti-aliasing and the stroke width of unit / 5 again.
     */
    public final Paint paint;
    /**
     * Holds the last value passed to setBrightness. It stays 0 when the constructor takes the
     * colorHex branch, because that branch never calls setBrightness.
     */
    public int brightness = 0;
    /**
     * A two-entry array. Entry 0 colours the traces, solid dots and squares, and entry 1 colours
     * the alternate dots and the fill of the ring and point dots. Both entries must be strings
     * Color.parseColor accepts before the first draw, because every helper parses them on each
     * call.
     */
    public String[] colors;
    /**
     * Six hex digits with no '#' and no alpha. setBrightness appends them after its own alpha, so
     * this value must keep the form that a leading "#AA" turns into a valid #AARRGGBB string.
     */
    public String colorHex;
    /**
     * The field initializer runs after super(context) but before the constructor body, so the
     * constructor already sees 20 here. getDefaultBrightness returns this field, and because it is
     * public and not final, a later assignment changes only later calls.
     */
    public int defaultBrightness = 20;

    /**
     * Chooses the colour in one of two ways. A colorIndex of -1 together with a non-null colorHex
     * uses that hex directly; every other combination picks an entry from getPossibleColorList.
     * The size fields are then derived from width and height.
     */
    public GlyphView(final Context context, int width, final int height, final int colorIndex, final String colorHex, final boolean dimmed) {
        super(context);
        // A colorIndex of -1 with a null colorHex does not take this branch. It falls through to
        // the list branch, where the bounds check sends -1 to entry 0.
        if(colorIndex == -1 && colorHex != null) {
            this.colorHex = colorHex;
            // The dimmed pair uses a fixed "4D" alpha for both the tint and the white accent and
            // ignores defaultBrightness. setBrightness is not called on this path either, so the
            // pair stays in place until something else calls it.
            if(dimmed) {
                // The tint string built here is parsed later by Color.parseColor, which accepts
                // only the #RRGGBB and #AARRGGBB forms and throws IllegalArgumentException for any
                // other. A colorHex of exactly six hex digits is therefore needed for the first
                // draw to succeed.
                this.colors = new String[]{StringBuilderFactory.concat("#4D", colorHex), "#4DFFFFFF"};
            }
            else {
                // Both entries derive from defaultBrightness and not from the brightness field,
                // which is still 0 here. The tint takes alpha 20 through ColorAlpha.format, and
                // the white accent takes toHex(20 - 5), which is toHex(15), so the accent sits
                // five steps below the tint.
                this.colors = new String[]{ColorAlpha.format(this.defaultBrightness, StringBuilderFactory.create("#"), colorHex), StringBuilderFactory.create("#").append(HexFormat.toHex(this.defaultBrightness - 5)).append("FFFFFF").toString()};
            }
        }
        else {
            // getPossibleColorList builds a new list on every call, so the array chosen below is
            // never shared with another view.
            List<String[]> possibleColorList = this.getPossibleColorList();
            // Keeps only indices inside the list. With the 20 entries returned here, colorIndex 7
            // selects the eighth entry, while 20, 25 or -2 all fall through to entry 0.
            if(possibleColorList != null && colorIndex >= 0 && colorIndex < possibleColorList.size()) {
                this.colors = possibleColorList.get(colorIndex);
            }
            else {
                // The fallback for an out-of-range index, and for a colorIndex of -1 when colorHex
                // is null.
                this.colors = possibleColorList.get(0);
            }
            // Keeps only the last six characters, so "#30FFCD02" becomes "FFCD02", dropping the
            // '#' and the two-digit alpha. setBrightness can then put its own alpha in front. This
            // relies on every list entry ending in six colour digits.
            this.colorHex = this.colors[0].substring(this.colors[0].length() - 6);
            // This call must follow the colorHex assignment above, because setBrightness builds
            // both colours from colorHex. It also gives colors its second entry: the list entries
            // hold a single string, yet drawAltDot, drawRingDot and drawPointDot read colors[1].
            // It can run before width, height and paint are set, because setBrightness only
            // touches brightness, colors and invalidate().
            this.setBrightness(this.getDefaultBrightness());
        }
        this.width = width;
        // Taken from width and not from height, so stroke thickness follows the width while marker
        // size and spacing follow the height.
        this.unit = width / 35;
        this.path = new Path();
        // The flag makes the first trace anti-aliased before any helper has run reset() and
        // setAntiAlias(true) itself.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Float division, so a unit of 10 gives 2.0 and a unit of 7 gives 1.4. The helpers that
        // reset the paint repeat this same expression, so every trace keeps one thickness.
        this.paint.setStrokeWidth(this.unit / 5.0f);
        this.height = height;
        // Float division: height 700 gives 5.0, and height 500 gives about 3.57.
        this.dotSize = height / 140.0f;
        // height * 3 is an int product that is then divided as a float, so 700 gives 2100 / 100.0f
        // = 21.0. drawBase and drawDetail use the same int-then-float pattern for height * 40 /
        // 100.0f.
        this.spacing = height * 3 / 100.0f;
    }

    /**
     * The constructor's list branch calls this method. Any later call discards whatever array the
     * constructor built, including the fixed "4D" dimmed pair and the 20/15 split of the colorHex
     * branch. With brightness 20 and colorHex "FFCD02", entry 0 becomes "#" followed by toHex(20)
     * and then "FFCD02".
     */
    @Override
    public final void setBrightness(final int brightness) {
        this.brightness = brightness;
        // colors[0] becomes "#" + toHex(brightness) + colorHex, and colors[1] becomes white with
        // the same alpha. The trace and the accent therefore share one brightness
        // here, unlike the 5-step gap set in the constructor.
        this.colors = new String[]{StringBuilderFactory.create("#").append(HexFormat.toHex(this.brightness)).append(this.colorHex).toString(), ColorAlpha.format(this.brightness, StringBuilderFactory.create("#"), "FFFFFF")};
        // Schedules a redraw so the new array is used at once. onDraw re-reads colors in every
        // helper, so the whole next frame, traces and markers alike, takes the new alpha.
        this.invalidate();
    }

    // Traces running from the vertical centre down to the bottom edge.
    public final void drawBase(final Canvas canvas) {
        // Sets the colour and the stroke style before the first drawPath because no marker helper
        // has run yet in this call. A freshly built Paint has the default FILL style, which would
        // fill the open path instead of stroking it.
        this.paint.setColor(Color.parseColor(this.colors[0]));
        this.paint.setStyle(Paint.Style.STROKE);
        // Clears the path, which still holds the last trace from the previous frame's drawDetail.
        this.path.reset();
        // Starts at (width / 2, 40% of height), which is (175, 280) in the example, 70 px above
        // the centre. The ring marker drawn after this trace sits on the same point.
        this.path.moveTo(this.width / 2.0f, this.height * 40 / 100.0f);
        // A straight run down to the centre, (175, 350), before the helper calls continue the
        // trace.
        this.path.lineTo(this.width / 2.0f, this.height / 2.0f);
        // The helper receives the shared path, so its segment joins the same trace. Its x
        // argument, width / 2 - spacing, is 154 in the example.
        ArcDrawer.lineToPlusQuotient(this.height, 2.0f, this.spacing, this.path, this.width / 2.0f - this.spacing);
        ArcDrawer.lineToPlusProduct(this.spacing, 4.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing);
        // Strokes everything appended since the reset. Markers are drawn after the stroke so they
        // cover the trace ends.
        canvas.drawPath(this.path, this.paint);
        // The ring marker covers the starting point at (175, 280).
        this.drawRingDot(canvas, this.width / 2.0f, this.height * 40 / 100.0f);
        // The point marker sits 2.5 steps above the centre, at (175, 297.5) in the example.
        this.drawPointDot(canvas, this.width / 2.0f, this.height / 2.0f - this.spacing * 2.0f - this.spacing / 2.0f);
        this.drawPointDot(canvas, this.width / 2.0f, this.height / 2.0f);
        // A second trace that also starts at the centre. The reset keeps the first trace from
        // being stroked a second time.
        this.path.reset();
        this.path.moveTo(this.width / 2.0f, this.height / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 2.0f, this.height / 2.0f, this.path, this.width / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 3.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 6.0f, this.path, this.width / 2.0f + this.spacing);
        canvas.drawPath(this.path, this.paint);
        // Placed half a step below the height / 2 + spacing * 6 value given to the last helper, at
        // (196, 486.5) in the example.
        this.drawSolidDot(canvas, this.width / 2.0f + this.spacing, this.height / 2.0f + this.spacing * 6.0f + this.spacing / 2.0f);
        this.path.reset();
        this.path.moveTo(this.width / 2.0f, this.height / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 2.0f, this.path, this.width / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 3.0f, this.path, this.width / 2.0f + this.spacing);
        canvas.drawPath(this.path, this.paint);
        // At (width / 2 + spacing, height / 2 + 3.5 steps), which is (196, 423.5) in the example.
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing, this.height / 2.0f + this.spacing * 3.0f + this.spacing / 2.0f);
        this.path.reset();
        // This trace opens with an ArcDrawer call instead of path.moveTo. Its column, width / 2 -
        // spacing / 2, is 164.5 in the example.
        ArcDrawer.moveToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 2.0f, this.path, this.width / 2.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 3.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing / 2.0f);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 4.0f, this.path, this.width / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 5.0f, this.path, this.width / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 6.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The alternate marker at (185.5, 476) in the example, on the column and row passed to the
        // last helper.
        this.drawAltDot(canvas, this.width / 2.0f + this.spacing / 2.0f, this.height / 2.0f + this.spacing * 6.0f);
        this.path.reset();
        // The opening call comes from ViewUtils instead of ArcDrawer, with the same argument
        // order: spacing, multiple, centre row, path, x.
        ViewUtils.moveToPlusProduct(this.spacing, 3.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 3.0f, this.height / 2.0f + this.spacing * 3.0f, this.path, this.width / 2.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 3.0f, this.height / 2.0f + this.spacing * 4.0f - this.spacing / 2.0f, this.path, this.width / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The y offset is 4 - 1/2 + 1/3 steps, so 84 - 10.5 + 7 = 80.5 px below the centre. In the
        // example the marker sits at (175, 430.5).
        this.drawPointDot(canvas, this.width / 2.0f, this.height / 2.0f + this.spacing * 4.0f - this.spacing / 2.0f + this.spacing / 3.0f);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 7.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 9.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 10.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 12.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing / 2.0f);
        // The column width / 2 - 2 steps + half a step is 143.5 in the example. The square drawn
        // after this trace marks the same column.
        ArcDrawer.lineToPlusProduct(this.spacing, 13.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 2.0f + this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (164.5, 581) in the example, 11 steps below the centre.
        this.drawPointDot(canvas, this.width / 2.0f - this.spacing / 2.0f, this.height / 2.0f + this.spacing * 11.0f);
        // A stroked square at (185.5, 497) in the example. A solid dot drawn later in this method
        // lands on the same point and covers it.
        this.drawSquare(canvas, this.width / 2.0f + this.spacing / 2.0f, this.height / 2.0f + this.spacing * 7.0f);
        // A stroked square at (143.5, 623) in the example, 13 steps below the centre.
        this.drawSquare(canvas, this.width / 2.0f - this.spacing * 2.0f + this.spacing / 2.0f, this.height / 2.0f + this.spacing * 13.0f);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 14.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 2.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 15.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 2.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 15.0f, this.path, this.width / 2.0f - this.spacing);
        ArcDrawer.lineToPlusProduct(this.spacing, 17.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (154, 675.5) in the example.
        this.drawPointDot(canvas, this.width / 2.0f - this.spacing, this.height / 2.0f + this.spacing * 15.0f + this.spacing / 2.0f);
        // The alternate marker at (143.5, 644) in the example.
        this.drawAltDot(canvas, this.width / 2.0f - this.spacing * 2.0f + this.spacing / 2.0f, this.height / 2.0f + this.spacing * 14.0f);
        // Seventeen steps below the centre is 350 + 357 = 707 in the example, so this marker lies
        // past the 700 px bottom edge.
        this.drawAltDot(canvas, this.width / 2.0f - this.spacing, this.height / 2.0f + this.spacing * 17.0f);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 15.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 2.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 15.0f, this.path, this.width / 2.0f - this.spacing * 2.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 16.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        // Starts at the column width / 2 - spacing, which is 154 in the example, the same column
        // the previous traces ended on.
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 15.0f, this.path, this.width / 2.0f - this.spacing);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 14.0f, this.path, this.width / 2.0f - this.spacing);
        ArcDrawer.lineToPlusProduct(this.spacing, 12.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 10.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The solid marker at (185.5, 560) in the example.
        this.drawSolidDot(canvas, this.width / 2.0f + this.spacing / 2.0f, this.height / 2.0f + this.spacing * 10.0f);
        this.path.reset();
        // Its steps shrink from 6 to 5 and then grow again, so the trace doubles back on its first
        // segment.
        ViewUtils.moveToPlusProduct(this.spacing, 6.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing);
        ArcDrawer.lineToPlusProduct(this.spacing, 5.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 5.0f, this.path, this.width / 2.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 7.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 8.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing - this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing - this.spacing / 2.0f);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing / 2.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 2.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // This solid marker is two steps above the centre, at (164.5, 308) in the example, even
        // though most of drawBase lies below the centre.
        this.drawSolidDot(canvas, this.width / 2.0f - this.spacing / 2.0f, this.height / 2.0f - this.spacing * 2.0f);
        // The solid marker at (143.5, 528.5) in the example.
        this.drawSolidDot(canvas, this.width / 2.0f - this.spacing - this.spacing / 2.0f, this.height / 2.0f + this.spacing * 8.0f + this.spacing / 2.0f);
        this.path.reset();
        // A short joining trace between the columns at 1.5 and 0.5 steps left of centre. It has no
        // marker of its own.
        ArcDrawer.moveToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 8.0f, this.path, this.width / 2.0f - this.spacing - this.spacing / 2.0f);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 7.0f, this.path, this.width / 2.0f - this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 8.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing - this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 8.0f, this.path, this.width / 2.0f - this.spacing - this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 7.0f, this.path, this.width / 2.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 7.0f, this.height / 2.0f, this.path, this.width / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 7.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // This point is (width / 2 + spacing / 2, height / 2 + spacing * 7), which is (185.5, 497)
        // in the example. The stroked square drawn earlier in this method used the same point, and
        // this later fill paints over its outline.
        this.drawSolidDot(canvas, this.width / 2.0f + this.spacing / 2.0f, this.height / 2.0f + this.spacing * 7.0f);
        this.path.reset();
        // Opens two and a half steps left of centre, which is x = 122.5 in the example.
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 2.0f, this.path, this.width / 2.0f - this.spacing * 2.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing, this.path, this.width / 2.0f - this.spacing - this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.height, 2.0f, this.spacing, this.path, this.width / 2.0f - this.spacing - this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 2.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 2.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 6.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 2.0f - this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The solid marker at (122.5, 476) in the example.
        this.drawSolidDot(canvas, this.width / 2.0f - this.spacing * 2.0f - this.spacing / 2.0f, this.height / 2.0f + this.spacing * 6.0f);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 7.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 2.0f - this.spacing / 2.0f);
        // The longest trace on the left. It steps between the columns at 2.5, 1 and 2 steps left
        // of centre as it descends to row 14.
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 8.0f, this.path, this.width / 2.0f - this.spacing * 2.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 10.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 11.0f, this.path, this.width / 2.0f - this.spacing);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 12.0f, this.path, this.width / 2.0f - this.spacing * 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 13.0f, this.path, this.width / 2.0f - this.spacing * 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 14.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 14.0f, this.path, this.width / 2.0f - this.spacing * 2.0f - this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The alternate marker at (122.5, 497) in the example.
        this.drawAltDot(canvas, this.width / 2.0f - this.spacing * 2.0f - this.spacing / 2.0f, this.height / 2.0f + this.spacing * 7.0f);
        // The square at (122.5, 654.5) in the example.
        this.drawSquare(canvas, this.width / 2.0f - this.spacing * 2.0f - this.spacing / 2.0f, this.height / 2.0f + this.spacing * 14.0f + this.spacing / 2.0f);
        this.path.reset();
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 9.0f, this.path, this.width / 2.0f - this.spacing - this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 8.0f, this.path, this.width / 2.0f - this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        // Reaches 3.5 steps left of centre, which is x = 101.5 in the example.
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 5.0f, this.path, this.width / 2.0f - this.spacing * 2.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 4.0f, this.path, this.width / 2.0f - this.spacing * 3.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 4.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 3.0f - this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (101.5, 434) in the example.
        this.drawPointDot(canvas, this.width / 2.0f - this.spacing * 3.0f - this.spacing / 2.0f, this.height / 2.0f + this.spacing * 4.0f);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 5.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 2.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 4.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 3.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 3.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 3.0f - this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The ring offset is a quarter step, so it sits at 63 + 5.25 = 68.25 px below the centre,
        // which is (101.5, 418.25) in the example.
        this.drawRingDot(canvas, this.width / 2.0f - this.spacing * 3.0f - this.spacing / 2.0f, this.height / 2.0f + this.spacing * 3.0f + this.spacing / 4.0f);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 6.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 3.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 7.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 3.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 7.0f, this.path, this.width / 2.0f - this.spacing * 3.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 9.0f, this.path, this.width / 2.0f - this.spacing * 3.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 11.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing - this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (101.5, 476) in the example.
        this.drawPointDot(canvas, this.width / 2.0f - this.spacing * 3.0f - this.spacing / 2.0f, this.height / 2.0f + this.spacing * 6.0f);
        // The ring marker at (143.5, 581) in the example.
        this.drawRingDot(canvas, this.width / 2.0f - this.spacing - this.spacing / 2.0f, this.height / 2.0f + this.spacing * 11.0f);
        this.path.reset();
        ArcDrawer.moveToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 11.0f, this.path, this.width / 2.0f - this.spacing * 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 11.0f, this.path, this.width / 2.0f - this.spacing * 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 12.0f, this.path, this.width / 2.0f - this.spacing * 3.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 13.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 3.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 14.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 4.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 15.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 4.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 16.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 3.0f);
        // Runs straight to the bottom edge, (112, 700) in the example, so this trace leaves the
        // view.
        this.path.lineTo(this.width / 2.0f - this.spacing * 3.0f, this.height);
        canvas.drawPath(this.path, this.paint);
        // Half a step above row 11, which is (133, 570.5) in the example.
        this.drawPointDot(canvas, this.width / 2.0f - this.spacing * 2.0f, this.height / 2.0f + this.spacing * 11.0f - this.spacing / 2.0f);
        // The point marker at (112, 623) in the example.
        this.drawPointDot(canvas, this.width / 2.0f - this.spacing * 3.0f, this.height / 2.0f + this.spacing * 13.0f);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 13.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 3.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 13.0f, this.path, this.width / 2.0f - this.spacing * 3.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 14.0f, this.path, this.width / 2.0f - this.spacing * 4.0f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        // Opens the block of traces four to six steps left of centre, starting at the column x =
        // 101.5 in the example.
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 2.0f, this.path, this.width / 2.0f - this.spacing * 4.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 3.0f, this.path, this.width / 2.0f - this.spacing * 5.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 6.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 5.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 6.0f, this.path, this.width / 2.0f - this.spacing * 5.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 8.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 5.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (101.5, 402.5) in the example.
        this.drawPointDot(canvas, this.width / 2.0f - this.spacing * 4.0f + this.spacing / 2.0f, this.height / 2.0f + this.spacing * 2.0f + this.spacing / 2.0f);
        // The point marker at (70, 518) in the example.
        this.drawPointDot(canvas, this.width / 2.0f - this.spacing * 5.0f, this.height / 2.0f + this.spacing * 8.0f);
        this.path.reset();
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 6.0f, this.path, this.width / 2.0f - this.spacing * 5.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 7.0f, this.path, this.width / 2.0f - this.spacing * 5.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 8.0f, this.path, this.width / 2.0f - this.spacing * 5.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 10.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 5.0f - this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (80.5, 486.5) in the example.
        this.drawPointDot(canvas, this.width / 2.0f - this.spacing * 5.0f + this.spacing / 2.0f, this.height / 2.0f + this.spacing * 6.0f + this.spacing / 2.0f);
        // The point marker at (59.5, 560) in the example.
        this.drawPointDot(canvas, this.width / 2.0f - this.spacing * 5.0f - this.spacing / 2.0f, this.height / 2.0f + this.spacing * 10.0f);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 8.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 4.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 10.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 4.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 11.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 3.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 11.0f, this.path, this.width / 2.0f - this.spacing * 3.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 12.0f, this.path, this.width / 2.0f - this.spacing * 4.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 13.0f, this.path, this.width / 2.0f - this.spacing * 4.0f);
        canvas.drawPath(this.path, this.paint);
        // The solid marker at (91, 518) in the example.
        this.drawSolidDot(canvas, this.width / 2.0f - this.spacing * 4.0f, this.height / 2.0f + this.spacing * 8.0f);
        // The point marker at (91, 633.5) in the example.
        this.drawPointDot(canvas, this.width / 2.0f - this.spacing * 4.0f, this.height / 2.0f + this.spacing * 13.0f + this.spacing / 2.0f);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 10.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 4.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 10.0f, this.path, this.width / 2.0f - this.spacing * 4.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 11.0f, this.path, this.width / 2.0f - this.spacing * 3.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (112, 591.5) in the example.
        this.drawPointDot(canvas, this.width / 2.0f - this.spacing * 3.0f, this.height / 2.0f + this.spacing * 11.0f + this.spacing / 2.0f);
        this.path.reset();
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 5.0f, this.path, this.width / 2.0f - this.spacing * 4.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 6.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 5.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 6.0f, this.path, this.width / 2.0f - this.spacing * 5.0f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 10.0f, this.path, this.width / 2.0f - this.spacing * 5.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 12.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 5.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 13.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 6.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 15.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 6.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 16.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 5.0f - this.spacing / 2.0f);
        // Runs to the bottom edge at x = 59.5 in the example.
        this.path.lineTo(this.width / 2.0f - this.spacing * 5.0f - this.spacing / 2.0f, this.height);
        canvas.drawPath(this.path, this.paint);
        // The square at (59.5, 570.5) in the example.
        this.drawSquare(canvas, this.width / 2.0f - this.spacing * 5.0f - this.spacing / 2.0f, this.height / 2.0f + this.spacing * 10.0f + this.spacing / 2.0f);
        this.path.reset();
        // Opens on the column 6.5 steps left of centre, which is x = 38.5 in the example.
        ViewUtils.moveToPlusProduct(this.spacing, 15.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 6.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 15.0f, this.path, this.width / 2.0f - this.spacing * 6.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 16.0f, this.path, this.width / 2.0f - this.spacing * 5.0f - this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 9.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 5.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 10.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 6.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 11.0f, this.path, this.width / 2.0f - this.spacing * 6.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 12.0f, this.path, this.width / 2.0f - this.spacing * 7.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 14.0f, this.path, this.width / 2.0f - this.spacing * 7.0f - this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (17.5, 654.5) in the example, near the left edge.
        this.drawPointDot(canvas, this.width / 2.0f - this.spacing * 7.0f - this.spacing / 2.0f, this.height / 2.0f + this.spacing * 14.0f + this.spacing / 2.0f);
        this.path.reset();
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 13.0f, this.path, this.width / 2.0f - this.spacing * 6.0f - this.spacing / 2.0f);
        // Reaches eight steps left of centre, the leftmost column in the pattern, at x = 7 in the
        // example.
        ArcDrawer.lineToPlusProduct(this.spacing, 15.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 8.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 16.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 8.0f);
        canvas.drawPath(this.path, this.paint);
        // The alternate marker at (7, 686) in the example. Its left half reaches x = 2, so it fits
        // only because width ≥ 0.48 × height holds there.
        this.drawAltDot(canvas, this.width / 2.0f - this.spacing * 8.0f, this.height / 2.0f + this.spacing * 16.0f);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 14.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 7.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 15.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 7.0f);
        canvas.drawPath(this.path, this.paint);
        // Two point markers on the column x = 28 in the example, at y = 644 and y = 665.
        this.drawPointDot(canvas, this.width / 2.0f - this.spacing * 7.0f, this.height / 2.0f + this.spacing * 14.0f);
        this.drawPointDot(canvas, this.width / 2.0f - this.spacing * 7.0f, this.height / 2.0f + this.spacing * 15.0f);
        this.path.reset();
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 9.0f, this.path, this.width / 2.0f - this.spacing * 5.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 10.0f, this.path, this.width / 2.0f - this.spacing * 6.0f - this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (38.5, 581) in the example.
        this.drawPointDot(canvas, this.width / 2.0f - this.spacing * 6.0f - this.spacing / 2.0f, this.height / 2.0f + this.spacing * 11.0f);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 11.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 5.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 11.0f, this.path, this.width / 2.0f - this.spacing * 5.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 13.0f, this.path, this.width / 2.0f - this.spacing * 5.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 14.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 5.0f - this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 11.0f, this.path, this.width / 2.0f - this.spacing * 5.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 12.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 5.0f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 14.0f, this.path, this.width / 2.0f - this.spacing * 5.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 16.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 5.0f);
        canvas.drawPath(this.path, this.paint);
        // Two point markers on the column x = 70 in the example, at y = 654.5 and y = 686.
        this.drawPointDot(canvas, this.width / 2.0f - this.spacing * 5.0f, this.height / 2.0f + this.spacing * 14.0f + this.spacing / 2.0f);
        this.drawPointDot(canvas, this.width / 2.0f - this.spacing * 5.0f, this.height / 2.0f + this.spacing * 16.0f);
        this.path.reset();
        // Starts the right-hand traces. This one opens above the centre and then drops back to it
        // at (185.5, 350) in the example.
        ArcDrawer.moveToMinusProduct(this.spacing, 2.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing / 2.0f);
        this.path.lineTo(this.width / 2.0f + this.spacing / 2.0f, this.height / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.height, 2.0f, this.spacing, this.path, this.width / 2.0f + this.spacing + this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (185.5, 308) in the example, two steps above the centre.
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing / 2.0f, this.height / 2.0f - this.spacing * 2.0f);
        this.path.reset();
        ArcDrawer.moveToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing + this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 4.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing + this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (206.5, 434) in the example.
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing + this.spacing / 2.0f, this.height / 2.0f + this.spacing * 4.0f);
        this.path.reset();
        ArcDrawer.moveToPlusQuotient(this.height, 2.0f, this.spacing, this.path, this.width / 2.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 3.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 2.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 4.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 2.0f + this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (185.5, 371) in the example.
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing / 2.0f, this.height / 2.0f + this.spacing);
        // The point marker at (227.5, 434) in the example.
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing * 2.0f + this.spacing / 2.0f, this.height / 2.0f + this.spacing * 4.0f);
        this.path.reset();
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 6.0f, this.path, this.width / 2.0f + this.spacing * 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 7.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 8.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        // One trace zigzags between the columns at 1, 2 and 3 steps right of centre from row 4
        // down to row 14.
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 4.0f, this.path, this.width / 2.0f + this.spacing * 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 6.0f, this.path, this.width / 2.0f + this.spacing * 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 7.0f, this.path, this.width / 2.0f + this.spacing);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 9.0f, this.path, this.width / 2.0f + this.spacing);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 10.0f, this.path, this.width / 2.0f + this.spacing * 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 11.0f, this.path, this.width / 2.0f + this.spacing * 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 12.0f, this.path, this.width / 2.0f + this.spacing * 3.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 13.0f, this.path, this.width / 2.0f + this.spacing * 3.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 14.0f, this.path, this.width / 2.0f + this.spacing * 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The ring marker at (217, 444.5) in the example.
        this.drawRingDot(canvas, this.width / 2.0f + this.spacing * 2.0f, this.height / 2.0f + this.spacing * 4.0f + this.spacing / 2.0f);
        // The point marker at (217, 654.5) in the example.
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing * 2.0f, this.height / 2.0f + this.spacing * 14.0f + this.spacing / 2.0f);
        this.path.reset();
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 12.0f, this.path, this.width / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 14.0f, this.height / 2.0f, this.path, this.width / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 14.0f, this.path, this.width / 2.0f - this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (164.5, 654.5) in the example.
        this.drawPointDot(canvas, this.width / 2.0f - this.spacing / 2.0f, this.height / 2.0f + this.spacing * 14.0f + this.spacing / 2.0f);
        this.path.reset();
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 13.0f, this.path, this.width / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 14.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing / 2.0f);
        // Runs to the bottom edge at x = 164.5 in the example.
        this.path.lineTo(this.width / 2.0f - this.spacing / 2.0f, this.height);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 11.0f, this.path, this.width / 2.0f + this.spacing * 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 12.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 13.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 3.0f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 10.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing + this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 11.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing + this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (206.5, 581) in the example.
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing + this.spacing / 2.0f, this.height / 2.0f + this.spacing * 11.0f);
        this.path.reset();
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 11.0f, this.path, this.width / 2.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 12.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 11.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 11.0f, this.path, this.width / 2.0f + this.spacing);
        ArcDrawer.lineToPlusProduct(this.spacing, 13.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing);
        ArcDrawer.lineToPlusProduct(this.spacing, 14.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 15.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The ring marker at (217, 665) in the example.
        this.drawRingDot(canvas, this.width / 2.0f + this.spacing * 2.0f, this.height / 2.0f + this.spacing * 15.0f);
        this.path.reset();
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 15.0f, this.path, this.width / 2.0f + this.spacing * 2.0f);
        // Runs to the bottom edge at x = 217 in the example.
        this.path.lineTo(this.width / 2.0f + this.spacing * 2.0f, this.height);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (217, 675.5) in the example, just below the ring marker on the same
        // column.
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing * 2.0f, this.height / 2.0f + this.spacing * 15.0f + this.spacing / 2.0f);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 16.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 2.0f);
        // The bottom point is at (206.5, 700) in the example, half a step left of the x = 217
        // column this trace starts on, so the last segment slants.
        this.path.lineTo(this.width / 2.0f + this.spacing + this.spacing / 2.0f, this.height);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 14.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 15.0f, this.path, this.width / 2.0f + this.spacing);
        ArcDrawer.lineToPlusProduct(this.spacing, 16.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The square at (196, 644) in the example.
        this.drawSquare(canvas, this.width / 2.0f + this.spacing, this.height / 2.0f + this.spacing * 14.0f);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 15.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 15.0f, this.path, this.width / 2.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 17.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        // Opens 3.5 steps right of centre, at x = 248.5 in the example.
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 4.0f, this.path, this.width / 2.0f + this.spacing * 3.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 5.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 3.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 8.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 3.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 9.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The ring marker at (248.5, 444.5) in the example.
        this.drawRingDot(canvas, this.width / 2.0f + this.spacing * 3.0f + this.spacing / 2.0f, this.height / 2.0f + this.spacing * 4.0f + this.spacing / 2.0f);
        this.path.reset();
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 7.0f, this.path, this.width / 2.0f + this.spacing * 3.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 8.0f, this.path, this.width / 2.0f + this.spacing * 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 9.0f, this.path, this.width / 2.0f + this.spacing * 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The square at (217, 549.5) in the example.
        this.drawSquare(canvas, this.width / 2.0f + this.spacing * 2.0f, this.height / 2.0f + this.spacing * 9.0f + this.spacing / 2.0f);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 8.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 4.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 9.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 3.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 10.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 3.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (238, 560) in the example.
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing * 3.0f, this.height / 2.0f + this.spacing * 10.0f);
        this.path.reset();
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 6.0f, this.path, this.width / 2.0f + this.spacing * 3.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 7.0f, this.path, this.width / 2.0f + this.spacing * 4.0f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 6.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 3.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 7.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 4.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 10.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 4.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 11.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 3.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (238, 581) in the example.
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing * 3.0f, this.height / 2.0f + this.spacing * 11.0f);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 8.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 4.0f);
        // Reaches 5.5 steps right of centre, which is x = 290.5 in the example.
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 9.0f, this.path, this.width / 2.0f + this.spacing * 5.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 12.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 5.0f + this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (290.5, 602) in the example.
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing * 5.0f + this.spacing / 2.0f, this.height / 2.0f + this.spacing * 12.0f);
        this.path.reset();
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 12.0f, this.path, this.width / 2.0f + this.spacing * 5.0f + this.spacing / 2.0f);
        // Runs to the bottom edge at x = 290.5 in the example.
        this.path.lineTo(this.width / 2.0f + this.spacing * 5.0f + this.spacing / 2.0f, this.height);
        canvas.drawPath(this.path, this.paint);
        // Two more point markers on the same column, at y = 612.5 and y = 570.5 in the example.
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing * 5.0f + this.spacing / 2.0f, this.height / 2.0f + this.spacing * 12.0f + this.spacing / 2.0f);
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing * 5.0f + this.spacing / 2.0f, this.height / 2.0f + this.spacing * 10.0f + this.spacing / 2.0f);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 15.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 5.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 16.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 4.0f + this.spacing / 2.0f);
        // Runs to the bottom edge at x = 269.5 in the example.
        this.path.lineTo(this.width / 2.0f + this.spacing * 4.0f + this.spacing / 2.0f, this.height);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 15.0f, this.path, this.width / 2.0f + this.spacing * 5.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 16.0f, this.path, this.width / 2.0f + this.spacing * 4.0f + this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 10.0f, this.path, this.width / 2.0f + this.spacing * 5.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 11.0f, this.path, this.width / 2.0f + this.spacing * 6.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 13.0f, this.path, this.width / 2.0f + this.spacing * 6.0f + this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The alternate marker at (311.5, 633.5) in the example.
        this.drawAltDot(canvas, this.width / 2.0f + this.spacing * 6.0f + this.spacing / 2.0f, this.height / 2.0f + this.spacing * 13.0f + this.spacing / 2.0f);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 11.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 5.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 12.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 6.0f + this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 11.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 4.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 15.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 4.0f + this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The solid marker at (269.5, 665) in the example.
        this.drawSolidDot(canvas, this.width / 2.0f + this.spacing * 4.0f + this.spacing / 2.0f, this.height / 2.0f + this.spacing * 15.0f);
        this.path.reset();
        ViewUtils.moveToPlusProduct(this.spacing, 12.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 4.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 13.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 3.0f + this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (269.5, 602) in the example.
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing * 4.0f + this.spacing / 2.0f, this.height / 2.0f + this.spacing * 12.0f);
        this.path.reset();
        // The helper's row argument goes from step 16 back up to step 15, so this trace ends by
        // turning upward.
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 11.0f, this.path, this.width / 2.0f + this.spacing * 4.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 12.0f, this.path, this.width / 2.0f + this.spacing * 3.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusProduct(this.spacing, 14.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 3.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 14.0f, this.path, this.width / 2.0f + this.spacing * 4.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 15.0f, this.path, this.width / 2.0f + this.spacing * 4.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 16.0f, this.path, this.width / 2.0f + this.spacing * 3.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f + this.spacing * 15.0f, this.path, this.width / 2.0f + this.spacing * 3.0f);
        canvas.drawPath(this.path, this.paint);
        // The square at (269.5, 591.5) in the example.
        this.drawSquare(canvas, this.width / 2.0f + this.spacing * 4.0f + this.spacing / 2.0f, this.height / 2.0f + this.spacing * 11.0f + this.spacing / 2.0f);
        // The last marker of drawBase, at (238, 675.5) in the example. Like every helper, it
        // leaves the paint as a stroke in colors[0] for whatever is drawn next.
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing * 3.0f, this.height / 2.0f + this.spacing * 15.0f + this.spacing / 2.0f);
    }

    /**
     * Draws a filled square of side 2 × dotSize. Because FILL_AND_STROKE also strokes the outline,
     * the square grows by half the stroke width on each side: 10 + 2 = 12 px in the example. It
     * resets the paint first, so any colour or style left by earlier calls is cleared.
     */
    public final void drawSolidDot(final Canvas canvas, final float x, final float y) {
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(this.unit / 5.0f);
        this.paint.setColor(Color.parseColor(this.colors[0]));
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawRect(x - this.dotSize, y - this.dotSize, x + this.dotSize, y + this.dotSize, this.paint);
        // Restores the stroke style so the next drawPath outlines its path instead of filling it.
        this.paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Fills a square of side 2 × dotSize in the accent colour, then returns the paint to colors[0]
     * and STROKE. It does not reset the paint, so anti-aliasing and the stroke width carry over
     * from the previous state.
     */
    public final void drawAltDot(final Canvas canvas, final float x, final float y) {
        this.paint.setColor(Color.parseColor(this.colors[1]));
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawRect(x - this.dotSize, y - this.dotSize, x + this.dotSize, y + this.dotSize, this.paint);
        this.paint.setColor(Color.parseColor(this.colors[0]));
        this.paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Draws an accent-coloured outline of side 2 × dotSize with a filled accent square of side
     * dotSize / 2 at its centre. In the example these are 10 px and 2.5 px. It then restores
     * STROKE and colors[0] for the next trace.
     */
    public final void drawRingDot(final Canvas canvas, final float x, final float y) {
        this.paint.setColor(Color.parseColor(this.colors[1]));
        this.paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(x - this.dotSize, y - this.dotSize, x + this.dotSize, y + this.dotSize, this.paint);
        // The inner square uses the same dotSize / 4 half-size as drawPointDot, so a ring marker
        // is a point marker with an outline around it.
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawRect(x - this.dotSize / 4.0f, y - this.dotSize / 4.0f, x + this.dotSize / 4.0f, y + this.dotSize / 4.0f, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor(this.colors[0]));
    }

    /**
     * Fills a small accent square of half-size dotSize / 4: 1.25 px in the example, or 4.5 px
     * across once the 2 px stroke is added.
     */
    public final void drawPointDot(final Canvas canvas, final float x, final float y) {
        this.paint.setColor(Color.parseColor(this.colors[1]));
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawRect(x - this.dotSize / 4.0f, y - this.dotSize / 4.0f, x + this.dotSize / 4.0f, y + this.dotSize / 4.0f, this.paint);
        // Resetting after the fill clears the accent colour and the FILL_AND_STROKE style. The
        // following lines then rebuild the same trace state that drawSolidDot and drawSquare leave
        // behind.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(this.unit / 5.0f);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor(this.colors[0]));
    }

    /**
     * Supplies 20 one-element arrays. Each holds an eight-digit #AARRGGBB string with the same
     * "30" alpha, and the constructor keeps only its last six digits. A new list is built on every
     * call, so changing an entry here affects only views created afterwards.
     */
    @Override
    public List<String[]> getPossibleColorList() {
        LinkedList<String[]> list = new LinkedList<String[]>();
        list.add(new String[]{"#30FFCD02"});
        list.add(new String[]{"#30FF0000"});
        list.add(new String[]{"#300BD318"});
        list.add(new String[]{"#3087CEFA"});
        list.add(new String[]{"#3001FDD7"});
        list.add(new String[]{"#30b3ffb3"});
        list.add(new String[]{"#30C86EDF"});
        list.add(new String[]{"#30808000"});
        list.add(new String[]{"#30F0A30A"});
        list.add(new String[]{"#30A04000"});
        list.add(new String[]{"#30CCCCCC"});
        list.add(new String[]{"#3076608A"});
        list.add(new String[]{"#3087794E"});
        list.add(new String[]{"#30D80073"});
        list.add(new String[]{"#306D8764"});
        list.add(new String[]{"#30825A2C"});
        list.add(new String[]{"#304d79ff"});
        list.add(new String[]{"#30ff6600"});
        list.add(new String[]{"#306A00FF"});
        list.add(new String[]{"#301BA1E2"});
        return list;
    }

    /**
     * Draws an unfilled outline of side 2 × dotSize in colors[0]. The reset at its start also
     * rebuilds the trace state, so the paint is left exactly as the next drawPath needs it.
     */
    public final void drawSquare(final Canvas canvas, final float x, final float y) {
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(this.unit / 5.0f);
        this.paint.setColor(Color.parseColor(this.colors[0]));
        this.paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(x - this.dotSize, y - this.dotSize, x + this.dotSize, y + this.dotSize, this.paint);
    }

    // Traces running from the vertical centre up to the top edge.
    public final void drawDetail(final Canvas canvas) {
        // Sets the trace colour and style again even though drawBase's last helper has already
        // left them this way. This lets drawDetail also be called on its own.
        this.paint.setColor(Color.parseColor(this.colors[0]));
        this.paint.setStyle(Paint.Style.STROKE);
        // Clears the last trace of drawBase, which is still in the shared path.
        this.path.reset();
        // Starts at the column width / 2 + spacing / 2 and at the same 40%-of-height row where
        // drawBase's first trace begins: (185.5, 280) in the example.
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height * 40 / 100.0f, this.path, this.width / 2.0f + this.spacing / 2.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 5.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing / 2.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 6.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing / 2.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 8.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing / 2.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 9.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing - this.spacing / 2.0f);
        // Climbs through columns half a step and one and a half steps left of centre up to 12
        // steps above the centre.
        ArcDrawer.lineToMinusProduct(this.spacing, 12.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing - this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        // Forks from the column half a step left of centre, at step 8 of the trace above.
        ArcDrawer.moveToMinusProduct(this.spacing, 8.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing / 2.0f);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 8.0f, this.path, this.width / 2.0f - this.spacing / 2.0f);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 9.0f, this.path, this.width / 2.0f - this.spacing - this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The alternate marker at (185.5, 290.5) in the example, half a step below the start row.
        this.drawAltDot(canvas, this.width / 2.0f + this.spacing / 2.0f, this.height * 40 / 100.0f + this.spacing / 2.0f);
        // The point marker at (185.5, 266) in the example.
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing / 2.0f, this.height / 2.0f - this.spacing * 4.0f);
        // The alternate marker at (164.5, 182) in the example.
        this.drawAltDot(canvas, this.width / 2.0f - this.spacing / 2.0f, this.height / 2.0f - this.spacing * 8.0f);
        // The ring marker at (143.5, 98) in the example.
        this.drawRingDot(canvas, this.width / 2.0f - this.spacing - this.spacing / 2.0f, this.height / 2.0f - this.spacing * 12.0f);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.spacing, 13.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing - this.spacing / 2.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 16.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing - this.spacing / 2.0f);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 16.0f, this.path, this.width / 2.0f - this.spacing);
        // Runs to the top edge at x = 154 in the example.
        this.path.lineTo(this.width / 2.0f - this.spacing, 0.0f);
        canvas.drawPath(this.path, this.paint);
        // The alternate marker at (143.5, 77) in the example.
        this.drawAltDot(canvas, this.width / 2.0f - this.spacing - this.spacing / 2.0f, this.height / 2.0f - this.spacing * 13.0f);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.spacing, 15.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing - this.spacing / 2.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 14.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 2.0f - this.spacing / 2.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 11.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 2.0f - this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The solid marker at (122.5, 119) in the example.
        this.drawSolidDot(canvas, this.width / 2.0f - this.spacing * 2.0f - this.spacing / 2.0f, this.height / 2.0f - this.spacing * 11.0f);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.spacing, 10.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 2.0f - this.spacing / 2.0f);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 11.0f, this.path, this.width / 2.0f - this.spacing * 4.0f);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 14.0f, this.path, this.width / 2.0f - this.spacing * 4.0f);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 15.0f, this.path, this.width / 2.0f - this.spacing * 5.0f);
        // Runs to the top edge at x = 70 in the example.
        this.path.lineTo(this.width / 2.0f - this.spacing * 5.0f, 0.0f);
        canvas.drawPath(this.path, this.paint);
        // Two ring markers, at (122.5, 140) and at (91, 45.5) in the example.
        this.drawRingDot(canvas, this.width / 2.0f - this.spacing * 2.0f - this.spacing / 2.0f, this.height / 2.0f - this.spacing * 10.0f);
        this.drawRingDot(canvas, this.width / 2.0f - this.spacing * 4.0f, this.height / 2.0f - this.spacing * 14.0f - this.spacing / 2.0f);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.spacing, 12.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 4.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 13.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 5.0f);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 14.0f, this.path, this.width / 2.0f - this.spacing * 5.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (70, 45.5) in the example.
        this.drawPointDot(canvas, this.width / 2.0f - this.spacing * 5.0f, this.height / 2.0f - this.spacing * 14.0f - this.spacing / 2.0f);
        this.path.reset();
        // The same helper call with the same arguments opens this trace and the next one. The two
        // therefore fork from one point, one heading to 5 steps and the other to 3 steps left of
        // centre.
        ArcDrawer.moveToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 12.0f, this.path, this.width / 2.0f - this.spacing * 4.0f);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 13.0f, this.path, this.width / 2.0f - this.spacing * 5.0f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        ArcDrawer.moveToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 12.0f, this.path, this.width / 2.0f - this.spacing * 4.0f);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 13.0f, this.path, this.width / 2.0f - this.spacing * 3.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 16.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 3.0f);
        canvas.drawPath(this.path, this.paint);
        // Two point markers on the column x = 112 in the example, at y = 35 and y = 14.
        this.drawPointDot(canvas, this.width / 2.0f - this.spacing * 3.0f, this.height / 2.0f - this.spacing * 15.0f);
        this.drawPointDot(canvas, this.width / 2.0f - this.spacing * 3.0f, this.height / 2.0f - this.spacing * 16.0f);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.spacing, 13.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 4.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 14.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 3.0f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.spacing, 15.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing * 4.0f);
        // Runs to the top edge at x = 91 in the example.
        this.path.lineTo(this.width / 2.0f - this.spacing * 4.0f, 0.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (91, 35) in the example.
        this.drawPointDot(canvas, this.width / 2.0f - this.spacing * 4.0f, this.height / 2.0f - this.spacing * 15.0f);
        this.path.reset();
        // Starts one step right of and one step above the centre, at (196, 329) in the example.
        // The ring marker drawn after this trace marks that start.
        this.path.moveTo(this.width / 2.0f + this.spacing, this.height / 2.0f - this.spacing);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 5.0f, this.path, this.width / 2.0f + this.spacing);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 6.0f, this.path, this.width / 2.0f);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 9.0f, this.path, this.width / 2.0f);
        canvas.drawPath(this.path, this.paint);
        this.drawRingDot(canvas, this.width / 2.0f + this.spacing, this.height / 2.0f - this.spacing);
        // The point marker at (196, 287) in the example.
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing, this.height / 2.0f - this.spacing * 3.0f);
        // The solid marker at (175, 150.5) in the example.
        this.drawSolidDot(canvas, this.width / 2.0f, this.height / 2.0f - this.spacing * 9.0f - this.spacing / 2.0f);
        this.path.reset();
        ArcDrawer.moveToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 8.0f, this.path, this.width / 2.0f - this.spacing / 2.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 13.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing / 2.0f);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 11.0f, this.path, this.width / 2.0f + this.spacing);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 11.0f, this.path, this.width / 2.0f + this.spacing * 2.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 15.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 2.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 16.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing);
        // Runs to the top edge at x = 196 in the example.
        this.path.lineTo(this.width / 2.0f + this.spacing, 0.0f);
        canvas.drawPath(this.path, this.paint);
        // Three markers for the trace above: a solid one at (164.5, 77), an alternate one at (217,
        // 108.5) and a point one at (196, 14) in the example.
        this.drawSolidDot(canvas, this.width / 2.0f - this.spacing / 2.0f, this.height / 2.0f - this.spacing * 13.0f);
        this.drawAltDot(canvas, this.width / 2.0f + this.spacing * 2.0f, this.height / 2.0f - this.spacing * 11.0f - this.spacing / 2.0f);
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing, this.height / 2.0f - this.spacing * 16.0f);
        this.path.reset();
        ArcDrawer.moveToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 12.0f, this.path, this.width / 2.0f - this.spacing / 2.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 11.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 10.0f, this.path, this.width / 2.0f + this.spacing);
        ArcDrawer.lineToMinusProduct(this.spacing, 10.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing / 2.0f);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 10.0f, this.path, this.width / 2.0f + this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (185.5, 129.5) in the example.
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing / 2.0f, this.height / 2.0f - this.spacing * 10.0f - this.spacing / 2.0f);
        this.path.reset();
        ArcDrawer.moveToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 16.0f, this.path, this.width / 2.0f - this.spacing);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 15.0f, this.path, this.width / 2.0f - this.spacing);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 14.0f, this.path, this.width / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // At 16.5 steps above the centre this point is 3.5 px below the top edge in the example.
        this.drawPointDot(canvas, this.width / 2.0f - this.spacing, this.height / 2.0f - this.spacing * 16.0f - this.spacing / 2.0f);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.spacing, 16.0f, this.height / 2.0f, this.path, this.width / 2.0f - this.spacing);
        ArcDrawer.lineToMinusProduct(this.spacing, 15.0f, this.height / 2.0f, this.path, this.width / 2.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 14.0f, this.height / 2.0f, this.path, this.width / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (175, 56) in the example.
        this.drawPointDot(canvas, this.width / 2.0f, this.height / 2.0f - this.spacing * 14.0f);
        this.path.reset();
        // This trace starts at the top edge, (175, 0), and runs down to 16 steps above the centre,
        // y = 14 in the example, before the helper calls.
        this.path.moveTo(this.width / 2.0f, 0.0f);
        this.path.lineTo(this.width / 2.0f, this.height / 2.0f - this.spacing * 15.0f - this.spacing);
        ArcDrawer.lineToMinusProduct(this.spacing, 15.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing);
        ArcDrawer.lineToMinusProduct(this.spacing, 13.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing);
        canvas.drawPath(this.path, this.paint);
        // The square at (196, 77) in the example.
        this.drawSquare(canvas, this.width / 2.0f + this.spacing, this.height / 2.0f - this.spacing * 13.0f);
        this.path.reset();
        ArcDrawer.moveToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 5.0f, this.path, this.width / 2.0f + this.spacing);
        ArcDrawer.lineToMinusProduct(this.spacing, 8.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing);
        ArcDrawer.lineToMinusProduct(this.spacing, 9.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 2.0f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 8.0f, this.path, this.width / 2.0f + this.spacing);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 9.0f, this.path, this.width / 2.0f + this.spacing * 2.0f);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 10.0f, this.path, this.width / 2.0f + this.spacing * 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The square at (217, 129.5) in the example.
        this.drawSquare(canvas, this.width / 2.0f + this.spacing * 2.0f, this.height / 2.0f - this.spacing * 10.0f - this.spacing / 2.0f);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.spacing, 3.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing + this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 6.0f, this.path, this.width / 2.0f + this.spacing + this.spacing / 2.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 7.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 3.0f);
        canvas.drawPath(this.path, this.paint);
        // The square at (206.5, 287) in the example.
        this.drawSquare(canvas, this.width / 2.0f + this.spacing + this.spacing / 2.0f, this.height / 2.0f - this.spacing * 3.0f);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.spacing, 5.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing + this.spacing / 2.0f);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 6.0f, this.path, this.width / 2.0f + this.spacing * 3.0f);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 10.0f, this.path, this.width / 2.0f + this.spacing * 3.0f);
        canvas.drawPath(this.path, this.paint);
        // Two markers on the column x = 238 in the example: a solid one at y = 129.5 and a point
        // one at y = 171.5.
        this.drawSolidDot(canvas, this.width / 2.0f + this.spacing * 3.0f, this.height / 2.0f - this.spacing * 10.0f - this.spacing / 2.0f);
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing * 3.0f, this.height / 2.0f - this.spacing * 8.0f - this.spacing / 2.0f);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.spacing, 7.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 2.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 9.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 4.0f);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 10.0f, this.path, this.width / 2.0f + this.spacing * 4.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (217, 203) and the ring marker at (259, 129.5) in the example.
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing * 2.0f, this.height / 2.0f - this.spacing * 7.0f);
        this.drawRingDot(canvas, this.width / 2.0f + this.spacing * 4.0f, this.height / 2.0f - this.spacing * 10.0f - this.spacing / 2.0f);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.spacing, 11.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 4.0f - this.spacing / 2.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 13.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 4.0f - this.spacing / 2.0f);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 13.0f, this.path, this.width / 2.0f + this.spacing * 3.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (248.5, 119) in the example.
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing * 4.0f - this.spacing / 2.0f, this.height / 2.0f - this.spacing * 11.0f);
        this.path.reset();
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 13.0f, this.path, this.width / 2.0f + this.spacing * 4.0f - this.spacing / 2.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 13.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 3.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 15.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 3.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 16.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 4.0f);
        // Runs to the top edge at x = 259 in the example.
        this.path.lineTo(this.width / 2.0f + this.spacing * 4.0f, 0.0f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        // Starts on the top edge at (227.5, 0) in the example.
        this.path.moveTo(this.width / 2.0f + this.spacing * 3.0f - this.spacing / 2.0f, 0.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 16.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 3.0f - this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 16.0f, this.path, this.width / 2.0f + this.spacing * 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (217, 24.5) in the example.
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing * 2.0f, this.height / 2.0f - this.spacing * 16.0f + this.spacing / 2.0f);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.spacing, 17.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 3.0f - this.spacing / 2.0f);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 16.0f, this.path, this.width / 2.0f + this.spacing * 3.0f);
        canvas.drawPath(this.path, this.paint);
        // The alternate marker at (238, 3.5) in the example. Its top half crosses the edge.
        this.drawAltDot(canvas, this.width / 2.0f + this.spacing * 3.0f, this.height / 2.0f - this.spacing * 16.0f - this.spacing / 2.0f);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.spacing, 11.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 5.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 12.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 4.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 15.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 4.0f);
        canvas.drawPath(this.path, this.paint);
        // The square at (280, 119) and the point marker at (259, 35) in the example.
        this.drawSquare(canvas, this.width / 2.0f + this.spacing * 5.0f, this.height / 2.0f - this.spacing * 11.0f);
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing * 4.0f, this.height / 2.0f - this.spacing * 15.0f);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.spacing, 13.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 4.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 14.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 5.0f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 13.0f, this.path, this.width / 2.0f + this.spacing * 4.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 14.0f, this.path, this.width / 2.0f + this.spacing * 5.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 16.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 5.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 17.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 6.0f);
        // Runs to the top edge at x = 301 in the example.
        this.path.lineTo(this.width / 2.0f + this.spacing * 6.0f, 0.0f);
        canvas.drawPath(this.path, this.paint);
        // The point marker at (280, 35) in the example.
        this.drawPointDot(canvas, this.width / 2.0f + this.spacing * 5.0f, this.height / 2.0f - this.spacing * 15.0f);
        this.path.reset();
        // Reaches 7.5 steps right of centre, the rightmost column in the pattern, at x = 332.5 in
        // the example.
        ArcDrawer.moveToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 13.0f, this.path, this.width / 2.0f + this.spacing * 5.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 14.0f, this.path, this.width / 2.0f + this.spacing * 6.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 15.0f, this.path, this.width / 2.0f + this.spacing * 6.0f + this.spacing / 2.0f);
        ArcDrawer.lineToPlusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 16.0f, this.path, this.width / 2.0f + this.spacing * 7.0f + this.spacing / 2.0f);
        canvas.drawPath(this.path, this.paint);
        // The alternate marker at (290.5, 87.5) in the example.
        this.drawAltDot(canvas, this.width / 2.0f + this.spacing * 5.0f + this.spacing / 2.0f, this.height / 2.0f - this.spacing * 13.0f + this.spacing / 2.0f);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.spacing, 14.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 6.0f + this.spacing / 2.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 15.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 7.0f + this.spacing / 2.0f);
        // Runs to the top edge at x = 332.5 in the example.
        this.path.lineTo(this.width / 2.0f + this.spacing * 7.0f + this.spacing / 2.0f, 0.0f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        // Starts on the top edge at (311.5, 0) in the example.
        this.path.moveTo(this.width / 2.0f + this.spacing * 6.0f + this.spacing / 2.0f, 0.0f);
        ArcDrawer.lineToMinusProduct(this.spacing, 16.0f, this.height / 2.0f, this.path, this.width / 2.0f + this.spacing * 6.0f + this.spacing / 2.0f);
        ArcDrawer.lineToMinusQuotient(this.spacing, 2.0f, this.height / 2.0f - this.spacing * 15.0f, this.path, this.width / 2.0f + this.spacing * 6.0f);
        canvas.drawPath(this.path, this.paint);
        // The last marker of the frame: a square at (301, 24.5) in the example.
        this.drawSquare(canvas, this.width / 2.0f + this.spacing * 6.0f, this.height / 2.0f - this.spacing * 15.0f - this.spacing / 2.0f);
    }

    /**
     * Calls the superclass first and then the two pattern passes. Anything BaseColorView draws is
     * therefore covered by the black fill that follows.
     */
    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Opaque black replaces the whole canvas so no earlier frame shows through the translucent
        // trace colours.
        canvas.drawColor(Color.BLACK);
        // drawBase runs before drawDetail, so where their markers overlap near the 40% row, the
        // markers from drawDetail end up on top.
        this.drawBase(canvas);
        this.drawDetail(canvas);
    }

    /**
     * Left empty. This class starts no thread or listener, and its Path and Paint are ordinary
     * fields held by the view.
     */
    @Override
    public final void release() {
    }

    /**
     * Returns the field rather than a constant, so the constructor's setBrightness call gets 20
     * unless a subclass overrides this method.
     */
    @Override
    public int getDefaultBrightness() {
        return this.defaultBrightness;
    }
}
