/*
 * Draws a decorative frame on a black background: thin traces with ringed end points along the top
 * and bottom edges, and a thick figure around the center made of six broken segments with filled
 * dots at the breaks. All sizes come from unit, one fortieth of the width given to the
 * constructor, and the edge traces are placed vertically by percentages of the height. The
 * constructor picks a color pair from the fixed list returned by getPossibleColorList or builds
 * one from a hexCode argument. setBrightness rebuilds the pair with a new alpha prefix and asks
 * for a redraw. onDraw reads colors[0] on each pass and reuses one Paint and one Path, switching
 * their stroke width and style in a fixed order.
 */
package app.glyph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.LinkedList;
import java.util.List;

public final class ColorPaletteView extends BaseColorView {

    /**
     * Shared by every drawing step; onDraw sets its color, stroke width and style on each pass, so
     * its state at any point depends on the steps before it.
     */
    public Paint paint;
    /**
     * A single Path is reused for every polyline; each shape calls reset first, or the new
     * segments would be added to the old ones and drawn again.
     */
    public Path path;
    public int width;
    public int height;
    /**
     * Base length for all geometry, in whole pixels because width / 40 is integer division; a
     * width of 1080 gives 27, and any width under 40 gives 0.
     */
    public int unit;
    public int centerX;
    public int centerY;
    /**
     * Six hex digits with no leading '#' and no alpha byte; setBrightness and the constructor put
     * an alpha prefix in front of it to form a parseable color string.
     */
    public String hexCode;
    /**
     * Color strings for Color.parseColor, in "#AARRGGBB" form when they come from
     * getPossibleColorList; replaced as a whole array rather than edited in place.
     */
    public String[] colors;

    /**
     * Picks the colors to draw with.
     * If palette is -1 and hexCode is given, the colors are built from hexCode;
     * otherwise the entry of getPossibleColorList at index palette is used,
     * falling back to the first entry when the index is out of range.
     */
    public ColorPaletteView(Context context, int width, int height, int palette, String hexCode, boolean colorForBackLight) {
        super(context);
        // Stored before the branch because the list branch below overwrites it with a value taken
        // from the chosen entry.
        this.hexCode = hexCode;
        // A palette of -1 with a null hexCode also takes this branch; the index check then fails
        // because -1 < 0, so entry 0 is used.
        if (palette != -1 || hexCode == null) {
            List<String[]> colors = getPossibleColorList();
            // The list has 20 entries, so palette 3 selects the fourth pair, and palette 25 or any
            // negative value falls back to the pair at index 0.
            if (colors != null && palette >= 0 && palette < colors.size())
                this.colors = colors.get(palette);
            else this.colors = colors.get(0);
            // Takes the last six characters of the first color so hexCode always matches the
            // chosen pair: "#3301FDD7" has length 9, and substring(3) gives "01FDD7".
            this.hexCode = this.colors[0].substring(this.colors[0].length() - 6);
        } else if (colorForBackLight)
            this.colors = new String[]{"#59" + hexCode, "#4D" + hexCode};
        else this.colors = new String[]{"#" + util.HexFormat.toHex(15) + hexCode, "#" + Integer.toHexString(10) + hexCode + hexCode};
        // Width and height are copied once here; the geometry fields below do not follow later
        // size changes of the view.
        this.width = width;
        this.height = height;
        // Paint and Path are created once here so that onDraw allocates nothing per frame;
        // ANTI_ALIAS_FLAG smooths the diagonal trace segments and circle edges.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        // With width 1080: unit = 27, centerX = 540, and 40 units cover the width exactly. With
        // width 1090, unit is still 27, so the 10 extra pixels end up between the left traces,
        // measured from 0, and the right ones, measured from width.
        unit = width / 40;
        centerX = width / 2;
        centerY = height / 2;
    }

