/*
 * Draws a mosaic that fills the view: a black rectangle, stroked triangles and small polygons over
 * it, then three passes of small circles at many of the polygon corners. The constructor computes
 * every coordinate once as a percentage of the given width and height. It also builds an
 * eight-entry palette of colour strings, either from an explicit colour or from a preset row that
 * setBrightness expands. Each frame, onDraw gives every polygon a random palette slot from 1 to 7,
 * and the circle passes use a dark tint and then slot 4. The path and strokePaint are shared and
 * changed throughout onDraw, and strokePaint is reset when it finishes.
 */
package app.glyph;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import color.ColorAlpha;
import util.HexFormat;
import text.StringBuilderFactory;
import drawing.ArcDrawer;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * The class is final, so the overridable calls made in the constructor (getPossibleColorList,
 * getDefaultBrightness and setBrightness) always run the versions written here, and their shown
 * behaviour holds while the object is still being built.
 */
public final class MosaicView extends BaseColorView {
    /**
     * Copied from the constructor arguments and never updated. onDraw draws from these and the
     * percentage fields, not from any measured size, so the drawing keeps the construction size
     * even if the view is later laid out at a different size.
     */
    public final float viewWidth;
    public final float viewHeight;
    /**
     * One eightieth of the width. It sets the circle radius, the stroke width (an eighth of it)
     * and the corner radius (twice it). For a 1080-wide view that gives radius 13.5, stroke width
     * 1.6875 and corner radius 27.
     */
    public final float unitSize;

    /**
     * Each xPctN field holds N percent of the width. Every polygon corner and circle centre in
     * onDraw is built from these and the y fields, so moving a shared corner means editing every
     * block and circle list that names the field.
     */
    public final float xPct10;
    public final float xPct15;
    public final float xPct20;
    public final float xPct22;
    public final float xPct25;
    public final float xPct28;
    public final float xPct30;
    public final float xPct35;
    public final float xPct40;
    public final float xPct50;
    public final float xPct55;
    public final float xPct59;
    public final float xPct60;
    public final float xPct65;
    public final float xPct70;
    public final float xPct75;
    public final float xPct80;
    public final float xPct85;
    public final float xPct90;
    public final float xPct100;
    /**
     * Each yPctN field holds N percent of the height. The values increase down the view, so
     * yPct100 is the bottom edge and yPct5 is near the top.
     */
    public final float yPct5;
    public final float yPct7;
    public final float yPct10;
    public final float yPct12;
    public final float yPct15;
    public final float yPct16;
    public final float yPct19;
    public final float yPct22;
    public final float yPct25;
    public final float yPct30;
    public final float yPct35;
    public final float yPct40;
    public final float yPct45;
    public final float yPct50;
    public final float yPct59;
    public final float yPct60;
    /**
     * Assigned from yPct60 in the constructor, so it always has the same value. A corner or circle
     * that uses either field lands at the same height, and changing one assignment alone would
     * move only the shapes that name that field.
     */
    public final float yPct60Alias;
    public final float yPct70;
    public final float yPct73;
    public final float yPct75;
    public final float yPct80;
    public final float yPct85;
    public final float yPct90;
    public final float yPct95;
    public final float yPct100;

    /**
     * Colour text placed after each alpha-style prefix in setBrightness. It comes from the
     * constructor's color argument on the explicit branch, or from the last six characters of the
     * chosen preset row's first entry.
     */
    public String suffix;
    /**
     * Used only to fill the background rectangle. It is configured once in the constructor and,
     * unlike strokePaint, never changed afterwards.
     */
    public final Paint fillPaint;
    /**
     * Shared by every polygon stroke and every circle in onDraw. Its colour, style, path effect
     * and mask filter change during each frame, and the reset at the end of onDraw restores them
     * to defaults.
     */
    public final Paint strokePaint;
    /**
     * Spans from (0, 0) to the construction width and height. It is painted black first on each
     * frame, so it covers whatever lies beneath within that area.
     */
    public final RectF bounds;
    /**
     * A single reusable path. Each polygon block resets it before adding corners; without the
     * reset, every earlier shape would be stroked again in the new colour.
     */
    public final Path path;
    /**
     * A normal-style blur with a fixed radius of 8 that does not scale with unitSize. It is
     * attached only for the last circle pass and detached by the reset at the end of onDraw.
     */
    public final BlurMaskFilter blurFilter;
    /**
     * Rounds polygon corners with a radius of twice unitSize, which is 20 for a width of 800. It
     * is created once because unitSize never changes after construction.
     */
    public final CornerPathEffect cornerEffect;

    /**
     * Colors picked from when drawing the mosaic.
     */
    public String[] palette;

    /**
     * The palette is chosen before the geometry. The explicit colour is used only when paletteRow
     * is -1 and color is non-null. Any other combination takes a preset row, falling back to row 0
     * when the index is out of range, and rebuilds the eight slots through setBrightness at
     * brightness 40. The width and height then fix all coordinates, and the paints, filter,
     * effect, rectangle and path are created once for reuse by every onDraw.
     */
    public MosaicView(Context context, int width, int height, int paletteRow, String color) {
        super(context);
        // Stored before either branch. The preset branch overwrites it below, so the argument
        // survives as suffix only when the explicit-colour branch runs.
        suffix = color;

        // Load colors
        if (paletteRow == -1 && color != null) {
            // Slot 4 is the fixed "4D" prefix plus the colour, which matches slot 4 in
            // setBrightness. onDraw uses palette[4] for its circle layers, so that slot keeps the
            // same meaning on both paths.
            palette = new String[]{
                    ColorAlpha.format(15, new StringBuilder(), color), ColorAlpha.format(20, new StringBuilder(), color),
                    ColorAlpha.format(35, new StringBuilder(), color), ColorAlpha.format(40, new StringBuilder(), color),
                    StringBuilderFactory.concat("4D", color),
                    ColorAlpha.format(10, new StringBuilder(), color), ColorAlpha.format(25, new StringBuilder(), color),
                    ColorAlpha.format(40, new StringBuilder(), color)
            };
        } else {
            // getPossibleColorList here always returns a new four-row list, so combos is never
            // null in this class.
            List<String[]> combos = getPossibleColorList();
            // Example: paletteRow 2 selects {"#276652", "#83ccb4", "#276652"}. paletteRow 4 fails
            // the upper bound, and -1 with a null colour fails the lower bound, so both fall to
            // row 0.
            if (combos != null && paletteRow >= 0 && paletteRow < combos.size()) {
                // The three-entry row array is held only until setBrightness below replaces
                // palette with a new eight-entry array.
                palette = combos.get(paletteRow);
            } else {
                // Also reached when paletteRow is -1 but color is null, because -1 fails the
                // non-negative test.
                palette = combos.get(0); // default black
            }
            // A row holds three "#rrggbb" colours, but onDraw reads eight slots without '#', so
            // the row's first colour is taken as the suffix and the slots are built from it.
            suffix = palette[0].substring(palette[0].length() - 6);
            // Runs before the dimension fields are assigned. This works because setBrightness
            // reads only suffix and its brightness argument. Its invalidate call asks for the view
            // to be drawn.
            setBrightness(getDefaultBrightness());
        }

        // Widened from int to float. The percentage fields below are computed from the int
        // arguments directly, not from these fields.
        viewWidth = width;
        viewHeight = height;

        // Example: width 800 gives a unitSize of 10, and width 1080 gives 13.5.
        unitSize = viewWidth / 80.0f;

        // The multiplication is done in int arithmetic and only the division is float. Width 1080
        // gives 10800 / 100.0f = 108.0, so fractional results survive the division.
        xPct10 = width * 10 / 100.0f;
        xPct15 = width * 15 / 100.0f;
        xPct20 = width * 20 / 100.0f;
        xPct22 = width * 22 / 100.0f;
        xPct25 = width * 25 / 100.0f;
        xPct28 = width * 28 / 100.0f;
        xPct30 = width * 30 / 100.0f;
        xPct35 = width * 35 / 100.0f;
        xPct40 = width * 40 / 100.0f;
        xPct50 = width * 50 / 100.0f;
        xPct55 = width * 55 / 100.0f;
        xPct59 = width * 59 / 100.0f;
        xPct60 = width * 60 / 100.0f;
        xPct65 = width * 65 / 100.0f;
        xPct70 = width * 70 / 100.0f;
        xPct75 = width * 75 / 100.0f;
        xPct80 = width * 80 / 100.0f;
        xPct85 = width * 85 / 100.0f;
        xPct90 = width * 90 / 100.0f;
        // Equals the width itself, so corners and circle centres that use it sit exactly on the
        // right edge.
        xPct100 = width * 100 / 100.0f;

        // Same int-then-float pattern applied to the height. Height 1920 gives 9600 / 100.0f =
        // 96.0.
        yPct5 = height * 5 / 100.0f;
        yPct7 = height * 7 / 100.0f;
        yPct10 = height * 10 / 100.0f;
        yPct12 = height * 12 / 100.0f;
        yPct15 = height * 15 / 100.0f;
        yPct16 = height * 16 / 100.0f;
        yPct19 = height * 19 / 100.0f;
        yPct22 = height * 22 / 100.0f;
        yPct25 = height * 25 / 100.0f;
        yPct30 = height * 30 / 100.0f;
        yPct35 = height * 35 / 100.0f;
        yPct40 = height * 40 / 100.0f;
        yPct45 = height * 45 / 100.0f;
        yPct50 = height * 50 / 100.0f;
        yPct59 = height * 59 / 100.0f;
        yPct60 = height * 60 / 100.0f;
        // Copied rather than computed again, so it matches yPct60 bit for bit.
        yPct60Alias = yPct60;
        yPct70 = height * 70 / 100.0f;
        yPct73 = height * 73 / 100.0f;
        yPct75 = height * 75 / 100.0f;
        yPct80 = height * 80 / 100.0f;
        yPct85 = height * 85 / 100.0f;
        yPct90 = height * 90 / 100.0f;
        yPct95 = height * 95 / 100.0f;
        // Equals the height itself, so shapes using it touch the bottom edge.
        yPct100 = height * 100 / 100.0f;

        // The radius is in pixels, not derived from unitSize, so the blur looks relatively wider
        // on small views than on large ones.
        blurFilter = new BlurMaskFilter(8.0f, BlurMaskFilter.Blur.NORMAL);
        // Needs unitSize, so it must come after unitSize is assigned. As a final field it cannot
        // be set later.
        cornerEffect = new CornerPathEffect(unitSize * 2.0f);

        // The only configuration fillPaint ever gets: solid black fill, used just for the
        // background rectangle.
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.BLACK);

        // Built from the float dimensions so it matches the area the percentage coordinates span.
        bounds = new RectF(0, 0, viewWidth, viewHeight);
        path = new Path();
        // The anti-alias flag set here is cleared by the reset at the end of the first onDraw,
        // which is why that method sets anti-alias again afterwards. The stroke settings are
        // applied at the start of each frame.
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Rebuilds all eight palette slots from brightness and the current suffix, each one a prefix
     * followed by suffix. Slots 0, 1, 2, 5 and 6 get prefixes from ColorAlpha.appendHex with
     * offsets -25, -20, -5, -30 and -15. Slots 3 and 7 use HexFormat.toHex of the brightness
     * itself. Slot 4 always uses "4D", so it does not change with brightness. invalidate then
     * requests a redraw with the new colours.
     */
    @Override
    public final void setBrightness(int brightness) {
        // A new array on each call, sized for the slots onDraw reads: random indexes 1 to 7 and
        // the fixed index 4 for circles.
        String[] colors = new String[8];
        StringBuilder builder = new StringBuilder();
        // Each builder starts empty, so the prefix written by appendHex comes first and suffix is
        // appended after it. With the default brightness 40, slot 0 is appendHex(40, -25) followed
        // by suffix.
        ColorAlpha.appendHex(brightness, -25, builder);
        colors[0] = builder.append(suffix).toString();
        StringBuilder builder1 = new StringBuilder();
        ColorAlpha.appendHex(brightness, -20, builder1);
        colors[1] = builder1.append(suffix).toString();
        StringBuilder builder2 = new StringBuilder();
        ColorAlpha.appendHex(brightness, -5, builder2);
        colors[2] = builder2.append(suffix).toString();
        // Slots 3 and 7 receive the same string, so either one picked by randomIndex gives the
        // same stroke colour.
        colors[3] = HexFormat.toHex(brightness) + suffix;
        // Independent of brightness, so changing brightness never alters the palette[4] circle
        // passes.
        colors[4] = StringBuilderFactory.create("4D").append(suffix).toString();
        StringBuilder builder3 = new StringBuilder();
        ColorAlpha.appendHex(brightness, -30, builder3);
        colors[5] = builder3.append(suffix).toString();
        StringBuilder builder4 = new StringBuilder();
        ColorAlpha.appendHex(brightness, -15, builder4);
        colors[6] = builder4.append(suffix).toString();
        colors[7] = HexFormat.toHex(brightness) + suffix;
        // Replaces the whole array instead of writing into the old one, so a preset row obtained
        // from getPossibleColorList is left unchanged.
        palette = colors;
        // Only schedules a redraw. The next onDraw uses the new colours and also makes new random
        // slot choices for each polygon.
        invalidate();
    }