    /**
     * Only colors is replaced; the geometry stays the same, and invalidate schedules onDraw so the
     * new colors[0] shows without waiting for some other redraw.
     */
    @Override
    public final void setBrightness(int opacity) {
        // HexFormat.toHex pads to two digits, so opacity 15 gives "0f" (a bare "f" would not
        // parse). Opacity below 5 makes opacity-5 negative, and toHexString then returns eight
        // digits such as "ffffffff". The second color repeats hexCode exactly as the constructor's
        // non-backlight branch does, so the strings handed to Color.parseColor in onDraw have the
        // same shape after either path.
        this.colors = new String[]{"#" + util.HexFormat.toHex(opacity) + hexCode, "#" + Integer.toHexString(opacity-5) + hexCode + hexCode};
        invalidate();
    }

    /**
     * Builds a new list on each call, so a caller that changes the result does not affect later
     * calls. The constructor maps palette indices to entries by position, so inserting or
     * reordering entries changes what an existing index selects. Each pair shares one six-digit
     * color and differs only in its two-digit alpha prefix.
     */
    @Override
    public List<String[]> getPossibleColorList() {
        LinkedList<String[]> list = new LinkedList<>();
        list.add(new String[]{"#3301FDD7", "#2601FDD7"});
        list.add(new String[]{"#33FFCD02", "#26FFCD02"});
        list.add(new String[]{"#330BD318", "#260BD318"});
        list.add(new String[]{"#3387CEFA", "#2687CEFA"}); // light blue
        list.add(new String[]{"#33FF0000", "#26FF0000"});
        list.add(new String[]{"#33FF2D55", "#26FF2D55"});
        list.add(new String[]{"#33C86EDF", "#26C86EDF"});
        list.add(new String[]{"#33808000", "#26808000"});
        list.add(new String[]{"#33F0A30A", "#26F0A30A"});
        list.add(new String[]{"#33A04000", "#26A04000"});
        list.add(new String[]{"#33CCCCCC", "#26CCCCCC"});
        list.add(new String[]{"#3376608A", "#2676608A"});
        list.add(new String[]{"#3387794E", "#2687794E"});
        list.add(new String[]{"#33D80073", "#26D80073"});
        list.add(new String[]{"#336D8764", "#266D8764"});
        list.add(new String[]{"#33825A2C", "#26825A2C"});
        list.add(new String[]{"#334d79ff", "#264d79ff"});
        list.add(new String[]{"#33ff6600", "#26ff6600"});
        list.add(new String[]{"#336A00FF", "#266A00FF"});
        list.add(new String[]{"#331BA1E2", "#261BA1E2"});
        return list;
    }

    /**
     * Overrides the base class default.
     */
    @Override
    public int getDefaultBrightness() {
        // Matches the 15 that the constructor turns into the "0f" alpha byte of its non-backlight
        // hexCode color.
        return 15;
    }