    @Override
    public final void release() {
        // No state to clear for mosaic
    }

    /**
     * Returns a palette index for one polygon stroke. nextInt(7) gives 0 to 6 and the +1 shifts
     * that range, so slot 0 is never picked and slot 4 can be. Every palette built in this class
     * has eight entries, so the index is always in bounds. A new Random is made on each call, and
     * onDraw calls this once per polygon, so the colour layout changes every frame.
     */
    public final int randomIndex() {
        return new Random().nextInt(7) + 1; // 1..7
    }

    /**
     * The starting brightness the constructor's preset branch passes to setBrightness. The
     * explicit-colour branch does not use it.
     */
    @Override
    public int getDefaultBrightness() {
        return 40;
    }

    /**
     * Builds a new list on each call, so editing a returned list cannot affect later results. Row
     * 0 is the fallback the constructor uses for an out-of-range row. Each row holds three colour
     * strings with the first and third equal, and the constructor reads only the first before
     * setBrightness replaces the palette.
     */
    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> list = new LinkedList<>();
        list.add(new String[]{"#000000", "#000000", "#000000"});
        list.add(new String[]{"#bf491f", "#f7a98d", "#bf491f"});
        list.add(new String[]{"#276652", "#83ccb4", "#276652"});
        list.add(new String[]{"#85527a", "#ebabdd", "#85527a"});
        return list;
    }

    /**
     * Draws from back to front: the black background, then the stroked polygons, roughly from the
     * top of the view to the bottom, then three passes over the same circle centres (dark
     * translucent fill, palette[4] fill, then palette[4] fill blurred). Later shapes paint over
     * earlier ones, so reordering blocks changes which edges and circles stay visible.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // Called first, so anything the base class draws is covered by the black rectangle
        // wherever bounds reaches.
        super.onDraw(canvas);

        // Fill black background
        canvas.drawRect(bounds, fillPaint);

        // Outline stroke only
        strokePaint.setStrokeWidth(unitSize / 8.0f);
        // These settings are reapplied each frame because the reset at the end of this method
        // clears the stroke width, style, cap and path effect, leaving strokePaint in fill style.
        // Example: unitSize 10 gives a stroke width of 1.25.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // The corner effect rounds each closed polygon's corners by twice unitSize, so triangles
        // meeting at a shared corner show rounded joins.
        strokePaint.setPathEffect(cornerEffect);

        // Every block follows the same steps: pick a random slot, pass it with a "#"-started
        // builder to ColorAlpha.setColor, reset the path, add the corners, close back to the start
        // point and stroke.
        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // First triangle, with corners at (0, 0), 15% by 10%, and the left edge at 15% height. For
        // an 800 by 1600 view those are (0, 0), (120, 160) and (0, 240).
        path.reset(); path.moveTo(0, 0); path.lineTo(xPct15, yPct10); path.lineTo(0, yPct15); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct15, yPct10); path.lineTo(xPct22, 0); path.lineTo(0, 0); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct15, yPct10); path.lineTo(xPct22, yPct12); path.lineTo(0, yPct15); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct22, yPct12); path.lineTo(xPct15, yPct10); path.lineTo(xPct22, 0); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Corner (xPct30, yPct5) is shared with the next triangle and also marked by a circle in
        // each circle pass.
        path.reset(); path.moveTo(xPct22, yPct12); path.lineTo(xPct30, yPct5); path.lineTo(xPct22, 0); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct30, yPct5); path.lineTo(xPct40, 0); path.lineTo(xPct22, 0); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Uses 24.5% of the width, computed inline because no field holds that value. For width
        // 800 that is 196.0. The circle passes repeat the same inline expression, so both must
        // change together.
        path.reset(); path.moveTo(xPct40, 0); path.lineTo(xPct40, yPct10); path.lineTo(viewWidth * 24.5f / 100, yPct10); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct40, yPct10); path.lineTo(xPct22, yPct12); path.lineTo(viewWidth * 24.5f / 100, yPct10); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Starts the run of triangles between 40% and 70% of the width, which meet at (xPct50,
        // yPct7).
        path.reset(); path.moveTo(xPct40, yPct10); path.lineTo(xPct50, yPct7); path.lineTo(xPct40, 0); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct50, yPct7); path.lineTo(xPct60, 0); path.lineTo(xPct40, 0); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct50, yPct7); path.lineTo(xPct55, yPct12); path.lineTo(xPct40, yPct10); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct70, yPct7); path.lineTo(xPct60, 0); path.lineTo(xPct50, yPct7); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct70, yPct7); path.lineTo(xPct50, yPct7); path.lineTo(xPct55, yPct12); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct70, yPct7); path.lineTo(xPct90, 0); path.lineTo(xPct60, 0); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Top-right corner triangle. (xPct100, 0) is the view's top-right corner, and the 12%
        // point on the right edge is shared with the quadrilateral below.
        path.reset(); path.moveTo(xPct90, yPct7); path.lineTo(xPct100, yPct12); path.lineTo(xPct100, 0); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct70, yPct7); path.lineTo(xPct80, yPct10); path.lineTo(xPct55, yPct12); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Five-point polygon. close draws the last edge from (xPct70, yPct7) back to the start at
        // (xPct80, yPct10).
        path.reset(); path.moveTo(xPct80, yPct10); path.lineTo(xPct90, yPct7); path.lineTo(xPct100, 0); path.lineTo(xPct90, 0); path.lineTo(xPct70, yPct7); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Four-point shape. The closing edge runs from (xPct90, yPct7) back to the right edge at
        // 12% height.
        path.reset(); path.moveTo(xPct100, yPct12); path.lineTo(xPct90, yPct16); path.lineTo(xPct80, yPct10); path.lineTo(xPct90, yPct7); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct90, yPct16); path.lineTo(xPct55, yPct12); path.lineTo(xPct80, yPct10); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(0, yPct15); path.lineTo(xPct20, yPct19); path.lineTo(xPct22, yPct12); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(0, yPct15); path.lineTo(xPct20, yPct19); path.lineTo(xPct22, yPct12); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // From here the blocks fill the band between about 10% and 22% of the height, joined at
        // (xPct20, yPct19) and (xPct60, yPct22).
        path.reset(); path.moveTo(xPct20, yPct19); path.lineTo(xPct40, yPct10); path.lineTo(xPct22, yPct12); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct20, yPct19); path.lineTo(xPct55, yPct12); path.lineTo(xPct40, yPct10); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct55, yPct12); path.lineTo(xPct60, yPct22); path.lineTo(xPct90, yPct16); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct60, yPct22); path.lineTo(xPct35, yPct16); path.lineTo(xPct55, yPct12); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct20, yPct19); path.lineTo(xPct35, yPct16); path.lineTo(xPct60, yPct22); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Right-edge triangle from 12% to 25% of the height. Its corner at (xPct100, yPct25) is
        // reused by later blocks in the 25% to 40% band.
        path.reset(); path.moveTo(xPct90, yPct16); path.lineTo(xPct100, yPct25); path.lineTo(xPct100, yPct12); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct20, yPct19); path.lineTo(0, yPct30); path.lineTo(0, yPct15); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Left-edge triangle that starts the band below 30% height, with its inner corner at
        // (xPct10, yPct40).
        path.reset(); path.moveTo(0, yPct30); path.lineTo(xPct10, yPct40); path.lineTo(0, yPct45); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // The ArcDrawer.lineToScaled call adds a point to the path between the preceding lineTo and close, so it
        // has to stay inside the reset/close pair.
        path.reset(); path.moveTo(0, yPct30); path.lineTo(xPct10, yPct40); ArcDrawer.lineToScaled(viewHeight, 24.5f, 100.0f, path, xPct10); path.close();
        // Strokes whatever corners the path holds after close, including the one
        // ArcDrawer.lineToScaled added.
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct20, yPct19); path.lineTo(xPct60, yPct22); path.lineTo(xPct30, yPct30); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // ArcDrawer.lineToScaled receives viewHeight, 24.5 and 100 along with path and xPct10. The
        // circle passes mark a centre at xPct10 and 24.5% of the height, using the same inline
        // expression.
        path.reset(); path.moveTo(xPct20, yPct19); path.lineTo(xPct30, yPct30); ArcDrawer.lineToScaled(viewHeight, 24.5f, 100.0f, path, xPct10); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Here the lineToScaled call comes straight after moveTo, so its point is this polygon's
        // second corner. The order of the calls decides which corner is which.
        path.reset(); path.moveTo(xPct30, yPct30); ArcDrawer.lineToScaled(viewHeight, 24.5f, 100.0f, path, xPct10); path.lineTo(xPct10, yPct40); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Four-point strip on the left edge between 45% and 50% height, 10% of the width wide.
        path.reset(); path.moveTo(0, yPct45); path.lineTo(0, yPct50); path.lineTo(xPct10, yPct50); path.lineTo(xPct10, yPct40); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct100, yPct25); path.lineTo(xPct60, yPct22); path.lineTo(xPct90, yPct16); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct100, yPct25); path.lineTo(xPct80, yPct35); path.lineTo(xPct100, yPct40); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Joins the right side at (xPct80, yPct35) to the left side at (xPct30, yPct30) across the
        // middle of the band.
        path.reset(); path.moveTo(xPct80, yPct35); path.lineTo(xPct70, yPct25); path.lineTo(xPct30, yPct30); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct30, yPct30); path.lineTo(xPct40, yPct35); path.lineTo(xPct10, yPct40); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct40, yPct35); path.lineTo(xPct10, yPct50); path.lineTo(xPct10, yPct45); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct40, yPct35); path.lineTo(xPct80, yPct35); path.lineTo(xPct30, yPct30); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct100, yPct40); path.lineTo(xPct70, yPct45); path.lineTo(xPct80, yPct35); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct70, yPct45); path.lineTo(xPct70, yPct50); path.lineTo(xPct100, yPct50); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Five-point polygon spanning the band between 22% and 35% height. It is drawn after the
        // smaller triangles around it, so its stroke lies over their shared edges.
        path.reset(); path.moveTo(xPct60, yPct22); path.lineTo(xPct100, yPct25); path.lineTo(xPct80, yPct35); path.lineTo(xPct70, yPct25); path.lineTo(xPct30, yPct30); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct100, yPct50); path.lineTo(xPct70, yPct45); path.lineTo(xPct100, yPct40); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct10, yPct45); path.lineTo(xPct10, yPct40); path.lineTo(xPct40, yPct35); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct70, yPct45); path.lineTo(xPct60, yPct35); path.lineTo(xPct80, yPct35); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct70, yPct45); path.lineTo(xPct40, yPct35); path.lineTo(xPct60, yPct35); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Begins the band between 45% and 60% height. (xPct25, yPct60) is the corner most of the
        // following blocks share.
        path.reset(); path.moveTo(xPct10, yPct50); path.lineTo(xPct25, yPct60); path.lineTo(xPct20, yPct45); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct25, yPct60); path.lineTo(0, yPct50); path.lineTo(xPct10, yPct50); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct25, yPct60); path.lineTo(xPct40, yPct45); path.lineTo(xPct30, yPct40); path.lineTo(xPct20, yPct45); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct40, yPct45); path.lineTo(xPct40, yPct35); path.lineTo(xPct30, yPct40); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct40, yPct45); path.lineTo(xPct40, yPct35); path.lineTo(xPct70, yPct45); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Four-point shape whose lower edge runs from (xPct25, yPct60) up to (xPct70, yPct50).
        path.reset(); path.moveTo(xPct25, yPct60); path.lineTo(xPct70, yPct50); path.lineTo(xPct70, yPct45); path.lineTo(xPct40, yPct45); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Begins the right-side band from 50% to 100% height, hinged at (xPct85, yPct70) and
        // (xPct80, yPct80).
        path.reset(); path.moveTo(xPct100, yPct50); path.lineTo(xPct85, yPct70); path.lineTo(xPct100, yPct75); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct70, yPct50); path.lineTo(xPct75, yPct60); path.lineTo(xPct100, yPct50); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct85, yPct70); path.lineTo(xPct75, yPct60); path.lineTo(xPct100, yPct50); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct100, yPct75); path.lineTo(xPct80, yPct80); path.lineTo(xPct85, yPct70); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct80, yPct80); path.lineTo(xPct100, yPct90); path.lineTo(xPct100, yPct75); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Bottom-right corner triangle. (xPct100, yPct100) is the view's bottom-right corner.
        path.reset(); path.moveTo(xPct100, yPct90); path.lineTo(xPct90, yPct100); path.lineTo(xPct100, yPct100); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct90, yPct100); path.lineTo(xPct100, yPct90); path.lineTo(xPct80, yPct80); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Left-edge triangle between 50% and 60% height, closing back to (xPct25, yPct60).
        path.reset(); path.moveTo(xPct25, yPct60); path.lineTo(0, yPct60); path.lineTo(0, yPct50); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct25, yPct60); path.lineTo(xPct50, yPct59); path.lineTo(xPct70, yPct50); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct50, yPct59); path.lineTo(xPct70, yPct50); path.lineTo(xPct75, yPct60); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct75, yPct60); path.lineTo(xPct85, yPct70); path.lineTo(xPct80, yPct80); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct50, yPct59); path.lineTo(xPct75, yPct60); path.lineTo(xPct80, yPct80); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Uses both yPct60Alias and yPct60 on the left edge. They hold the same value, so two of
        // this path's four corners coincide at (0, 60% of the height).
        path.reset(); path.moveTo(xPct25, yPct60); path.lineTo(xPct10, yPct70); path.lineTo(0, yPct60Alias); path.lineTo(0, yPct60); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct10, yPct70); path.lineTo(xPct50, yPct59); path.lineTo(xPct25, yPct60); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // The apex at 59% sits just above the base on the 60% line, so the triangle is a thin
        // sliver: for height 1600 it is 944 against 960, only 16 tall.
        path.reset(); path.moveTo(xPct50, yPct59); path.lineTo(xPct28, yPct60Alias); path.lineTo(xPct59, yPct60Alias); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct10, yPct70); path.lineTo(xPct40, yPct80); path.lineTo(xPct28, yPct60Alias); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct40, yPct80); path.lineTo(xPct40, yPct60Alias); path.lineTo(xPct28, yPct60Alias); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct40, yPct80); path.lineTo(xPct40, yPct60Alias); path.lineTo(xPct28, yPct60Alias); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Corner (xPct50, yPct73) is the hub for this block and the next three.
        path.reset(); path.moveTo(xPct40, yPct80); path.lineTo(xPct50, yPct73); path.lineTo(xPct40, yPct60Alias); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct50, yPct73); path.lineTo(xPct40, yPct60Alias); path.lineTo(xPct59, yPct60Alias); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct50, yPct73); path.lineTo(xPct59, yPct60Alias); path.lineTo(xPct80, yPct80); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct50, yPct73); path.lineTo(xPct80, yPct80); path.lineTo(xPct40, yPct80); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct10, yPct70); path.lineTo(0, yPct85); path.lineTo(0, yPct60Alias); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Left-edge shapes between 70% and 85% height, sharing (xPct15, yPct80).
        path.reset(); path.moveTo(xPct10, yPct70); path.lineTo(xPct15, yPct80); path.lineTo(0, yPct85); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct15, yPct80); path.lineTo(xPct10, yPct70); path.lineTo(xPct40, yPct80); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(0, yPct85); path.lineTo(xPct15, yPct80); path.lineTo(xPct40, yPct80); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Bottom-left corner triangle, with (0, yPct100) as the view's bottom-left corner.
        path.reset(); path.moveTo(0, yPct85); path.lineTo(xPct15, yPct100); path.lineTo(0, yPct100); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Bottom-edge triangles with their bases meeting at 15%, 35%, 65% and 90% of the width.
        // Each apex rises to 85% or 90% height.
        path.reset(); path.moveTo(xPct15, yPct100); path.lineTo(xPct25, yPct85); path.lineTo(xPct35, yPct100); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct35, yPct100); path.lineTo(xPct50, yPct90); path.lineTo(xPct65, yPct100); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct65, yPct100); path.lineTo(xPct85, yPct90); path.lineTo(xPct90, yPct100); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // This polygon has four points. The extra one, from ArcDrawer.lineToScaled, sits between the 25% point and
        // the close.
        path.reset(); path.moveTo(0, yPct85); path.lineTo(xPct15, yPct100); path.lineTo(xPct25, yPct85); ArcDrawer.lineToScaled(viewHeight, 82.5f, 100.0f, path, xPct20); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct25, yPct85); path.lineTo(xPct35, yPct100); path.lineTo(xPct50, yPct90); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Joins (xPct40, yPct80) and (xPct80, yPct80) through the lower point (xPct50, yPct90).
        path.reset(); path.moveTo(xPct40, yPct80); path.lineTo(xPct50, yPct90); path.lineTo(xPct80, yPct80); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct50, yPct90); path.lineTo(xPct70, yPct95); path.lineTo(xPct80, yPct80); path.close();
        canvas.drawPath(path, strokePaint);

        // This path is reset by the next block without being drawn
        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        path.reset(); path.moveTo(xPct25, yPct85); ArcDrawer.lineToScaled(viewHeight, 82.5f, 100.0f, path, xPct20); path.lineTo(xPct40, yPct80); path.lineTo(xPct50, yPct90);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Both ends of this shape are fixed points: the 50%/90% start and the 65%/100% corner. The
        // point from ArcDrawer.lineToScaled lies between them.
        path.reset(); path.moveTo(xPct50, yPct90); ArcDrawer.lineToScaled(viewHeight, 95.5f, 100.0f, path, xPct75); path.lineTo(xPct65, yPct100); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Triangle between (xPct80, yPct80), the 85%/90% point and the bottom-edge corner at 65%
        // width.
        path.reset(); path.moveTo(xPct80, yPct80); path.lineTo(xPct85, yPct90); path.lineTo(xPct65, yPct100); path.close();
        canvas.drawPath(path, strokePaint);

        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[randomIndex()], strokePaint);
        // Has the same points as the undrawn path above, but this time it is closed and stroked,
        // so this block is the one that shows the shape.
        path.reset(); path.moveTo(xPct25, yPct85); ArcDrawer.lineToScaled(viewHeight, 82.5f, 100.0f, path, xPct20); path.lineTo(xPct40, yPct80); path.lineTo(xPct50, yPct90); path.close();
        canvas.drawPath(path, strokePaint);

        // Translucent dark circles
        strokePaint.setStyle(Paint.Style.FILL);
        // Alpha 0x50 over black, about 31% opacity. It is drawn first so each spot is darkened
        // before the coloured passes go on top.
        strokePaint.setColor(Color.parseColor("#50000000"));
        // Every centre uses radius unitSize. The same list is repeated in the next two passes, so
        // adding or moving a circle means changing all three lists.
        canvas.drawCircle(xPct10, yPct70, unitSize, strokePaint);
        // 75% of the width and 95.5% of the height, computed inline. For 800 by 1600 that is (600,
        // 1528).
        canvas.drawCircle(xPct75, viewHeight * 95.5f / 100, unitSize, strokePaint);
        canvas.drawCircle(xPct70, yPct95, unitSize, strokePaint);
        // 20% of the width and 80.5% of the height, computed inline. For 800 by 1600 that is (160,
        // 1288).
        canvas.drawCircle(xPct20, viewHeight * 80.5f / 100, unitSize, strokePaint);
        canvas.drawCircle(xPct85, yPct90, unitSize, strokePaint);
        canvas.drawCircle(xPct90, yPct100, unitSize, strokePaint);
        canvas.drawCircle(xPct50, yPct90, unitSize, strokePaint);
        canvas.drawCircle(xPct65, yPct100, unitSize, strokePaint);
        canvas.drawCircle(xPct25, yPct85, unitSize, strokePaint);
        canvas.drawCircle(xPct35, yPct100, unitSize, strokePaint);
        canvas.drawCircle(xPct15, yPct100, unitSize, strokePaint);
        canvas.drawCircle(xPct15, yPct80, unitSize, strokePaint);
        canvas.drawCircle(0, yPct85, unitSize, strokePaint);
        canvas.drawCircle(xPct50, yPct73, unitSize, strokePaint);
        canvas.drawCircle(xPct40, yPct60Alias, unitSize, strokePaint);
        canvas.drawCircle(xPct40, yPct80, unitSize, strokePaint);
        canvas.drawCircle(xPct28, yPct60Alias, unitSize, strokePaint);
        canvas.drawCircle(0, yPct60Alias, unitSize, strokePaint);
        canvas.drawCircle(0, yPct60, unitSize, strokePaint);
        canvas.drawCircle(xPct85, yPct70, unitSize, strokePaint);
        canvas.drawCircle(xPct75, yPct60, unitSize, strokePaint);
        canvas.drawCircle(xPct50, yPct59, unitSize, strokePaint);
        canvas.drawCircle(xPct70, yPct50, unitSize, strokePaint);
        canvas.drawCircle(0, yPct60, unitSize, strokePaint);
        canvas.drawCircle(0, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct25, yPct60, unitSize, strokePaint);
        canvas.drawCircle(xPct90, yPct100, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct90, unitSize, strokePaint);
        canvas.drawCircle(xPct80, yPct80, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct75, unitSize, strokePaint);
        canvas.drawCircle(xPct85, yPct70, unitSize, strokePaint);
        canvas.drawCircle(xPct70, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct85, yPct70, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct75, unitSize, strokePaint);
        canvas.drawCircle(xPct70, yPct45, unitSize, strokePaint);
        canvas.drawCircle(xPct30, yPct40, unitSize, strokePaint);
        canvas.drawCircle(xPct25, yPct60, unitSize, strokePaint);
        canvas.drawCircle(0, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct10, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct10, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct25, yPct60, unitSize, strokePaint);
        canvas.drawCircle(xPct20, yPct45, unitSize, strokePaint);
        canvas.drawCircle(xPct40, yPct45, unitSize, strokePaint);
        canvas.drawCircle(xPct60, yPct35, unitSize, strokePaint);
        canvas.drawCircle(xPct70, yPct45, unitSize, strokePaint);
        canvas.drawCircle(xPct60, yPct22, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct25, unitSize, strokePaint);
        canvas.drawCircle(xPct75, yPct25, unitSize, strokePaint);
        canvas.drawCircle(xPct70, yPct45, unitSize, strokePaint);
        canvas.drawCircle(xPct70, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct80, yPct35, unitSize, strokePaint);
        canvas.drawCircle(xPct80, yPct35, unitSize, strokePaint);
        canvas.drawCircle(xPct10, yPct45, unitSize, strokePaint);
        canvas.drawCircle(xPct40, yPct35, unitSize, strokePaint);
        canvas.drawCircle(xPct75, yPct25, unitSize, strokePaint);
        canvas.drawCircle(xPct30, yPct30, unitSize, strokePaint);
        canvas.drawCircle(xPct85, yPct35, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct40, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct25, unitSize, strokePaint);
        canvas.drawCircle(0, yPct45, unitSize, strokePaint);
        canvas.drawCircle(0, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct10, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct10, yPct40, unitSize, strokePaint);
        canvas.drawCircle(xPct30, yPct30, unitSize, strokePaint);
        // Centre at 24.5% of the height, matching the arguments passed to ArcDrawer.lineToScaled
        // in the polygons that use viewHeight, 24.5 and 100.
        canvas.drawCircle(xPct10, viewHeight * 24.5f / 100, unitSize, strokePaint);
        canvas.drawCircle(0, yPct30, unitSize, strokePaint);
        canvas.drawCircle(xPct10, yPct40, unitSize, strokePaint);
        canvas.drawCircle(0, yPct45, unitSize, strokePaint);
        canvas.drawCircle(0, yPct30, unitSize, strokePaint);
        canvas.drawCircle(0, yPct12, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct25, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct12, unitSize, strokePaint);
        canvas.drawCircle(xPct35, yPct16, unitSize, strokePaint);
        canvas.drawCircle(xPct60, yPct22, unitSize, strokePaint);
        canvas.drawCircle(xPct55, yPct12, unitSize, strokePaint);
        canvas.drawCircle(xPct40, yPct10, unitSize, strokePaint);
        canvas.drawCircle(xPct40, yPct10, unitSize, strokePaint);
        canvas.drawCircle(xPct20, yPct19, unitSize, strokePaint);
        canvas.drawCircle(xPct22, yPct12, unitSize, strokePaint);
        canvas.drawCircle(xPct90, yPct16, unitSize, strokePaint);
        canvas.drawCircle(xPct80, yPct10, unitSize, strokePaint);
        canvas.drawCircle(xPct90, yPct7, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct12, unitSize, strokePaint);
        canvas.drawCircle(xPct70, yPct7, unitSize, strokePaint);
        canvas.drawCircle(xPct55, yPct12, unitSize, strokePaint);
        canvas.drawCircle(xPct50, yPct7, unitSize, strokePaint);
        canvas.drawCircle(xPct40, yPct10, unitSize, strokePaint);
        // 24.5% of the width at 10% height, the inline corner shared by the two triangles near the
        // top.
        canvas.drawCircle(viewWidth * 24.5f / 100, yPct10, unitSize, strokePaint);
        canvas.drawCircle(xPct30, yPct5, unitSize, strokePaint);
        canvas.drawCircle(xPct22, yPct12, unitSize, strokePaint);
        canvas.drawCircle(xPct15, yPct10, unitSize, strokePaint);

        // Circles in palette[4]
        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[4], strokePaint);
        // Same centres as the dark pass, now filled with palette[4]. The colour and fill style
        // stay set across the whole list, so every circle in this pass shares one colour and none
        // of them depends on randomIndex.
        canvas.drawCircle(xPct10, yPct70, unitSize, strokePaint);
        canvas.drawCircle(xPct75, viewHeight * 95.5f / 100, unitSize, strokePaint);
        canvas.drawCircle(xPct70, yPct95, unitSize, strokePaint);
        canvas.drawCircle(xPct20, viewHeight * 80.5f / 100, unitSize, strokePaint);
        canvas.drawCircle(xPct85, yPct90, unitSize, strokePaint);
        canvas.drawCircle(xPct90, yPct100, unitSize, strokePaint);
        canvas.drawCircle(xPct50, yPct90, unitSize, strokePaint);
        canvas.drawCircle(xPct65, yPct100, unitSize, strokePaint);
        canvas.drawCircle(xPct25, yPct85, unitSize, strokePaint);
        canvas.drawCircle(xPct35, yPct100, unitSize, strokePaint);
        canvas.drawCircle(xPct15, yPct100, unitSize, strokePaint);
        canvas.drawCircle(xPct15, yPct80, unitSize, strokePaint);
        canvas.drawCircle(0, yPct85, unitSize, strokePaint);
        canvas.drawCircle(xPct50, yPct73, unitSize, strokePaint);
        canvas.drawCircle(xPct40, yPct60Alias, unitSize, strokePaint);
        canvas.drawCircle(xPct40, yPct80, unitSize, strokePaint);
        canvas.drawCircle(xPct28, yPct60Alias, unitSize, strokePaint);
        canvas.drawCircle(0, yPct60Alias, unitSize, strokePaint);
        canvas.drawCircle(0, yPct60, unitSize, strokePaint);
        canvas.drawCircle(xPct85, yPct70, unitSize, strokePaint);
        canvas.drawCircle(xPct75, yPct60, unitSize, strokePaint);
        canvas.drawCircle(xPct50, yPct59, unitSize, strokePaint);
        canvas.drawCircle(xPct70, yPct50, unitSize, strokePaint);
        canvas.drawCircle(0, yPct60, unitSize, strokePaint);
        canvas.drawCircle(0, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct25, yPct60, unitSize, strokePaint);
        canvas.drawCircle(xPct90, yPct100, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct90, unitSize, strokePaint);
        canvas.drawCircle(xPct80, yPct80, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct75, unitSize, strokePaint);
        canvas.drawCircle(xPct85, yPct70, unitSize, strokePaint);
        canvas.drawCircle(xPct70, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct85, yPct70, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct75, unitSize, strokePaint);
        canvas.drawCircle(xPct70, yPct45, unitSize, strokePaint);
        canvas.drawCircle(xPct30, yPct40, unitSize, strokePaint);
        canvas.drawCircle(xPct25, yPct60, unitSize, strokePaint);
        canvas.drawCircle(0, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct10, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct10, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct25, yPct60, unitSize, strokePaint);
        canvas.drawCircle(xPct20, yPct45, unitSize, strokePaint);
        canvas.drawCircle(xPct40, yPct45, unitSize, strokePaint);
        canvas.drawCircle(xPct60, yPct35, unitSize, strokePaint);
        canvas.drawCircle(xPct70, yPct45, unitSize, strokePaint);
        canvas.drawCircle(xPct60, yPct22, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct25, unitSize, strokePaint);
        canvas.drawCircle(xPct75, yPct25, unitSize, strokePaint);
        canvas.drawCircle(xPct70, yPct45, unitSize, strokePaint);
        canvas.drawCircle(xPct70, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct80, yPct35, unitSize, strokePaint);
        canvas.drawCircle(xPct80, yPct35, unitSize, strokePaint);
        canvas.drawCircle(xPct10, yPct45, unitSize, strokePaint);
        canvas.drawCircle(xPct40, yPct35, unitSize, strokePaint);
        canvas.drawCircle(xPct75, yPct25, unitSize, strokePaint);
        canvas.drawCircle(xPct30, yPct30, unitSize, strokePaint);
        canvas.drawCircle(xPct85, yPct35, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct40, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct25, unitSize, strokePaint);
        canvas.drawCircle(0, yPct45, unitSize, strokePaint);
        canvas.drawCircle(0, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct10, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct10, yPct40, unitSize, strokePaint);
        canvas.drawCircle(xPct30, yPct30, unitSize, strokePaint);
        // The inline 24.5% height centre again. It must stay equal to the first pass's value for
        // the coloured circle to cover the dark one.
        canvas.drawCircle(xPct10, viewHeight * 24.5f / 100, unitSize, strokePaint);
        canvas.drawCircle(0, yPct30, unitSize, strokePaint);
        canvas.drawCircle(xPct10, yPct40, unitSize, strokePaint);
        canvas.drawCircle(0, yPct45, unitSize, strokePaint);
        canvas.drawCircle(0, yPct30, unitSize, strokePaint);
        canvas.drawCircle(0, yPct12, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct25, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct12, unitSize, strokePaint);
        canvas.drawCircle(xPct35, yPct16, unitSize, strokePaint);
        canvas.drawCircle(xPct60, yPct22, unitSize, strokePaint);
        canvas.drawCircle(xPct55, yPct12, unitSize, strokePaint);
        canvas.drawCircle(xPct40, yPct10, unitSize, strokePaint);
        canvas.drawCircle(xPct40, yPct10, unitSize, strokePaint);
        canvas.drawCircle(xPct20, yPct19, unitSize, strokePaint);
        canvas.drawCircle(xPct22, yPct12, unitSize, strokePaint);
        canvas.drawCircle(xPct90, yPct16, unitSize, strokePaint);
        canvas.drawCircle(xPct80, yPct10, unitSize, strokePaint);
        canvas.drawCircle(xPct90, yPct7, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct12, unitSize, strokePaint);
        canvas.drawCircle(xPct70, yPct7, unitSize, strokePaint);
        canvas.drawCircle(xPct55, yPct12, unitSize, strokePaint);
        canvas.drawCircle(xPct50, yPct7, unitSize, strokePaint);
        canvas.drawCircle(xPct40, yPct10, unitSize, strokePaint);
        canvas.drawCircle(viewWidth * 24.5f / 100, yPct10, unitSize, strokePaint);
        canvas.drawCircle(xPct30, yPct5, unitSize, strokePaint);
        canvas.drawCircle(xPct22, yPct12, unitSize, strokePaint);
        canvas.drawCircle(xPct15, yPct10, unitSize, strokePaint);

        // Blurred circles
        strokePaint.setMaskFilter(blurFilter);
        // Third pass with the blur mask added to the palette[4] fill. It is drawn over the sharp
        // circles of the second pass, so the blurred edge spreads around them. The mask stays on
        // strokePaint until the reset below.
        canvas.drawCircle(xPct10, yPct70, unitSize, strokePaint);
        canvas.drawCircle(xPct75, viewHeight * 95.5f / 100, unitSize, strokePaint);
        canvas.drawCircle(xPct70, yPct95, unitSize, strokePaint);
        canvas.drawCircle(xPct20, viewHeight * 80.5f / 100, unitSize, strokePaint);
        canvas.drawCircle(xPct85, yPct90, unitSize, strokePaint);
        canvas.drawCircle(xPct90, yPct100, unitSize, strokePaint);
        canvas.drawCircle(xPct50, yPct90, unitSize, strokePaint);
        canvas.drawCircle(xPct65, yPct100, unitSize, strokePaint);
        canvas.drawCircle(xPct25, yPct85, unitSize, strokePaint);
        canvas.drawCircle(xPct35, yPct100, unitSize, strokePaint);
        canvas.drawCircle(xPct15, yPct100, unitSize, strokePaint);
        canvas.drawCircle(xPct15, yPct80, unitSize, strokePaint);
        canvas.drawCircle(0, yPct85, unitSize, strokePaint);
        canvas.drawCircle(xPct50, yPct73, unitSize, strokePaint);
        canvas.drawCircle(xPct40, yPct60Alias, unitSize, strokePaint);
        canvas.drawCircle(xPct40, yPct80, unitSize, strokePaint);
        canvas.drawCircle(xPct28, yPct60Alias, unitSize, strokePaint);
        canvas.drawCircle(0, yPct60Alias, unitSize, strokePaint);
        canvas.drawCircle(0, yPct60, unitSize, strokePaint);
        canvas.drawCircle(xPct85, yPct70, unitSize, strokePaint);
        canvas.drawCircle(xPct75, yPct60, unitSize, strokePaint);
        canvas.drawCircle(xPct50, yPct59, unitSize, strokePaint);
        canvas.drawCircle(xPct70, yPct50, unitSize, strokePaint);
        canvas.drawCircle(0, yPct60, unitSize, strokePaint);
        canvas.drawCircle(0, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct25, yPct60, unitSize, strokePaint);
        canvas.drawCircle(xPct90, yPct100, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct90, unitSize, strokePaint);
        canvas.drawCircle(xPct80, yPct80, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct75, unitSize, strokePaint);
        canvas.drawCircle(xPct85, yPct70, unitSize, strokePaint);
        canvas.drawCircle(xPct70, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct85, yPct70, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct75, unitSize, strokePaint);
        canvas.drawCircle(xPct70, yPct45, unitSize, strokePaint);
        canvas.drawCircle(xPct30, yPct40, unitSize, strokePaint);
        canvas.drawCircle(xPct25, yPct60, unitSize, strokePaint);
        canvas.drawCircle(0, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct10, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct10, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct25, yPct60, unitSize, strokePaint);
        canvas.drawCircle(xPct20, yPct45, unitSize, strokePaint);
        canvas.drawCircle(xPct40, yPct45, unitSize, strokePaint);
        canvas.drawCircle(xPct60, yPct35, unitSize, strokePaint);
        canvas.drawCircle(xPct70, yPct45, unitSize, strokePaint);
        canvas.drawCircle(xPct60, yPct22, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct25, unitSize, strokePaint);
        canvas.drawCircle(xPct75, yPct25, unitSize, strokePaint);
        canvas.drawCircle(xPct70, yPct45, unitSize, strokePaint);
        canvas.drawCircle(xPct70, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct80, yPct35, unitSize, strokePaint);
        canvas.drawCircle(xPct80, yPct35, unitSize, strokePaint);
        canvas.drawCircle(xPct10, yPct45, unitSize, strokePaint);
        canvas.drawCircle(xPct40, yPct35, unitSize, strokePaint);
        canvas.drawCircle(xPct75, yPct25, unitSize, strokePaint);
        canvas.drawCircle(xPct30, yPct30, unitSize, strokePaint);
        canvas.drawCircle(xPct85, yPct35, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct40, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct25, unitSize, strokePaint);
        canvas.drawCircle(0, yPct45, unitSize, strokePaint);
        canvas.drawCircle(0, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct10, yPct50, unitSize, strokePaint);
        canvas.drawCircle(xPct10, yPct40, unitSize, strokePaint);
        canvas.drawCircle(xPct30, yPct30, unitSize, strokePaint);
        // The inline 24.5% height centre, blurred to match the two passes before it.
        canvas.drawCircle(xPct10, viewHeight * 24.5f / 100, unitSize, strokePaint);
        canvas.drawCircle(0, yPct30, unitSize, strokePaint);
        canvas.drawCircle(xPct10, yPct40, unitSize, strokePaint);
        canvas.drawCircle(0, yPct45, unitSize, strokePaint);
        canvas.drawCircle(0, yPct30, unitSize, strokePaint);
        canvas.drawCircle(0, yPct12, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct25, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct12, unitSize, strokePaint);
        canvas.drawCircle(xPct35, yPct16, unitSize, strokePaint);
        canvas.drawCircle(xPct60, yPct22, unitSize, strokePaint);
        canvas.drawCircle(xPct55, yPct12, unitSize, strokePaint);
        canvas.drawCircle(xPct40, yPct10, unitSize, strokePaint);
        canvas.drawCircle(xPct40, yPct10, unitSize, strokePaint);
        canvas.drawCircle(xPct20, yPct19, unitSize, strokePaint);
        canvas.drawCircle(xPct22, yPct12, unitSize, strokePaint);
        canvas.drawCircle(xPct90, yPct16, unitSize, strokePaint);
        canvas.drawCircle(xPct80, yPct10, unitSize, strokePaint);
        canvas.drawCircle(xPct90, yPct7, unitSize, strokePaint);
        canvas.drawCircle(xPct100, yPct12, unitSize, strokePaint);
        canvas.drawCircle(xPct70, yPct7, unitSize, strokePaint);
        canvas.drawCircle(xPct55, yPct12, unitSize, strokePaint);
        canvas.drawCircle(xPct50, yPct7, unitSize, strokePaint);
        canvas.drawCircle(xPct40, yPct10, unitSize, strokePaint);
        canvas.drawCircle(viewWidth * 24.5f / 100, yPct10, unitSize, strokePaint);
        canvas.drawCircle(xPct30, yPct5, unitSize, strokePaint);
        canvas.drawCircle(xPct22, yPct12, unitSize, strokePaint);
        canvas.drawCircle(xPct15, yPct10, unitSize, strokePaint);

        // Restores all defaults in one call, including colour, style, mask filter, path effect,
        // stroke width and cap. This keeps the blur from reaching the next frame's polygon
        // strokes; the start of onDraw puts the stroke settings back.
        strokePaint.reset();
        // reset also clears the anti-alias flag given in the constructor, so it is set again here.
        strokePaint.setAntiAlias(true);
        // Leaves strokePaint as a palette[4] fill between frames. The next onDraw sets colour and
        // style again before stroking any polygon, so this state is seen only by code that uses
        // strokePaint outside onDraw.
        ColorAlpha.setColor(StringBuilderFactory.create("#"), palette[4], strokePaint);
        strokePaint.setStyle(Paint.Style.FILL);
    }
}