    /**
     * Runs in three stages whose order matters for the shared paint: edge traces with a thin
     * stroke, end rings with a slightly wider stroke, then the thick center figure followed by
     * filled dots.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fills the whole canvas, so nothing left from an earlier frame shows through the gaps
        // between traces.
        canvas.drawColor(Color.BLACK);

        // Stroke width is a quarter unit, so 6.75 px at unit 27.
        paint.setStrokeWidth(unit / 4f);
        // This has to be reset on every pass because the previous pass ended with FILL; without
        // it, every path on the next frame would be filled instead of stroked.
        paint.setStyle(Paint.Style.STROKE);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so
        // whatever setBrightness or the constructor put in colors[0] must parse or drawing fails
        // here.
        paint.setColor(Color.parseColor(colors[0]));

        // top edge, left side
        canvas.drawLine(unit / 2f, 0, unit / 2f, height * 10 / 100f, paint);
        // At unit 27 and height 1920, this line runs at x = 54 from y = 0 to 192. Traces are
        // placed horizontally in units from the edge and vertically as a percentage of the height.
        canvas.drawLine(unit * 2, 0, unit * 2, height * 10 / 100f, paint);
        path.reset();
        path.moveTo(unit * 6, 0);
        path.lineTo(unit * 6, height * 2.5f / 100);
        path.lineTo(unit * 3.5f, height * 5 / 100f);
        path.lineTo(unit * 3.5f, height * 8 / 100f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(unit * 7, 0);
        // Adding unit / 2 puts this trace's bend 13.5 px lower than its neighbour's at unit 27.
        // The neighbour lies one unit to the left, so the two diagonals run parallel.
        path.lineTo(unit * 7, height * 2.5f / 100 + unit / 2f);
        path.lineTo(unit * 4.5f, height * 5 / 100f + unit / 2f);
        path.lineTo(unit * 4.5f, height * 12 / 100f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(unit * 5.5f, height * 2.5f / 100 + unit * 3 / 2f);
        path.lineTo(unit * 7, height * 6 / 100f + unit);
        path.lineTo(unit * 7, height * 13 / 100f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(unit * 8, 0);
        path.lineTo(unit * 8, height * 10 / 100f);
        path.lineTo(unit * 10.5f, height * 13 / 100f);
        path.lineTo(unit * 9, height * 15 / 100f);
        path.lineTo(unit * 9, height * 20 / 100f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(unit * 10.5f, height * 13 / 100f);
        path.lineTo(unit * 12, height * 15 / 100f);
        path.lineTo(unit * 12, height * 20 / 100f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(unit * 9, 0);
        path.lineTo(unit * 9, height * 10 / 100f - unit / 2f);
        path.lineTo(unit * 13, height * 15 / 100f - unit / 2f);
        path.lineTo(unit * 13, height * 17 / 100f);
        canvas.drawPath(path, paint);

        canvas.drawLine(unit * 11, 0, unit * 11, height * 5 / 100f, paint);
        canvas.drawLine(unit * 13.5f, 0, unit * 13.5f, height * 7 / 100f, paint);
        path.reset();
        // A chevron whose apex is the lower end of the line just drawn, so that line splits into
        // two short branches, each ending in a ring.
        path.moveTo(unit * 12.5f, height * 9 / 100f);
        path.lineTo(unit * 13.5f, height * 7 / 100f);
        path.lineTo(unit * 14.5f, height * 9 / 100f);
        canvas.drawPath(path, paint);
        canvas.drawLine(unit * 16, 0, unit * 16, height * 5 / 100f, paint);

        path.reset();
        path.moveTo(unit * 18, 0);
        path.lineTo(unit * 18, height * 10 / 100f - unit / 2f);
        path.lineTo(unit * 14, height * 15 / 100f - unit / 2f);
        path.lineTo(unit * 14, height * 17 / 100f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(unit * 19, 0);
        path.lineTo(unit * 19, height * 10 / 100f);
        path.lineTo(unit * 15, height * 15 / 100f);
        path.lineTo(unit * 15, height * 20 / 100f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(unit * 17, height * 10 / 100f + unit * 3 / 2f);
        path.lineTo(unit * 20.5f, height * 15 / 100f + unit / 2f);
        path.lineTo(unit * 20.5f, height * 20 / 100f);
        canvas.drawPath(path, paint);

        // top edge, right side
        path.reset();
        // On this side x is measured back from the real width, so these shapes stay flush with the
        // right edge even when width is not a multiple of 40.
        path.moveTo(width - unit * 20, 0);
        path.lineTo(width - unit * 20, height * 10 / 100f);
        path.lineTo(width - unit * 16, height * 15 / 100f);
        path.lineTo(width - unit * 16, height * 20 / 100f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(width - unit * 17, height * 10 / 100f + unit * 2.5f);
        path.lineTo(width - unit * 18.5f, height * 15 / 100f);
        path.lineTo(width - unit * 18.5f, height * 20 / 100f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(width - unit * 19, 0);
        path.lineTo(width - unit * 19, height * 10 / 100f - unit / 2f);
        path.lineTo(width - unit * 15, height * 15 / 100f - unit / 2f);
        path.lineTo(width - unit * 15, height * 17 / 100f);
        canvas.drawPath(path, paint);

        canvas.drawLine(width - unit * 12, 0, width - unit * 12, height * 5 / 100f, paint);
        canvas.drawLine(width - unit * 14.5f, 0, width - unit * 14.5f, height * 7 / 100f, paint);
        path.reset();
        path.moveTo(width - unit * 13.5f, height * 9 / 100f);
        path.lineTo(width - unit * 14.5f, height * 7 / 100f);
        path.lineTo(width - unit * 15.5f, height * 9 / 100f);
        canvas.drawPath(path, paint);
        canvas.drawLine(width - unit * 17, 0, width - unit * 17, height * 5 / 100f, paint);

        path.reset();
        path.moveTo(width - unit * 11.5f, height * 13 / 100f);
        path.lineTo(width - unit * 13, height * 15 / 100f);
        path.lineTo(width - unit * 13, height * 20 / 100f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(width - unit * 10, 0);
        path.lineTo(width - unit * 10, height * 10 / 100f - unit / 2f);
        path.lineTo(width - unit * 14, height * 15 / 100f - unit / 2f);
        path.lineTo(width - unit * 14, height * 17 / 100f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(width - unit * 9, 0);
        path.lineTo(width - unit * 9, height * 10 / 100f);
        path.lineTo(width - unit * 11.5f, height * 13 / 100f);
        path.lineTo(width - unit * 9, height * 15 / 100f);
        path.lineTo(width - unit * 9, height * 20 / 100f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(width - unit * 5.5f, height * 2.5f / 100 + unit * 3 / 2f);
        path.lineTo(width - unit * 7, height * 6 / 100f + unit);
        path.lineTo(width - unit * 7, height * 13 / 100f);
        canvas.drawPath(path, paint);
        canvas.drawLine(width - unit * 8, 0, width - unit * 8, height * 7 / 100f, paint);
        path.reset();
        path.moveTo(width - unit * 7, 0);
        path.lineTo(width - unit * 7, height * 2.5f / 100 + unit / 2f);
        path.lineTo(width - unit * 4.5f, height * 5 / 100f + unit / 2f);
        path.lineTo(width - unit * 4.5f, height * 12 / 100f);
        canvas.drawPath(path, paint);

        canvas.drawLine(width - unit / 2f, 0, width - unit / 2f, height * 10 / 100f, paint);
        canvas.drawLine(width - unit * 2, 0, width - unit * 2, height * 10 / 100f, paint);
        path.reset();
        path.moveTo(width - unit * 6, 0);
        path.lineTo(width - unit * 6, height * 2.5f / 100);
        path.lineTo(width - unit * 3.5f, height * 5 / 100f);
        path.lineTo(width - unit * 3.5f, height * 8 / 100f);
        canvas.drawPath(path, paint);

        // bottom edge, left side (mirror of the top edge)
        canvas.drawLine(unit / 2f, height, unit / 2f, height - height * 10 / 100f, paint);
        canvas.drawLine(unit * 2, height, unit * 2, height - height * 10 / 100f, paint);
        path.reset();
        path.moveTo(unit * 6, height);
        path.lineTo(unit * 6, height - height * 2.5f / 100);
        path.lineTo(unit * 3.5f, height - height * 5 / 100f);
        path.lineTo(unit * 3.5f, height - height * 8 / 100f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(unit * 7, height);
        // Here unit / 2 is subtracted, where the top edge adds it, so the bend stays half a unit
        // farther from the edge, as it does at the top.
        path.lineTo(unit * 7, height - height * 2.5f / 100 - unit / 2f);
        path.lineTo(unit * 4.5f, height - height * 5 / 100f - unit / 2f);
        path.lineTo(unit * 4.5f, height - height * 12 / 100f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(unit * 5.5f, height - height * 2.5f / 100 - unit * 3 / 2f);
        path.lineTo(unit * 7, height - height * 6 / 100f - unit);
        path.lineTo(unit * 7, height - height * 13 / 100f);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(unit * 8, height);
        path.lineTo(unit * 8, height - height * 10 / 100f);
        path.lineTo(unit * 10.5f, height - height * 13 / 100f);
        path.lineTo(unit * 9, height - height * 15 / 100f);
        path.lineTo(unit * 9, height - height * 20 / 100f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(unit * 10.5f, height - height * 13 / 100f);
        path.lineTo(unit * 12, height - height * 15 / 100f);
        path.lineTo(unit * 12, height - height * 20 / 100f);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(unit * 9, height);
        path.lineTo(unit * 9, height - height * 10 / 100f + unit / 2f);
        path.lineTo(unit * 13, height - height * 15 / 100f + unit / 2f);
        path.lineTo(unit * 13, height - height * 17 / 100f);
        canvas.drawPath(path, paint);

        canvas.drawLine(unit * 11, height, unit * 11, height - height * 5 / 100f, paint);
        canvas.drawLine(unit * 13.5f, height, unit * 13.5f, height - height * 7 / 100f, paint);
        path.reset();
        path.moveTo(unit * 12.5f, height - height * 9 / 100f);
        path.lineTo(unit * 13.5f, height - height * 7 / 100f);
        path.lineTo(unit * 14.5f, height - height * 9 / 100f);
        canvas.drawPath(path, paint);

        canvas.drawLine(unit * 16, height, unit * 16, height - height * 5 / 100f, paint);
        path.reset();
        path.moveTo(unit * 18, height);
        path.lineTo(unit * 18, height - height * 10 / 100f + unit / 2f);
        path.lineTo(unit * 14, height - height * 15 / 100f + unit / 2f);
        path.lineTo(unit * 14, height - height * 17 / 100f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(unit * 19, height);
        path.lineTo(unit * 19, height - height * 10 / 100f);
        path.lineTo(unit * 15, height - height * 15 / 100f);
        path.lineTo(unit * 15, height - height * 20 / 100f);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(unit * 17, height - height * 10 / 100f - unit * 3 / 2f);
        path.lineTo(unit * 20.5f, height - height * 15 / 100f - unit / 2f);
        path.lineTo(unit * 20.5f, height - height * 20 / 100f);
        canvas.drawPath(path, paint);

        // bottom edge, right side
        path.reset();
        // Uses the same width-relative x values as the top right side, with y reflected about the
        // bottom edge.
        path.moveTo(width - unit * 20, height);
        path.lineTo(width - unit * 20, height - height * 10 / 100f);
        path.lineTo(width - unit * 16, height - height * 15 / 100f);
        path.lineTo(width - unit * 16, height - height * 20 / 100f);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(width - unit * 17, height - height * 10 / 100f - unit * 2.5f);
        path.lineTo(width - unit * 18.5f, height - height * 15 / 100f);
        path.lineTo(width - unit * 18.5f, height - height * 20 / 100f);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(width - unit * 19, height);
        path.lineTo(width - unit * 19, height - height * 10 / 100f + unit / 2f);
        path.lineTo(width - unit * 15, height - height * 15 / 100f + unit / 2f);
        path.lineTo(width - unit * 15, height - height * 17 / 100f);
        canvas.drawPath(path, paint);

        canvas.drawLine(width - unit * 12, height, width - unit * 12, height - height * 5 / 100f, paint);
        canvas.drawLine(width - unit * 14.5f, height, width - unit * 14.5f, height - height * 7 / 100f, paint);
        path.reset();
        path.moveTo(width - unit * 13.5f, height - height * 9 / 100f);
        path.lineTo(width - unit * 14.5f, height - height * 7 / 100f);
        path.lineTo(width - unit * 15.5f, height - height * 9 / 100f);
        canvas.drawPath(path, paint);

        canvas.drawLine(width - unit * 17, height, width - unit * 17, height - height * 5 / 100f, paint);
        path.reset();
        path.moveTo(width - unit * 11.5f, height - height * 13 / 100f);
        path.lineTo(width - unit * 13, height - height * 15 / 100f);
        path.lineTo(width - unit * 13, height - height * 20 / 100f);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(width - unit * 10, height);
        path.lineTo(width - unit * 10, height - height * 10 / 100f + unit / 2f);
        path.lineTo(width - unit * 14, height - height * 15 / 100f + unit / 2f);
        path.lineTo(width - unit * 14, height - height * 17 / 100f);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(width - unit * 9, height);
        path.lineTo(width - unit * 9, height - height * 10 / 100f);
        path.lineTo(width - unit * 11.5f, height - height * 13 / 100f);
        path.lineTo(width - unit * 9, height - height * 15 / 100f);
        path.lineTo(width - unit * 9, height - height * 20 / 100f);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(width - unit * 5.5f, height - height * 2.5f / 100 - unit * 3 / 2f);
        path.lineTo(width - unit * 7, height - height * 6 / 100f - unit);
        path.lineTo(width - unit * 7, height - height * 13 / 100f);
        canvas.drawPath(path, paint);

        canvas.drawLine(width - unit * 8, height, width - unit * 8, height - height * 7 / 100f, paint);
        path.reset();
        path.moveTo(width - unit * 7, height);
        path.lineTo(width - unit * 7, height - height * 2.5f / 100 - unit / 2f);
        path.lineTo(width - unit * 4.5f, height - height * 5 / 100f - unit / 2f);
        path.lineTo(width - unit * 4.5f, height - height * 12 / 100f);
        canvas.drawPath(path, paint);

        canvas.drawLine(width - unit / 2f, height, width - unit / 2f, height - height * 10 / 100f, paint);
        canvas.drawLine(width - unit * 2, height, width - unit * 2, height - height * 10 / 100f, paint);
        path.reset();
        path.moveTo(width - unit * 6, height);
        path.lineTo(width - unit * 6, height - height * 2.5f / 100);
        path.lineTo(width - unit * 3.5f, height - height * 5 / 100f);
        path.lineTo(width - unit * 3.5f, height - height * 8 / 100f);
        canvas.drawPath(path, paint);

        // end points of the edge lines
        paint.setStrokeWidth(unit / 3f);

        drawSmallDot(unit * 9, (height * 20 / 100), canvas);
        drawSmallDot(unit / 2, (height * 10 / 100), canvas);
        // The cast truncates unit * 12.5f: at unit 27, 337.5 becomes 337, half a pixel from the
        // chevron's end.
        drawSmallDot((int) (unit * 12.5f), (height * 9 / 100), canvas);
        drawSmallDot(unit * 16, (height * 5 / 100), canvas);
        drawSmallDot((int) (unit * 14.5f), (height * 9 / 100), canvas);
        drawSmallDot(unit * 11, (height * 5 / 100), canvas);
        drawSmallDot(unit * 2, (height * 10 / 100), canvas);
        drawSmallDot((int) (unit * 3.5f), (height * 8 / 100), canvas);
        drawSmallDot((int) (unit * 4.5f), (height * 12 / 100), canvas);
        drawSmallDot(unit * 7, (height * 13 / 100), canvas);
        drawSmallDot(unit * 12, (height * 20 / 100), canvas);
        drawSmallDot(unit * 13, (height * 17 / 100), canvas);
        drawSmallDot(unit * 14, (height * 17 / 100), canvas);
        drawSmallDot(unit * 15, (height * 20 / 100), canvas);
        drawSmallDot((int) (unit * 20.5f), (height * 20 / 100), canvas);
        drawSmallDot((width - unit * 16), (height * 20 / 100), canvas);
        drawSmallDot((int) (width - unit * 18.5f), (height * 20 / 100), canvas);
        drawSmallDot((width - unit * 15), (height * 17 / 100), canvas);
        drawSmallDot((width - unit * 12), (height * 5 / 100), canvas);
        drawSmallDot((int) (width - unit * 13.5f), (height * 9 / 100), canvas);
        drawSmallDot((int) (width - unit * 15.5f), (height * 9 / 100), canvas);
        drawSmallDot((width - unit * 17), (height * 5 / 100), canvas);
        drawSmallDot((width - unit * 13), (height * 20 / 100), canvas);
        drawSmallDot((width - unit * 14), (height * 17 / 100), canvas);
        drawSmallDot((width - unit * 9), (height * 20 / 100), canvas);
        drawSmallDot((width - unit * 7), (height * 13 / 100), canvas);
        drawSmallDot((width - unit * 8), (height * 7 / 100), canvas);
        drawSmallDot((int) (width - unit * 4.5f), (height * 12 / 100), canvas);
        drawSmallDot((width - unit / 2), (height * 10 / 100), canvas);
        drawSmallDot((width - unit * 2), (height * 10 / 100), canvas);
        drawSmallDot((int) (width - unit * 3.5f), (height * 8 / 100), canvas);

        // The same 31 points as above, with each y reflected to height minus its top value so the
        // rings land on the bottom-edge trace ends.
        drawSmallDot(unit * 9, (height - height * 20 / 100), canvas);
        drawSmallDot(unit / 2, (height - height * 10 / 100), canvas);
        drawSmallDot((int) (unit * 12.5f), (height - height * 9 / 100), canvas);
        drawSmallDot(unit * 16, (height - height * 5 / 100), canvas);
        drawSmallDot((int) (unit * 14.5f), (height - height * 9 / 100), canvas);
        drawSmallDot(unit * 11, (height - height * 5 / 100), canvas);
        drawSmallDot(unit * 2, (height - height * 10 / 100), canvas);
        drawSmallDot((int) (unit * 3.5f), (height - height * 8 / 100), canvas);
        drawSmallDot((int) (unit * 4.5f), (height - height * 12 / 100), canvas);
        drawSmallDot(unit * 7, (height - height * 13 / 100), canvas);
        drawSmallDot(unit * 12, (height - height * 20 / 100), canvas);
        drawSmallDot(unit * 13, (height - height * 17 / 100), canvas);
        drawSmallDot(unit * 14, (height - height * 17 / 100), canvas);
        drawSmallDot(unit * 15, (height - height * 20 / 100), canvas);
        drawSmallDot((int) (unit * 20.5f), (height - height * 20 / 100), canvas);
        drawSmallDot((width - unit * 16), (height - height * 20 / 100), canvas);
        drawSmallDot((int) (width - unit * 18.5f), (height - height * 20 / 100), canvas);
        drawSmallDot((width - unit * 15), (height - height * 17 / 100), canvas);
        drawSmallDot((width - unit * 12), (height - height * 5 / 100), canvas);
        drawSmallDot((int) (width - unit * 13.5f), (height - height * 9 / 100), canvas);
        drawSmallDot((int) (width - unit * 15.5f), (height - height * 9 / 100), canvas);
        drawSmallDot((width - unit * 17), (height - height * 5 / 100), canvas);
        drawSmallDot((width - unit * 13), (height - height * 20 / 100), canvas);
        drawSmallDot((width - unit * 14), (height - height * 17 / 100), canvas);
        drawSmallDot((width - unit * 9), (height - height * 20 / 100), canvas);
        drawSmallDot((width - unit * 7), (height - height * 13 / 100), canvas);
        drawSmallDot((width - unit * 8), (height - height * 7 / 100), canvas);
        drawSmallDot((int) (width - unit * 4.5f), (height - height * 12 / 100), canvas);
        drawSmallDot((width - unit / 2), (height - height * 10 / 100), canvas);
        drawSmallDot((width - unit * 2), (height - height * 10 / 100), canvas);
        drawSmallDot((int) (width - unit * 3.5f), (height - height * 8 / 100), canvas);

        // center figure
        paint.setStrokeWidth(unit);
        path.reset();
        // The six paths form one loop broken in six places. Five gaps are 2 units long, such as
        // from (7.5, -6.5) to (7.5, -4.5); the one on the left side, from (-13.5, 0) to (-13.5,
        // -3.5), is 3.5 units.
        path.moveTo(centerX + unit * 1.5f, centerY - unit * 10.5f);
        path.lineTo(centerX + unit * 1.5f, centerY);
        path.lineTo(centerX + unit * 4.5f, centerY);
        path.lineTo(centerX + unit * 4.5f, centerY - unit * 10.5f);
        path.lineTo(centerX + unit * 7.5f, centerY - unit * 10.5f);
        path.lineTo(centerX + unit * 7.5f, centerY - unit * 6.5f);
        canvas.drawPath(path, paint);

        path.reset();
        // Starts 2 units below where the previous path ended, which leaves the first gap of the
        // loop.
        path.moveTo(centerX + unit * 7.5f, centerY - unit * 4.5f);
        path.lineTo(centerX + unit * 7.5f, centerY);
        path.lineTo(centerX + unit * 10.5f, centerY);
        path.lineTo(centerX + unit * 10.5f, centerY - unit * 9);
        path.lineTo(centerX + unit * 13.5f, centerY - unit * 9);
        path.lineTo(centerX + unit * 13.5f, centerY + unit * 3.5f);
        canvas.drawPath(path, paint);

        path.reset();
        // Resumes 2 units below the end at (13.5, 3.5) and turns along the bottom through a
        // diagonal corner.
        path.moveTo(centerX + unit * 13.5f, centerY + unit * 5.5f);
        path.lineTo(centerX + unit * 13.5f, centerY + unit * 10.5f);
        path.lineTo(centerX + unit * 10.5f, centerY + unit * 13.5f);
        path.lineTo(centerX - unit * 2.5f, centerY + unit * 13.5f);
        canvas.drawPath(path, paint);

        path.reset();
        // Picks up 2 units left of the end at (-2.5, 13.5) and closes around the lower-left
        // corner, ending on the left side at centerY.
        path.moveTo(centerX - unit * 4.5f, centerY + unit * 13.5f);
        path.lineTo(centerX - unit * 10.5f, centerY + unit * 13.5f);
        path.lineTo(centerX - unit * 13.5f, centerY + unit * 9.5f);
        path.lineTo(centerX - unit * 13.5f, centerY);
        canvas.drawPath(path, paint);

        path.reset();
        // Begins 3.5 units above the previous end at the left side, the longest break in the loop.
        path.moveTo(centerX - unit * 13.5f, centerY - unit * 3.5f);
        path.lineTo(centerX - unit * 10.5f, centerY - unit * 3.5f);
        path.lineTo(centerX - unit * 10.5f, centerY + unit * 5.5f);
        path.lineTo(centerX - unit * 7.5f, centerY + unit * 5.5f);
        path.lineTo(centerX - unit * 7.5f, centerY - unit * 10.5f);
        path.lineTo(centerX - unit * 4.5f, centerY - unit * 10.5f);
        path.lineTo(centerX - unit * 4.5f, centerY - unit * 8.5f);
        canvas.drawPath(path, paint);

        path.reset();
        // Starts 2 units below the end at (-4.5, -8.5); it rises to the top at -14.5 units and
        // stops 2 units above where the first path began.
        path.moveTo(centerX - unit * 4.5f, centerY - unit * 6.5f);
        path.lineTo(centerX - unit * 4.5f, centerY);
        path.lineTo(centerX - unit * 1.5f, centerY);
        path.lineTo(centerX - unit * 1.5f, centerY - unit * 14.5f);
        path.lineTo(centerX + unit * 1.5f, centerY - unit * 14.5f);
        path.lineTo(centerX + unit * 1.5f, centerY - unit * 12.5f);
        canvas.drawPath(path, paint);

        // end points of the center figure
        paint.setStyle(Paint.Style.FILL);
        // Each dot covers the end where one segment stops before a gap, in the order the gaps
        // occur. Its radius is one unit, so its diameter is twice the stroke width.
        drawDot((int) (centerX + unit * 7.5f), (int) (centerY - unit * 6.5f), canvas);
        drawDot((int) (centerX + unit * 13.5f), (int) (centerY + unit * 3.5f), canvas);
        drawDot((int) (centerX - unit * 2.5f), (int) (centerY + unit * 13.5f), canvas);
        drawDot((int) (centerX - unit * 13.5f), centerY, canvas);
        drawDot((int) (centerX - unit * 4.5f), (int) (centerY - unit * 8.5f), canvas);
        drawDot((int) (centerX + unit * 1.5f), (int) (centerY - unit * 12.5f), canvas);
    }

    /**
     * The view holds only a Paint and a Path, so nothing is done here.
     */
    @Override
    public final void release() {}

    /**
     * Uses the current paint as set by the caller, so its style decides between a ring and a disc.
     * The radius is computed as int unit * 35, then divided as a float: at unit 27, 945 / 100f =
     * 9.45.
     */
    public final void drawSmallDot(int x, int y, Canvas canvas) {
        canvas.drawCircle(x, y, unit * 35 / 100f, paint);
    }

    /**
     * The radius is a full unit, so 27 px at unit 27; the caller sets FILL first so the dot is
     * solid.
     */
    public final void drawDot(int x, int y, Canvas canvas) {
        canvas.drawCircle(x, y, unit, paint);
    }
}
