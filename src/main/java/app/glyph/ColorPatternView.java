/*
 * Draws a fixed pattern of lines, dots and small squares on an opaque black background, all scaled
 * from the view's size and height. The colours come from a three-entry array of colour strings.
 * The constructor fills it either from one entry of a twenty-entry palette, rebuilt through
 * setBrightness, or from a caller's six-digit hex with fixed alpha levels. onDraw sets up two
 * paints and draws a filled base outline with legs and small rectangles in colors[2], then calls
 * drawPattern. drawPattern switches both paints to colors[1] and draws branching polylines to the
 * left and right of centre. The float fields are scratch state that both drawing methods overwrite
 * on every draw.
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
import drawing.ArcDrawer;

/**
 * Subclass of BaseColorView whose shown behaviour is the two-way colour setup in the constructor
 * and the drawing done by onDraw followed by drawPattern.
 */
public final class ColorPatternView extends BaseColorView {
    /**
     * Shared by every stroked path and line. onDraw sets its style and width on each draw, and its
     * colour changes from colors[2] to colors[1] when drawPattern starts.
     */
    public final Paint strokePaint;
    /**
     * Height in pixels as passed to the constructor. Only baseY is derived from it, at 80 percent;
     * for example, height 1000 gives baseY 800.
     */
    public final int height;
    /**
     * A single Path reused for every shape. Each shape starts with reset() so that segments from
     * the shape before are not stroked again.
     */
    public final Path path;
    /**
     * Colour strings in Color.parseColor form. onDraw reads index 2 and drawPattern reads index 1,
     * so the array must hold at least three entries before the first draw.
     */
    public String[] colors;
    /**
     * Scratch geometry recomputed on every draw. rectHalf is size/120 while onDraw draws its
     * rectangles, but 10 percent of size inside drawPattern. dot keeps its last value across
     * branches until it is reassigned.
     */
    public float centerX, baseY, unit, rectHalf, dot, lastX, lastY;
    /**
     * Six hex digits with no '#' and no alpha part. setBrightness builds entries 0 and 1 around
     * it, while entry 2 uses 'ffffff' instead.
     */
    public String colorHex;
    /**
     * size is the unit for every x coordinate and most lengths. strokeWidth is derived from it
     * once, in the constructor.
     */
    public int size, strokeWidth;
    /**
     * Paint for the base outline, dots, squares and end rectangles. onDraw sets it to FILL with
     * colors[2], and drawPattern then switches it to colors[1].
     */
    public Paint fillPaint;

    /**
     * The palette branch is taken when an index is given or no hex is supplied; it stores the
     * entry's RGB as colorHex and builds the three colours from it through setBrightness. The hex
     * branch is taken only when the index is -1 and the hex is non-null.
     */
    public ColorPatternView(Context context, int size, int height, int colorIndex, String colorHex, boolean dimmed) {
        super(context);
        // Worked cases: (3, "1A2B3C") takes palette entry 3 and ignores the hex. (-1, "1A2B3C")
        // takes the hex branch. (-1, null) ends up with palette entry 0.
        if (colorIndex != -1 || colorHex == null) {
            List<String[]> possibleColorList = getPossibleColorList();
            // An index outside 0..19, such as 25 or -7, falls back to entry 0 instead of throwing.
            if (possibleColorList != null && colorIndex >= 0 && colorIndex < possibleColorList.size()) {
                // The stored array has one element. It serves here only as the source of colorHex,
                // before setBrightness replaces colors with three entries.
                this.colors = possibleColorList.get(colorIndex);
            } else {
                this.colors = possibleColorList.get(0);
            }
            // Palette strings have the nine-character '#AARRGGBB' form, so keeping the last six
            // characters drops '#' and the alpha digits; for example, '#30123456' gives '123456'.
            this.colorHex = this.colors[0].substring(this.colors[0].length() - 6);
            // This replaces the one-element palette array with three built entries; without it,
            // onDraw's colors[2] would throw. It runs before path and paints exist, which works
            // because setBrightness touches only colors, colorHex and invalidate().
            setBrightness(getDefaultBrightness());
        } else {
            // The hex branch never calls setBrightness, so these three colours stay as built here
            // until setBrightness is called later.
            this.colorHex = colorHex;
            if (dimmed) {
                // Color.parseColor accepts only seven- or nine-character hex strings. '#4D' plus
                // colorHex therefore parses only when colorHex is six hex digits, and a bad value
                // fails later, when a draw parses it, rather than here.
                this.colors = new String[]{StringBuilderFactory.concat("#4D", colorHex),
                        StringBuilderFactory.concat("#59", colorHex),
                        "#59ffffff"};
            } else {
                // Non-dimmed colours pass levels 15, 20 and 20 to ColorAlpha.format. As in the
                // dimmed branch, the third entry uses 'ffffff' in place of colorHex.
                this.colors = new String[]{ColorAlpha.format(15, StringBuilderFactory.create("#"), colorHex),
                        ColorAlpha.format(20, StringBuilderFactory.create("#"), colorHex),
                        ColorAlpha.format(20, StringBuilderFactory.create("#"), "ffffff")};
            }
        }
        this.size = size;
        // This is integer division, so size 700 gives 20 and onDraw divides again by 7 for a
        // stroke of about 2.86 px. Any size below 35 gives 0, which Android draws as a one-pixel
        // hairline.
        this.strokeWidth = size / 35;
        this.path = new Path();
        // Anti-aliasing is set once here. Style, width and colour are left to onDraw and
        // drawPattern, which set them per frame.
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.size = size;
        this.height = height;
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Replaces all three colours at once and then invalidates, so the next onDraw picks up the new
     * array. Entries 1 and 2 both put the brightness in front as the alpha part. The hex part
     * comes from colorHex, which both branches of the constructor set.
     */
    @Override
    public final void setBrightness(int brightness) {
        // The entries are built into a new array and assigned in one step, so colors never holds a
        // mix of old and new entries.
        String[] updated = new String[3];
        StringBuilder builder = StringBuilderFactory.create("#");
        // Entry 0 takes its alpha part from ColorAlpha.appendHex, called with the brightness and
        // the extra argument -5. Entry 1 instead uses HexFormat.toHex(brightness) directly.
        ColorAlpha.appendHex(brightness, -5, builder);
        builder.append(this.colorHex);
        updated[0] = builder.toString();
        updated[1] = StringBuilderFactory.create("#")
                .append(HexFormat.toHex(brightness))
                .append(this.colorHex)
                .toString();
        // Entry 2 pairs the brightness with 'ffffff' rather than colorHex. This is the entry
        // onDraw uses for the base figure.
        updated[2] = ColorAlpha.format(brightness, StringBuilderFactory.create("#"), "ffffff");
        this.colors = updated;
        // Asks for a redraw so that the next onDraw parses the new strings. A string that
        // Color.parseColor rejects surfaces there, not here.
        invalidate();
    }

    /**
     * Draws the branching pattern above baseY, on top of the base. It relies on onDraw having set
     * strokePaint to STROKE and its width; a new Paint starts in FILL style, so calling this
     * before any onDraw fills the paths instead of outlining them. Every branch follows the same
     * order: reset, move to the start, add segments, stroke, then mark the end with a circle or a
     * square of half-size dot. dot changes only at some branches, so moving a branch can change
     * its marker size.
     */
    public final void drawPattern(Canvas canvas) {
        // Both paints switch to colors[1] here, so the pattern uses entry 1 while the base uses
        // entry 2. The next onDraw resets both paints to entry 2 before drawing the base again.
        this.strokePaint.setColor(Color.parseColor(this.colors[1]));
        this.fillPaint.setColor(Color.parseColor(this.colors[1]));
        int size = this.size;
        // With size 700 and height 1000: unit = 35, centerX = 350, baseY = 800 and rectHalf = 70.
        // The x factors reach 8.2 units, so x spans 0.09 to 0.91 of size.
        this.unit = (size * 5) / 100.0f;
        this.centerX = size / 2.0f;
        // The multiply is int and the divide is float, so height 1000 gives 800.0. The highest
        // dot, 13.4 rectHalf above baseY, stays inside the view only when height is at least 1.675
        // times size, because 0.8 × height must be at least 1.34 × size.
        this.baseY = (this.height * 80) / 100.0f;
        // rectHalf is the vertical step for the whole pattern and replaces the size/120 value
        // onDraw used. With size 700, the first dot below sits 6.0 × 70 = 420 px above baseY, at y
        // = 380.
        this.rectHalf = (size * 10) / 100.0f;
        // Left half
        this.path.reset();
        // The left trunk starts on baseY, 0.7 units left of centre. This is the only plain moveTo
        // in the left half; later branches start through ArcDrawer.moveToMinusProduct.
        this.path.moveTo(this.centerX - (this.unit * 0.7f), this.baseY);
        // Each ArcDrawer call receives rectHalf, a height factor, baseY, the path and an x
        // coordinate. Along this stroke the factors climb from 2.5 to 6.0 while x moves out from
        // 0.7 to 8.1 units.
        ArcDrawer.lineToMinusProduct(this.rectHalf, 2.5f, this.baseY, this.path, this.centerX - (this.unit * 0.7f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 3.4f, this.baseY, this.path, this.centerX - (this.unit * 2.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 5.0f, this.baseY, this.path, this.centerX - (this.unit * 2.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 5.0f, this.baseY, this.path, this.centerX - (this.unit * 3.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 5.5f, this.baseY, this.path, this.centerX - (this.unit * 4.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 5.5f, this.baseY, this.path, this.centerX - (this.unit * 6.4f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 6.0f, this.baseY, this.path, this.centerX - (this.unit * 7.4f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 6.0f, this.baseY, this.path, this.centerX - (this.unit * 8.1f));
        // The path is stroked before the next reset() because reset discards its segments; a shape
        // not drawn by then is lost.
        canvas.drawPath(this.path, this.strokePaint);
        // size/50 is the largest marker, a radius of 14 px for size 700. It applies only to this
        // circle, because dot is reassigned before the next marker.
        this.dot = this.size / 50.0f;
        // The circle centre repeats the last call's factors, 8.1 units out and 6.0 rectHalf up, so
        // the dot sits at the stroke's end. Changing one without the other separates them.
        canvas.drawCircle(this.centerX - (this.unit * 8.1f), this.baseY - (this.rectHalf * 6.0f), this.dot, this.fillPaint);
        this.path.reset();
        // The start factor 5.75 lies on the trunk's segment from (6.4, 5.5) to (7.4, 6.0): halfway
        // along, at 6.9 units, 5.5 + 0.5 × 0.5 = 5.75.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 5.75f, this.baseY, this.path, this.centerX - (this.unit * 6.9f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 5.75f, this.baseY, this.path, this.centerX - (this.unit * 7.4f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 5.3f, this.baseY, this.path, this.centerX - (this.unit * 7.4f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 5.3f, this.baseY, this.path, this.centerX - (this.unit * 8.2f));
        canvas.drawPath(this.path, this.strokePaint);
        // size/110, about 6.4 px for size 700, is the smallest marker. The next two markers keep
        // it, because dot is not reassigned until size/100 further down.
        this.dot = this.size / 110.0f;
        canvas.drawCircle(this.centerX - (this.unit * 8.2f), this.baseY - (this.rectHalf * 5.3f), this.dot, this.fillPaint);
        this.path.reset();
        // This branch starts at (7.4, 5.3), the corner of the branch just drawn, and steps down to
        // 5.0.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 5.3f, this.baseY, this.path, this.centerX - (this.unit * 7.4f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 5.0f, this.baseY, this.path, this.centerX - (this.unit * 7.6f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX - (this.unit * 7.6f), this.baseY - (this.rectHalf * 5.0f), this.dot, this.fillPaint);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.rectHalf, 5.75f, this.baseY, this.path, this.centerX - (this.unit * 6.9f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 6.4f, this.baseY, this.path, this.centerX - (this.unit * 6.9f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 6.7f, this.baseY, this.path, this.centerX - (this.unit * 7.5f));
        canvas.drawPath(this.path, this.strokePaint);
        // lastX and lastY hold the end point, 7.5 units left and 6.7 rectHalf up; with size 700
        // that is x = 87.5, y = 331.
        this.lastX = this.centerX - (this.unit * 7.5f);
        this.lastY = this.baseY - (this.rectHalf * 6.7f);
        // A square of side 2 × dot, centred on the end point, replaces the circle here. dot is
        // still size/110, so for size 700 the square is about 12.7 px across.
        canvas.drawRect(this.lastX - this.dot, this.lastY - this.dot, this.lastX + this.dot, this.lastY + this.dot, this.fillPaint);
        this.path.reset();
        // The start at (4.6, 5.5) lies on the trunk's level run at 5.5 rectHalf, which spans 4.5
        // to 6.4 units.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 5.5f, this.baseY, this.path, this.centerX - (this.unit * 4.6f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 4.8f, this.baseY, this.path, this.centerX - (this.unit * 5.2f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 4.8f, this.baseY, this.path, this.centerX - (this.unit * 6.7f));
        canvas.drawPath(this.path, this.strokePaint);
        // size/100, 7 px for size 700, is the common marker size. The next three branches keep it.
        this.dot = this.size / 100.0f;
        canvas.drawCircle(this.centerX - (this.unit * 6.7f), this.baseY - (this.rectHalf * 4.8f), this.dot, this.fillPaint);
        this.path.reset();
        // The next two branches both start on the level run at 4.8 rectHalf drawn just above, at
        // 5.3 and 5.4 units. One rises to 5.1 and the other drops to 4.4.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 4.8f, this.baseY, this.path, this.centerX - (this.unit * 5.3f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 5.1f, this.baseY, this.path, this.centerX - (this.unit * 5.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 5.1f, this.baseY, this.path, this.centerX - (this.unit * 6.0f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX - (this.unit * 6.0f), this.baseY - (this.rectHalf * 5.1f), this.dot, this.fillPaint);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.rectHalf, 4.8f, this.baseY, this.path, this.centerX - (this.unit * 5.4f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 4.4f, this.baseY, this.path, this.centerX - (this.unit * 5.7f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 4.4f, this.baseY, this.path, this.centerX - (this.unit * 6.5f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX - (this.unit * 6.5f), this.baseY - (this.rectHalf * 4.4f), this.dot, this.fillPaint);
        this.path.reset();
        // The start at (5.0, 5.5) is again on the trunk's level run. The stroke climbs to (6.9,
        // 7.7), and later branches attach to it.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 5.5f, this.baseY, this.path, this.centerX - (this.unit * 5.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 6.0f, this.baseY, this.path, this.centerX - (this.unit * 5.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 7.7f, this.baseY, this.path, this.centerX - (this.unit * 6.9f));
        canvas.drawPath(this.path, this.strokePaint);
        // size/60, about 11.7 px for size 700, marks the longer stroke. The next branch sets
        // size/100 again before its own marker.
        this.dot = this.size / 60.0f;
        canvas.drawCircle(this.centerX - (this.unit * 6.9f), this.baseY - (this.rectHalf * 7.7f), this.dot, this.fillPaint);
        this.path.reset();
        // The start at (6.3, 7.2) is close to the stroke above: at 6.3 units that stroke is at 6.0
        // + 1.3/1.9 × 1.7 ≈ 7.16.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 7.2f, this.baseY, this.path, this.centerX - (this.unit * 6.3f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 7.2f, this.baseY, this.path, this.centerX - (this.unit * 7.7f));
        canvas.drawPath(this.path, this.strokePaint);
        this.dot = this.size / 100.0f;
        canvas.drawCircle(this.centerX - (this.unit * 7.7f), this.baseY - (this.rectHalf * 7.2f), this.dot, this.fillPaint);
        this.path.reset();
        // The start factor 6.18 matches the stroke from (5.0, 6.0) to (6.9, 7.7) at 5.2 units: 6.0
        // + 0.2/1.9 × 1.7 ≈ 6.18.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 6.18f, this.baseY, this.path, this.centerX - (this.unit * 5.2f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 6.8f, this.baseY, this.path, this.centerX - (this.unit * 5.2f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 7.3f, this.baseY, this.path, this.centerX - (this.unit * 5.7f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX - (this.unit * 5.7f), this.baseY - (this.rectHalf * 7.3f), this.dot, this.fillPaint);
        this.path.reset();
        // This branch starts partway up the vertical run at 5.2 units, which goes from 6.18 to
        // 6.8, and bends inward to 4.8 units.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 6.5f, this.baseY, this.path, this.centerX - (this.unit * 5.2f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 6.8f, this.baseY, this.path, this.centerX - (this.unit * 4.8f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 7.0f, this.baseY, this.path, this.centerX - (this.unit * 4.8f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX - (this.unit * 4.8f), this.baseY - (this.rectHalf * 7.0f), this.dot, this.fillPaint);
        this.path.reset();
        // This branch starts on the trunk's 5.5 run at 5.6 units, so it joins the trunk rather
        // than a side branch.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 5.5f, this.baseY, this.path, this.centerX - (this.unit * 5.6f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 6.0f, this.baseY, this.path, this.centerX - (this.unit * 6.2f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX - (this.unit * 6.2f), this.baseY - (this.rectHalf * 6.0f), this.dot, this.fillPaint);
        this.path.reset();
        // The start factor 5.25 lies on the trunk's segment from (3.5, 5.0) to (4.5, 5.5): at 4.0
        // units, 5.0 + 0.5 × 0.5 = 5.25.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 5.25f, this.baseY, this.path, this.centerX - (this.unit * 4.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 5.8f, this.baseY, this.path, this.centerX - (this.unit * 4.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 6.1f, this.baseY, this.path, this.centerX - (this.unit * 4.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 6.5f, this.baseY, this.path, this.centerX - (this.unit * 4.5f));
        canvas.drawPath(this.path, this.strokePaint);
        this.dot = this.size / 60.0f;
        canvas.drawCircle(this.centerX - (this.unit * 4.5f), this.baseY - (this.rectHalf * 6.5f), this.dot, this.fillPaint);
        this.path.reset();
        // The second long stroke starts at (0.7, 2.5), where the trunk's first vertical segment
        // ends. It rises from there and reaches up to 8.7 rectHalf.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 2.5f, this.baseY, this.path, this.centerX - (this.unit * 0.7f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 3.7f, this.baseY, this.path, this.centerX - (this.unit * 0.7f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 4.4f, this.baseY, this.path, this.centerX - (this.unit * 1.3f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 6.5f, this.baseY, this.path, this.centerX - (this.unit * 1.3f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 7.0f, this.baseY, this.path, this.centerX - (this.unit * 2.2f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 7.0f, this.baseY, this.path, this.centerX - (this.unit * 3.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 8.4f, this.baseY, this.path, this.centerX - (this.unit * 5.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 8.4f, this.baseY, this.path, this.centerX - (this.unit * 6.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 8.7f, this.baseY, this.path, this.centerX - (this.unit * 7.0f));
        canvas.drawPath(this.path, this.strokePaint);
        this.lastX = this.centerX - (this.unit * 7.0f);
        this.lastY = this.baseY - (this.rectHalf * 8.7f);
        // size/90 sets the square at this stroke's end. The next two circles keep the same dot,
        // because it is not reassigned until size/50.
        this.dot = this.size / 90.0f;
        canvas.drawRect(this.lastX - this.dot, this.lastY - this.dot, this.lastX + this.dot, this.lastY + this.dot, this.fillPaint);
        this.path.reset();
        // Both of the next two branches start at (5.8, 8.4), on the level run at 8.4 that spans
        // 5.0 to 6.0 units. They fork down to 8.1 and up to 8.7.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 8.4f, this.baseY, this.path, this.centerX - (this.unit * 5.8f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 8.1f, this.baseY, this.path, this.centerX - (this.unit * 6.2f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 8.1f, this.baseY, this.path, this.centerX - (this.unit * 6.7f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX - (this.unit * 6.7f), this.baseY - (this.rectHalf * 8.1f), this.dot, this.fillPaint);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.rectHalf, 8.4f, this.baseY, this.path, this.centerX - (this.unit * 5.8f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 8.7f, this.baseY, this.path, this.centerX - (this.unit * 6.2f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX - (this.unit * 6.2f), this.baseY - (this.rectHalf * 8.7f), this.dot, this.fillPaint);
        this.path.reset();
        // This stroke runs from (5.2, 8.4) up to (6.7, 9.5) and ends with a size/50 dot.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 8.4f, this.baseY, this.path, this.centerX - (this.unit * 5.2f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 9.5f, this.baseY, this.path, this.centerX - (this.unit * 6.7f));
        canvas.drawPath(this.path, this.strokePaint);
        this.dot = this.size / 50.0f;
        canvas.drawCircle(this.centerX - (this.unit * 6.7f), this.baseY - (this.rectHalf * 9.5f), this.dot, this.fillPaint);
        this.path.reset();
        // The start factor 8.6 lies on the stroke just drawn: at 5.5 units, 8.4 + 0.3/1.5 × 1.1 ≈
        // 8.62.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 8.6f, this.baseY, this.path, this.centerX - (this.unit * 5.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 9.7f, this.baseY, this.path, this.centerX - (this.unit * 5.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 10.3f, this.baseY, this.path, this.centerX - (this.unit * 6.3f));
        canvas.drawPath(this.path, this.strokePaint);
        this.lastX = this.centerX - (this.unit * 6.3f);
        this.lastY = this.baseY - (this.rectHalf * 10.3f);
        // size/85 sets this end square, about 16.5 px across for size 700.
        this.dot = this.size / 85.0f;
        canvas.drawRect(this.lastX - this.dot, this.lastY - this.dot, this.lastX + this.dot, this.lastY + this.dot, this.fillPaint);
        this.path.reset();
        // The start factor 9.78 lies on the segment from (5.5, 9.7) to (6.3, 10.3): at 5.6 units,
        // 9.7 + 0.1/0.8 × 0.6 ≈ 9.78.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 9.78f, this.baseY, this.path, this.centerX - (this.unit * 5.6f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 10.4f, this.baseY, this.path, this.centerX - (this.unit * 5.6f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 10.7f, this.baseY, this.path, this.centerX - (this.unit * 6.0f));
        canvas.drawPath(this.path, this.strokePaint);
        this.dot = this.size / 100.0f;
        canvas.drawCircle(this.centerX - (this.unit * 6.0f), this.baseY - (this.rectHalf * 10.7f), this.dot, this.fillPaint);
        this.path.reset();
        // This branch starts on the vertical run at 5.5 units, which spans 8.6 to 9.7, and bends
        // inward to 5.1 units.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 8.8f, this.baseY, this.path, this.centerX - (this.unit * 5.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 9.0f, this.baseY, this.path, this.centerX - (this.unit * 5.1f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 9.4f, this.baseY, this.path, this.centerX - (this.unit * 5.1f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX - (this.unit * 5.1f), this.baseY - (this.rectHalf * 9.4f), this.dot, this.fillPaint);
        this.path.reset();
        // The start at (4.0, 7.5) is near the second long stroke: at 4.0 units, its segment from
        // (3.5, 7.0) to (5.0, 8.4) is at ≈ 7.47.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 7.5f, this.baseY, this.path, this.centerX - (this.unit * 4.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 9.5f, this.baseY, this.path, this.centerX - (this.unit * 4.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 10.0f, this.baseY, this.path, this.centerX - (this.unit * 4.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 10.7f, this.baseY, this.path, this.centerX - (this.unit * 4.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.3f, this.baseY, this.path, this.centerX - (this.unit * 5.3f));
        canvas.drawPath(this.path, this.strokePaint);
        // size/80, 8.75 px for size 700, applies only to this circle.
        this.dot = this.size / 80.0f;
        canvas.drawCircle(this.centerX - (this.unit * 5.3f), this.baseY - (this.rectHalf * 11.3f), this.dot, this.fillPaint);
        this.path.reset();
        // The start factor 10.9 is close to the segment from (4.5, 10.7) to (5.3, 11.3) at 4.75
        // units: 10.7 + 0.25/0.8 × 0.6 ≈ 10.89.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 10.9f, this.baseY, this.path, this.centerX - (this.unit * 4.75f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.5f, this.baseY, this.path, this.centerX - (this.unit * 4.75f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.9f, this.baseY, this.path, this.centerX - (this.unit * 5.3f));
        canvas.drawPath(this.path, this.strokePaint);
        this.dot = this.size / 100.0f;
        canvas.drawCircle(this.centerX - (this.unit * 5.3f), this.baseY - (this.rectHalf * 11.9f), this.dot, this.fillPaint);
        this.path.reset();
        // This branch starts on the vertical run at 4.75 units just drawn, at 11.0, and leans
        // inward to 4.2 units.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 11.0f, this.baseY, this.path, this.centerX - (this.unit * 4.75f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.4f, this.baseY, this.path, this.centerX - (this.unit * 4.2f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.8f, this.baseY, this.path, this.centerX - (this.unit * 4.2f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX - (this.unit * 4.2f), this.baseY - (this.rectHalf * 11.8f), this.dot, this.fillPaint);
        this.path.reset();
        // The start at (4.5, 10.5) is on the vertical run at 4.5 units, which spans 10.0 to 10.7.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 10.5f, this.baseY, this.path, this.centerX - (this.unit * 4.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 10.5f, this.baseY, this.path, this.centerX - (this.unit * 5.0f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX - (this.unit * 5.0f), this.baseY - (this.rectHalf * 10.5f), this.dot, this.fillPaint);
        this.path.reset();
        // Both of the next two branches start on the vertical run at 4.0 units, which spans 7.5 to
        // 9.5. One leans out to 4.5 and the other in to 3.5.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 8.1f, this.baseY, this.path, this.centerX - (this.unit * 4.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 8.5f, this.baseY, this.path, this.centerX - (this.unit * 4.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 9.0f, this.baseY, this.path, this.centerX - (this.unit * 4.5f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX - (this.unit * 4.5f), this.baseY - (this.rectHalf * 9.0f), this.dot, this.fillPaint);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.rectHalf, 8.5f, this.baseY, this.path, this.centerX - (this.unit * 4.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 9.0f, this.baseY, this.path, this.centerX - (this.unit * 3.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 9.5f, this.baseY, this.path, this.centerX - (this.unit * 3.5f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX - (this.unit * 3.5f), this.baseY - (this.rectHalf * 9.5f), this.dot, this.fillPaint);
        this.path.reset();
        // The start at (2.5, 7.0) is on the second long stroke's level run at 7.0, which spans 2.2
        // to 3.5 units.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 7.0f, this.baseY, this.path, this.centerX - (this.unit * 2.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 8.0f, this.baseY, this.path, this.centerX - (this.unit * 2.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 8.4f, this.baseY, this.path, this.centerX - (this.unit * 3.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 8.8f, this.baseY, this.path, this.centerX - (this.unit * 3.0f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX - (this.unit * 3.0f), this.baseY - (this.rectHalf * 8.8f), this.dot, this.fillPaint);
        this.path.reset();
        // This branch starts on the vertical run at 2.5 units just drawn, at 7.5.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 7.5f, this.baseY, this.path, this.centerX - (this.unit * 2.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 8.0f, this.baseY, this.path, this.centerX - (this.unit * 2.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 8.5f, this.baseY, this.path, this.centerX - (this.unit * 2.0f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX - (this.unit * 2.0f), this.baseY - (this.rectHalf * 8.5f), this.dot, this.fillPaint);
        this.path.reset();
        // The start at (1.3, 6.0) is on the second long stroke's vertical run at 1.3 units, which
        // spans 4.4 to 6.5. The branch after it starts on this branch's own level run.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 6.0f, this.baseY, this.path, this.centerX - (this.unit * 1.3f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 6.0f, this.baseY, this.path, this.centerX - (this.unit * 2.2f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 6.4f, this.baseY, this.path, this.centerX - (this.unit * 2.5f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX - (this.unit * 2.5f), this.baseY - (this.rectHalf * 6.4f), this.dot, this.fillPaint);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.rectHalf, 6.0f, this.baseY, this.path, this.centerX - (this.unit * 2.2f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 6.0f, this.baseY, this.path, this.centerX - (this.unit * 2.9f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 6.4f, this.baseY, this.path, this.centerX - (this.unit * 3.3f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX - (this.unit * 3.3f), this.baseY - (this.rectHalf * 6.4f), this.dot, this.fillPaint);
        this.path.reset();
        // The third long stroke starts at (0.7, 3.7), where the second stroke's first vertical
        // ends. It climbs to 12.5 rectHalf, close to the top of the left half.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 3.7f, this.baseY, this.path, this.centerX - (this.unit * 0.7f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 9.0f, this.baseY, this.path, this.centerX - (this.unit * 0.7f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 10.8f, this.baseY, this.path, this.centerX - (this.unit * 3.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.5f, this.baseY, this.path, this.centerX - (this.unit * 3.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 12.5f, this.baseY, this.path, this.centerX - (this.unit * 4.3f));
        canvas.drawPath(this.path, this.strokePaint);
        // size/60 marks this stroke's end, about 11.7 px for size 700.
        this.dot = this.size / 60.0f;
        canvas.drawCircle(this.centerX - (this.unit * 4.3f), this.baseY - (this.rectHalf * 12.5f), this.dot, this.fillPaint);
        this.path.reset();
        // The start factor 11.88 matches the segment from (3.0, 11.5) to (4.3, 12.5) at 3.5 units:
        // 11.5 + 0.5/1.3 × 1.0 ≈ 11.88.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 11.88f, this.baseY, this.path, this.centerX - (this.unit * 3.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 12.5f, this.baseY, this.path, this.centerX - (this.unit * 3.5f));
        canvas.drawPath(this.path, this.strokePaint);
        this.dot = this.size / 100.0f;
        canvas.drawCircle(this.centerX - (this.unit * 3.5f), this.baseY - (this.rectHalf * 12.5f), this.dot, this.fillPaint);
        this.path.reset();
        // This branch starts at the bend (3.0, 11.5) of the third stroke and rises straight up to
        // 12.9.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 11.5f, this.baseY, this.path, this.centerX - (this.unit * 3.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 12.9f, this.baseY, this.path, this.centerX - (this.unit * 3.0f));
        canvas.drawPath(this.path, this.strokePaint);
        this.dot = this.size / 50.0f;
        canvas.drawCircle(this.centerX - (this.unit * 3.0f), this.baseY - (this.rectHalf * 12.9f), this.dot, this.fillPaint);
        this.path.reset();
        // Both of the next two branches start on vertical runs at 3.0 units, at 12.0 and 11.0, and
        // bend inward to 2.5 units.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 12.0f, this.baseY, this.path, this.centerX - (this.unit * 3.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 12.4f, this.baseY, this.path, this.centerX - (this.unit * 2.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 12.7f, this.baseY, this.path, this.centerX - (this.unit * 2.5f));
        canvas.drawPath(this.path, this.strokePaint);
        this.dot = this.size / 100.0f;
        canvas.drawCircle(this.centerX - (this.unit * 2.5f), this.baseY - (this.rectHalf * 12.7f), this.dot, this.fillPaint);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.rectHalf, 11.0f, this.baseY, this.path, this.centerX - (this.unit * 3.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.4f, this.baseY, this.path, this.centerX - (this.unit * 2.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.8f, this.baseY, this.path, this.centerX - (this.unit * 2.5f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX - (this.unit * 2.5f), this.baseY - (this.rectHalf * 11.8f), this.dot, this.fillPaint);
        this.path.reset();
        // This branch starts at (2.5, 11.4), the corner of the branch just drawn, and continues
        // inward to 2.0 units.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 11.4f, this.baseY, this.path, this.centerX - (this.unit * 2.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.8f, this.baseY, this.path, this.centerX - (this.unit * 2.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 12.1f, this.baseY, this.path, this.centerX - (this.unit * 2.0f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX - (this.unit * 2.0f), this.baseY - (this.rectHalf * 12.1f), this.dot, this.fillPaint);
        this.path.reset();
        // The start factor 9.55 matches the third stroke's segment from (0.7, 9.0) to (3.0, 10.8)
        // at 1.4 units: 9.0 + 0.7/2.3 × 1.8 ≈ 9.55.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 9.55f, this.baseY, this.path, this.centerX - (this.unit * 1.4f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 10.6f, this.baseY, this.path, this.centerX - (this.unit * 1.4f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.0f, this.baseY, this.path, this.centerX - (this.unit * 0.9f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 12.0f, this.baseY, this.path, this.centerX - (this.unit * 0.9f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 12.4f, this.baseY, this.path, this.centerX - (this.unit * 1.4f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 13.2f, this.baseY, this.path, this.centerX - (this.unit * 1.4f));
        canvas.drawPath(this.path, this.strokePaint);
        this.dot = this.size / 50.0f;
        canvas.drawCircle(this.centerX - (this.unit * 1.4f), this.baseY - (this.rectHalf * 13.2f), this.dot, this.fillPaint);
        this.path.reset();
        // This branch starts on the vertical run at 1.4 units, which spans 12.4 to 13.2, and ends
        // one unit left of centre.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 12.6f, this.baseY, this.path, this.centerX - (this.unit * 1.4f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 12.8f, this.baseY, this.path, this.centerX - this.unit);
        canvas.drawPath(this.path, this.strokePaint);
        this.dot = this.size / 100.0f;
        canvas.drawCircle(this.centerX - this.unit, this.baseY - (this.rectHalf * 12.8f), this.dot, this.fillPaint);
        this.path.reset();
        // The start at (0.9, 12.0) is a corner of the zigzag above. This branch reaches 13.4
        // rectHalf, the highest point in the pattern.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 12.0f, this.baseY, this.path, this.centerX - (this.unit * 0.9f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 12.3f, this.baseY, this.path, this.centerX - (this.unit * 0.6f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 13.0f, this.baseY, this.path, this.centerX - (this.unit * 0.6f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 13.4f, this.baseY, this.path, this.centerX - (this.unit * 0.3f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX - (this.unit * 0.3f), this.baseY - (this.rectHalf * 13.4f), this.dot, this.fillPaint);
        this.path.reset();
        // The last two left branches start lower on the vertical run at 0.9 units, which spans
        // 11.0 to 12.0, at 11.5 and 11.2.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 11.5f, this.baseY, this.path, this.centerX - (this.unit * 0.9f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.8f, this.baseY, this.path, this.centerX - (this.unit * 0.3f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 12.0f, this.baseY, this.path, this.centerX - (this.unit * 0.3f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX - (this.unit * 0.3f), this.baseY - (this.rectHalf * 12.0f), this.dot, this.fillPaint);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.rectHalf, 11.2f, this.baseY, this.path, this.centerX - (this.unit * 0.9f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.5f, this.baseY, this.path, this.centerX - (this.unit * 1.3f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.8f, this.baseY, this.path, this.centerX - (this.unit * 1.3f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX - (this.unit * 1.3f), this.baseY - (this.rectHalf * 11.8f), this.dot, this.fillPaint);
        // Right half
        this.path.reset();
        // The right half uses its own constants rather than mirroring the left. Its trunk rises to
        // 3.5 instead of 2.5 rectHalf and ends at 8.0 units and 5.2 instead of 8.1 and 6.0, so
        // each side has to be edited separately.
        this.path.moveTo(this.centerX + (this.unit * 0.7f), this.baseY);
        ArcDrawer.lineToMinusProduct(this.rectHalf, 3.5f, this.baseY, this.path, this.centerX + (this.unit * 0.7f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 4.2f, this.baseY, this.path, this.centerX + (this.unit * 2.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 4.2f, this.baseY, this.path, this.centerX + (this.unit * 4.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 4.7f, this.baseY, this.path, this.centerX + (this.unit * 4.6f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 4.7f, this.baseY, this.path, this.centerX + (this.unit * 6.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 5.2f, this.baseY, this.path, this.centerX + (this.unit * 6.6f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 5.2f, this.baseY, this.path, this.centerX + (this.unit * 8.0f));
        canvas.drawPath(this.path, this.strokePaint);
        this.dot = this.size / 50.0f;
        canvas.drawCircle(this.centerX + (this.unit * 8.0f), this.baseY - (this.rectHalf * 5.2f), this.dot, this.fillPaint);
        this.path.reset();
        // This branch starts near the trunk's segment from (6.0, 4.7) to (6.6, 5.2) and zigzags
        // out to 7.6 units.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 4.9f, this.baseY, this.path, this.centerX + (this.unit * 6.2f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 4.9f, this.baseY, this.path, this.centerX + (this.unit * 6.9f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 4.4f, this.baseY, this.path, this.centerX + (this.unit * 6.9f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 4.4f, this.baseY, this.path, this.centerX + (this.unit * 7.6f));
        canvas.drawPath(this.path, this.strokePaint);
        // size/100 is set here and kept for the next four markers, including the end square below.
        this.dot = this.size / 100.0f;
        canvas.drawCircle(this.centerX + (this.unit * 7.6f), this.baseY - (this.rectHalf * 4.4f), this.dot, this.fillPaint);
        this.path.reset();
        // This branch starts at (6.9, 4.4), the corner of the branch just drawn.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 4.4f, this.baseY, this.path, this.centerX + (this.unit * 6.9f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 4.1f, this.baseY, this.path, this.centerX + (this.unit * 7.4f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX + (this.unit * 7.4f), this.baseY - (this.rectHalf * 4.1f), this.dot, this.fillPaint);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.rectHalf, 4.9f, this.baseY, this.path, this.centerX + (this.unit * 6.2f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 5.6f, this.baseY, this.path, this.centerX + (this.unit * 6.2f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 5.9f, this.baseY, this.path, this.centerX + (this.unit * 7.0f));
        canvas.drawPath(this.path, this.strokePaint);
        // The end point is 7.0 units right and 5.9 rectHalf up. The square uses the current dot,
        // size/100, so it is 14 px across for size 700.
        this.lastX = this.centerX + (this.unit * 7.0f);
        this.lastY = this.baseY - (this.rectHalf * 5.9f);
        canvas.drawRect(this.lastX - this.dot, this.lastY - this.dot, this.lastX + this.dot, this.lastY + this.dot, this.fillPaint);
        this.path.reset();
        // The start factor 4.6 is close to the trunk's segment from (4.0, 4.2) to (4.6, 4.7) at
        // 4.5 units: 4.2 + 0.5/0.6 × 0.5 ≈ 4.62.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 4.6f, this.baseY, this.path, this.centerX + (this.unit * 4.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 4.0f, this.baseY, this.path, this.centerX + (this.unit * 5.2f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 4.0f, this.baseY, this.path, this.centerX + (this.unit * 6.5f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX + (this.unit * 6.5f), this.baseY - (this.rectHalf * 4.0f), this.dot, this.fillPaint);
        this.path.reset();
        // Both of the next two branches start on the level run at 4.0 drawn just above, at 5.3 and
        // 5.4 units.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 4.0f, this.baseY, this.path, this.centerX + (this.unit * 5.3f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 4.3f, this.baseY, this.path, this.centerX + (this.unit * 5.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 4.3f, this.baseY, this.path, this.centerX + (this.unit * 6.0f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX + (this.unit * 6.0f), this.baseY - (this.rectHalf * 4.3f), this.dot, this.fillPaint);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.rectHalf, 4.0f, this.baseY, this.path, this.centerX + (this.unit * 5.4f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 3.6f, this.baseY, this.path, this.centerX + (this.unit * 5.7f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 3.6f, this.baseY, this.path, this.centerX + (this.unit * 6.5f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX + (this.unit * 6.5f), this.baseY - (this.rectHalf * 3.6f), this.dot, this.fillPaint);
        this.path.reset();
        // The start at (5.0, 4.7) is on the trunk's level run at 4.7, which spans 4.6 to 6.0
        // units.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 4.7f, this.baseY, this.path, this.centerX + (this.unit * 5.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 5.4f, this.baseY, this.path, this.centerX + (this.unit * 5.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 7.2f, this.baseY, this.path, this.centerX + (this.unit * 7.8f));
        canvas.drawPath(this.path, this.strokePaint);
        // size/60 applies only to this marker; the next branch sets size/100 again.
        this.dot = this.size / 60.0f;
        canvas.drawCircle(this.centerX + (this.unit * 7.8f), this.baseY - (this.rectHalf * 7.2f), this.dot, this.fillPaint);
        this.path.reset();
        // The start at (7.0, 6.7) is near the stroke from (5.0, 5.4) to (7.8, 7.2): at 7.0 units,
        // 5.4 + 2.0/2.8 × 1.8 ≈ 6.69.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 6.7f, this.baseY, this.path, this.centerX + (this.unit * 7.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 6.7f, this.baseY, this.path, this.centerX + (this.unit * 8.0f));
        canvas.drawPath(this.path, this.strokePaint);
        this.dot = this.size / 100.0f;
        canvas.drawCircle(this.centerX + (this.unit * 8.0f), this.baseY - (this.rectHalf * 6.7f), this.dot, this.fillPaint);
        this.path.reset();
        // The start at (5.2, 5.5) is near the same stroke, which is at ≈ 5.53 there. The branch
        // after it starts on this branch's vertical run.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 5.5f, this.baseY, this.path, this.centerX + (this.unit * 5.2f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 6.2f, this.baseY, this.path, this.centerX + (this.unit * 5.2f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 6.6f, this.baseY, this.path, this.centerX + (this.unit * 5.8f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX + (this.unit * 5.8f), this.baseY - (this.rectHalf * 6.6f), this.dot, this.fillPaint);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.rectHalf, 5.8f, this.baseY, this.path, this.centerX + (this.unit * 5.2f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 6.1f, this.baseY, this.path, this.centerX + (this.unit * 4.8f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 6.5f, this.baseY, this.path, this.centerX + (this.unit * 4.8f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX + (this.unit * 4.8f), this.baseY - (this.rectHalf * 6.5f), this.dot, this.fillPaint);
        this.path.reset();
        // The start at (3.5, 4.2) is on the trunk's level run at 4.2, which spans 2.0 to 4.0
        // units.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 4.2f, this.baseY, this.path, this.centerX + (this.unit * 3.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 4.8f, this.baseY, this.path, this.centerX + (this.unit * 3.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 5.4f, this.baseY, this.path, this.centerX + (this.unit * 4.2f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 6.0f, this.baseY, this.path, this.centerX + (this.unit * 4.2f));
        canvas.drawPath(this.path, this.strokePaint);
        this.dot = this.size / 60.0f;
        canvas.drawCircle(this.centerX + (this.unit * 4.2f), this.baseY - (this.rectHalf * 6.0f), this.dot, this.fillPaint);
        this.path.reset();
        // The second long right stroke starts at (0.7, 3.5), where the right trunk's first
        // vertical ends.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 3.5f, this.baseY, this.path, this.centerX + (this.unit * 0.7f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 4.0f, this.baseY, this.path, this.centerX + (this.unit * 0.7f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 4.4f, this.baseY, this.path, this.centerX + (this.unit * 1.3f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 6.0f, this.baseY, this.path, this.centerX + (this.unit * 1.3f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 6.5f, this.baseY, this.path, this.centerX + (this.unit * 2.2f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 6.5f, this.baseY, this.path, this.centerX + (this.unit * 3.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 7.8f, this.baseY, this.path, this.centerX + (this.unit * 5.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 7.8f, this.baseY, this.path, this.centerX + (this.unit * 6.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 8.2f, this.baseY, this.path, this.centerX + (this.unit * 7.3f));
        canvas.drawPath(this.path, this.strokePaint);
        this.lastX = this.centerX + (this.unit * 7.3f);
        this.lastY = this.baseY - (this.rectHalf * 8.2f);
        // size/90 sets the end square. The next two circles keep the same dot.
        this.dot = this.size / 90.0f;
        canvas.drawRect(this.lastX - this.dot, this.lastY - this.dot, this.lastX + this.dot, this.lastY + this.dot, this.fillPaint);
        this.path.reset();
        // Three branches start on this stroke's level run at 7.8, which spans 5.5 to 6.5 units: at
        // 6.4, at 6.0, and at the bend at 5.5.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 7.8f, this.baseY, this.path, this.centerX + (this.unit * 6.4f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 7.6f, this.baseY, this.path, this.centerX + (this.unit * 6.7f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 7.6f, this.baseY, this.path, this.centerX + (this.unit * 7.5f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX + (this.unit * 7.5f), this.baseY - (this.rectHalf * 7.6f), this.dot, this.fillPaint);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.rectHalf, 7.8f, this.baseY, this.path, this.centerX + (this.unit * 6.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 8.2f, this.baseY, this.path, this.centerX + (this.unit * 6.4f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX + (this.unit * 6.4f), this.baseY - (this.rectHalf * 8.2f), this.dot, this.fillPaint);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.rectHalf, 7.8f, this.baseY, this.path, this.centerX + (this.unit * 5.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 9.2f, this.baseY, this.path, this.centerX + (this.unit * 7.0f));
        canvas.drawPath(this.path, this.strokePaint);
        // size/50 applies only to this circle, about 14 px radius for size 700.
        this.dot = this.size / 50.0f;
        canvas.drawCircle(this.centerX + (this.unit * 7.0f), this.baseY - (this.rectHalf * 9.2f), this.dot, this.fillPaint);
        this.path.reset();
        // The start factor 8.26 matches the segment from (5.5, 7.8) to (7.0, 9.2) at 6.0 units:
        // 7.8 + 0.5/1.5 × 1.4 ≈ 8.27.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 8.26f, this.baseY, this.path, this.centerX + (this.unit * 6.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 9.5f, this.baseY, this.path, this.centerX + (this.unit * 6.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 10.2f, this.baseY, this.path, this.centerX + (this.unit * 7.0f));
        canvas.drawPath(this.path, this.strokePaint);
        this.lastX = this.centerX + (this.unit * 7.0f);
        this.lastY = this.baseY - (this.rectHalf * 10.2f);
        // size/90 is set again for this square, because the size/50 value from the previous branch
        // is still in dot.
        this.dot = this.size / 90.0f;
        canvas.drawRect(this.lastX - this.dot, this.lastY - this.dot, this.lastX + this.dot, this.lastY + this.dot, this.fillPaint);
        this.path.reset();
        // The next two branches start on the vertical run at 6.0 units just drawn, at its top,
        // 9.5, and lower down, at 8.8.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 9.5f, this.baseY, this.path, this.centerX + (this.unit * 6.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 10.3f, this.baseY, this.path, this.centerX + (this.unit * 6.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 10.7f, this.baseY, this.path, this.centerX + (this.unit * 6.5f));
        canvas.drawPath(this.path, this.strokePaint);
        this.dot = this.size / 100.0f;
        canvas.drawCircle(this.centerX + (this.unit * 6.5f), this.baseY - (this.rectHalf * 10.7f), this.dot, this.fillPaint);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.rectHalf, 8.8f, this.baseY, this.path, this.centerX + (this.unit * 6.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 9.0f, this.baseY, this.path, this.centerX + (this.unit * 5.4f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 9.4f, this.baseY, this.path, this.centerX + (this.unit * 5.4f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX + (this.unit * 5.4f), this.baseY - (this.rectHalf * 9.4f), this.dot, this.fillPaint);
        this.path.reset();
        // The start at (4.5, 7.2) is near the segment from (3.5, 6.5) to (5.5, 7.8), which is at
        // 7.15 at 4.5 units. The dot is still size/100 from the branch before.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 7.2f, this.baseY, this.path, this.centerX + (this.unit * 4.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 9.2f, this.baseY, this.path, this.centerX + (this.unit * 4.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 9.7f, this.baseY, this.path, this.centerX + (this.unit * 5.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 10.4f, this.baseY, this.path, this.centerX + (this.unit * 5.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.0f, this.baseY, this.path, this.centerX + (this.unit * 5.8f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX + (this.unit * 5.8f), this.baseY - (this.rectHalf * 11.0f), this.dot, this.fillPaint);
        this.path.reset();
        // The start factor 10.55 matches the segment from (5.0, 10.4) to (5.8, 11.0) at 5.2 units:
        // 10.4 + 0.2/0.8 × 0.6 = 10.55.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 10.55f, this.baseY, this.path, this.centerX + (this.unit * 5.2f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.2f, this.baseY, this.path, this.centerX + (this.unit * 5.2f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.6f, this.baseY, this.path, this.centerX + (this.unit * 5.8f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX + (this.unit * 5.8f), this.baseY - (this.rectHalf * 11.6f), this.dot, this.fillPaint);
        this.path.reset();
        // This branch starts on the vertical run at 5.2 units, which spans 10.55 to 11.2, and
        // bends inward to 4.8 units.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 10.65f, this.baseY, this.path, this.centerX + (this.unit * 5.2f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 10.9f, this.baseY, this.path, this.centerX + (this.unit * 4.8f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.5f, this.baseY, this.path, this.centerX + (this.unit * 4.8f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX + (this.unit * 4.8f), this.baseY - (this.rectHalf * 11.5f), this.dot, this.fillPaint);
        this.path.reset();
        // The start at (5.0, 10.0) is on the vertical run at 5.0 units, which spans 9.7 to 10.4.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 10.0f, this.baseY, this.path, this.centerX + (this.unit * 5.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 10.0f, this.baseY, this.path, this.centerX + (this.unit * 5.5f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX + (this.unit * 5.5f), this.baseY - (this.rectHalf * 10.0f), this.dot, this.fillPaint);
        this.path.reset();
        // Both of the next two branches start on the vertical run at 4.5 units, which spans 7.2 to
        // 9.2, at 7.9 and 8.5.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 7.9f, this.baseY, this.path, this.centerX + (this.unit * 4.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 8.4f, this.baseY, this.path, this.centerX + (this.unit * 5.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 8.9f, this.baseY, this.path, this.centerX + (this.unit * 5.0f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX + (this.unit * 5.0f), this.baseY - (this.rectHalf * 8.9f), this.dot, this.fillPaint);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.rectHalf, 8.5f, this.baseY, this.path, this.centerX + (this.unit * 4.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 9.0f, this.baseY, this.path, this.centerX + (this.unit * 4.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 9.5f, this.baseY, this.path, this.centerX + (this.unit * 4.0f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX + (this.unit * 4.0f), this.baseY - (this.rectHalf * 9.5f), this.dot, this.fillPaint);
        this.path.reset();
        // The start at (2.5, 6.5) is on the second right stroke's level run at 6.5, which spans
        // 2.2 to 3.5 units.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 6.5f, this.baseY, this.path, this.centerX + (this.unit * 2.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 7.5f, this.baseY, this.path, this.centerX + (this.unit * 2.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 7.9f, this.baseY, this.path, this.centerX + (this.unit * 3.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 8.3f, this.baseY, this.path, this.centerX + (this.unit * 3.0f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX + (this.unit * 3.0f), this.baseY - (this.rectHalf * 8.3f), this.dot, this.fillPaint);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.rectHalf, 7.0f, this.baseY, this.path, this.centerX + (this.unit * 2.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 7.5f, this.baseY, this.path, this.centerX + (this.unit * 2.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 8.0f, this.baseY, this.path, this.centerX + (this.unit * 2.0f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX + (this.unit * 2.0f), this.baseY - (this.rectHalf * 8.0f), this.dot, this.fillPaint);
        this.path.reset();
        // The start at (1.3, 5.0) is on the vertical run at 1.3 units, which spans 4.4 to 6.0. The
        // next branch begins on this one's level run at 2.2.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 5.0f, this.baseY, this.path, this.centerX + (this.unit * 1.3f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 5.0f, this.baseY, this.path, this.centerX + (this.unit * 2.2f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 5.4f, this.baseY, this.path, this.centerX + (this.unit * 2.5f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX + (this.unit * 2.5f), this.baseY - (this.rectHalf * 5.4f), this.dot, this.fillPaint);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.rectHalf, 5.0f, this.baseY, this.path, this.centerX + (this.unit * 2.2f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 5.0f, this.baseY, this.path, this.centerX + (this.unit * 2.9f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 5.4f, this.baseY, this.path, this.centerX + (this.unit * 3.3f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX + (this.unit * 3.3f), this.baseY - (this.rectHalf * 5.4f), this.dot, this.fillPaint);
        this.path.reset();
        // The third long right stroke starts at (0.7, 4.0), where the second right stroke's first
        // vertical ends, and climbs to 12.4.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 4.0f, this.baseY, this.path, this.centerX + (this.unit * 0.7f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 9.0f, this.baseY, this.path, this.centerX + (this.unit * 0.7f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 10.8f, this.baseY, this.path, this.centerX + (this.unit * 3.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.5f, this.baseY, this.path, this.centerX + (this.unit * 3.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 12.4f, this.baseY, this.path, this.centerX + (this.unit * 4.3f));
        canvas.drawPath(this.path, this.strokePaint);
        this.dot = this.size / 50.0f;
        canvas.drawCircle(this.centerX + (this.unit * 4.3f), this.baseY - (this.rectHalf * 12.4f), this.dot, this.fillPaint);
        this.path.reset();
        // The start factor 11.88 is the same as on the left side, although this stroke's segment
        // from (3.0, 11.5) runs to 12.4 rather than 12.5.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 11.88f, this.baseY, this.path, this.centerX + (this.unit * 3.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 12.5f, this.baseY, this.path, this.centerX + (this.unit * 3.5f));
        canvas.drawPath(this.path, this.strokePaint);
        this.dot = this.size / 100.0f;
        canvas.drawCircle(this.centerX + (this.unit * 3.5f), this.baseY - (this.rectHalf * 12.5f), this.dot, this.fillPaint);
        this.path.reset();
        // This branch starts at the bend (3.0, 11.5) and rises to 12.9, where it ends with a
        // size/50 dot.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 11.5f, this.baseY, this.path, this.centerX + (this.unit * 3.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 12.9f, this.baseY, this.path, this.centerX + (this.unit * 3.0f));
        canvas.drawPath(this.path, this.strokePaint);
        this.dot = this.size / 50.0f;
        canvas.drawCircle(this.centerX + (this.unit * 3.0f), this.baseY - (this.rectHalf * 12.9f), this.dot, this.fillPaint);
        this.path.reset();
        // Both of the next two branches start on runs at 3.0 units, at 11.5 and 10.8, and bend
        // inward to 2.5 units with size/100 dots.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 11.5f, this.baseY, this.path, this.centerX + (this.unit * 3.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.9f, this.baseY, this.path, this.centerX + (this.unit * 2.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 12.4f, this.baseY, this.path, this.centerX + (this.unit * 2.5f));
        canvas.drawPath(this.path, this.strokePaint);
        this.dot = this.size / 100.0f;
        canvas.drawCircle(this.centerX + (this.unit * 2.5f), this.baseY - (this.rectHalf * 12.4f), this.dot, this.fillPaint);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.rectHalf, 10.8f, this.baseY, this.path, this.centerX + (this.unit * 3.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.1f, this.baseY, this.path, this.centerX + (this.unit * 2.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.5f, this.baseY, this.path, this.centerX + (this.unit * 2.5f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX + (this.unit * 2.5f), this.baseY - (this.rectHalf * 11.5f), this.dot, this.fillPaint);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.rectHalf, 11.1f, this.baseY, this.path, this.centerX + (this.unit * 2.5f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.4f, this.baseY, this.path, this.centerX + (this.unit * 2.0f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.9f, this.baseY, this.path, this.centerX + (this.unit * 2.0f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX + (this.unit * 2.0f), this.baseY - (this.rectHalf * 11.9f), this.dot, this.fillPaint);
        this.path.reset();
        // The start factor 9.55 matches the segment from (0.7, 9.0) to (3.0, 10.8) at 1.4 units:
        // 9.0 + 0.7/2.3 × 1.8 ≈ 9.55.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 9.55f, this.baseY, this.path, this.centerX + (this.unit * 1.4f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 10.6f, this.baseY, this.path, this.centerX + (this.unit * 1.4f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.0f, this.baseY, this.path, this.centerX + (this.unit * 0.9f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 12.0f, this.baseY, this.path, this.centerX + (this.unit * 0.9f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 12.4f, this.baseY, this.path, this.centerX + (this.unit * 1.4f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 13.2f, this.baseY, this.path, this.centerX + (this.unit * 1.4f));
        canvas.drawPath(this.path, this.strokePaint);
        this.dot = this.size / 50.0f;
        canvas.drawCircle(this.centerX + (this.unit * 1.4f), this.baseY - (this.rectHalf * 13.2f), this.dot, this.fillPaint);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.rectHalf, 12.6f, this.baseY, this.path, this.centerX + (this.unit * 1.4f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 12.8f, this.baseY, this.path, this.centerX + this.unit);
        canvas.drawPath(this.path, this.strokePaint);
        this.dot = this.size / 100.0f;
        canvas.drawCircle(this.centerX + this.unit, this.baseY - (this.rectHalf * 12.8f), this.dot, this.fillPaint);
        this.path.reset();
        // The right top branch ends at (0.6, 13.2), while its left counterpart ends at (0.3,
        // 13.4), so the tips are not symmetric.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 12.0f, this.baseY, this.path, this.centerX + (this.unit * 0.9f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 12.3f, this.baseY, this.path, this.centerX + (this.unit * 0.6f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 13.2f, this.baseY, this.path, this.centerX + (this.unit * 0.6f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX + (this.unit * 0.6f), this.baseY - (this.rectHalf * 13.2f), this.dot, this.fillPaint);
        this.path.reset();
        ArcDrawer.moveToMinusProduct(this.rectHalf, 11.5f, this.baseY, this.path, this.centerX + (this.unit * 0.9f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.8f, this.baseY, this.path, this.centerX + (this.unit * 0.3f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 12.0f, this.baseY, this.path, this.centerX + (this.unit * 0.3f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX + (this.unit * 0.3f), this.baseY - (this.rectHalf * 12.0f), this.dot, this.fillPaint);
        this.path.reset();
        // This is the last marker. drawPattern leaves both paints at colors[1] and rectHalf at
        // size/10, and the next onDraw resets both before using them.
        ArcDrawer.moveToMinusProduct(this.rectHalf, 11.2f, this.baseY, this.path, this.centerX + (this.unit * 0.9f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.5f, this.baseY, this.path, this.centerX + (this.unit * 1.3f));
        ArcDrawer.lineToMinusProduct(this.rectHalf, 11.8f, this.baseY, this.path, this.centerX + (this.unit * 1.3f));
        canvas.drawPath(this.path, this.strokePaint);
        canvas.drawCircle(this.centerX + (this.unit * 1.3f), this.baseY - (this.rectHalf * 11.8f), this.dot, this.fillPaint);
    }

    /**
     * Returns a new list on each call, with twenty one-element arrays in '#AARRGGBB' form.
     * Changing a returned array therefore doesn't affect later calls. The constructor accepts
     * indexes 0 to 19 into it.
     */
    @Override
    public List<String[]> getPossibleColorList() {
        LinkedList<String[]> linkedList = new LinkedList<>();
        linkedList.add(new String[]{"#30FFCD02"});
        linkedList.add(new String[]{"#30FF0000"});
        linkedList.add(new String[]{"#300BD318"});
        linkedList.add(new String[]{"#3087CEFA"});
        linkedList.add(new String[]{"#3001FDD7"});
        linkedList.add(new String[]{"#30b3ffb3"});
        linkedList.add(new String[]{"#30C86EDF"});
        linkedList.add(new String[]{"#30808000"});
        linkedList.add(new String[]{"#30F0A30A"});
        linkedList.add(new String[]{"#30A04000"});
        linkedList.add(new String[]{"#30CCCCCC"});
        linkedList.add(new String[]{"#3076608A"});
        linkedList.add(new String[]{"#3087794E"});
        linkedList.add(new String[]{"#30D80073"});
        linkedList.add(new String[]{"#306D8764"});
        linkedList.add(new String[]{"#30825A2C"});
        linkedList.add(new String[]{"#304d79ff"});
        linkedList.add(new String[]{"#30ff6600"});
        linkedList.add(new String[]{"#306A00FF"});
        linkedList.add(new String[]{"#301BA1E2"});
        return linkedList;
    }

    /**
     * Redraws the whole view each time. It sets up the paints, draws the base figure below and
     * around baseY in colors[2], and then calls drawPattern. Every coordinate is recomputed from
     * size and height, so the scratch fields carry nothing from one frame to the next.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Opaque black covers whatever was drawn before, so the partly transparent colours always
        // blend over black.
        canvas.drawColor(Color.BLACK);
        // Style and width are set here on every draw because drawPattern reuses these paints
        // without setting them. strokeWidth/7 is about 2.86 px for size 700.
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(this.strokeWidth / 7.0f);
        // Setting both paints to colors[2] undoes drawPattern's switch to colors[1] from the
        // previous frame. Without it, the base would be drawn in entry 1 from the second frame on.
        this.strokePaint.setColor(Color.parseColor(this.colors[2]));
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setStrokeWidth(0.0f);
        this.fillPaint.setColor(Color.parseColor(this.colors[2]));
        // These are the same formulas drawPattern uses. They are computed here as well because the
        // base is drawn before drawPattern runs.
        this.centerX = this.size / 2.0f;
        this.baseY = (this.height * 80) / 100.0f;
        this.unit = (this.size * 5) / 100.0f;
        // Filled base outline
        this.path.reset();
        // The outline starts at baseY + 1 unit, 1.8 units right of centre, and runs straight
        // across to 1.8 units left. The remaining points use factors of unit, not rectHalf: 2.0
        // and 4.0, with notches at ±0.3 and ±1.1 units.
        this.path.moveTo(this.centerX + (this.unit * 1.8f), this.baseY + this.unit);
        this.path.lineTo(this.centerX - (this.unit * 1.8f), this.baseY + this.unit);
        ArcDrawer.lineToPlusProduct(this.unit, 2.0f, this.baseY, this.path, this.centerX - (this.unit * 1.8f));
        ArcDrawer.lineToPlusProduct(this.unit, 2.0f, this.baseY, this.path, this.centerX - (this.unit * 1.1f));
        ArcDrawer.lineToPlusProduct(this.unit, 4.0f, this.baseY, this.path, this.centerX - (this.unit * 1.1f));
        ArcDrawer.lineToPlusProduct(this.unit, 4.0f, this.baseY, this.path, this.centerX - (this.unit * 0.3f));
        ArcDrawer.lineToPlusProduct(this.unit, 2.0f, this.baseY, this.path, this.centerX - (this.unit * 0.3f));
        ArcDrawer.lineToPlusProduct(this.unit, 2.0f, this.baseY, this.path, this.centerX + (this.unit * 0.3f));
        ArcDrawer.lineToPlusProduct(this.unit, 4.0f, this.baseY, this.path, this.centerX + (this.unit * 0.3f));
        ArcDrawer.lineToPlusProduct(this.unit, 4.0f, this.baseY, this.path, this.centerX + (this.unit * 1.1f));
        ArcDrawer.lineToPlusProduct(this.unit, 2.0f, this.baseY, this.path, this.centerX + (this.unit * 1.1f));
        ArcDrawer.lineToPlusProduct(this.unit, 2.0f, this.baseY, this.path, this.centerX + (this.unit * 1.8f));
        // close() adds the edge from the last point back to the start at 1.8 units right, which
        // completes the boundary of the filled shape.
        this.path.close();
        canvas.drawPath(this.path, this.fillPaint);
        // The two vertical lines at 1.7 and 1.1 units right run from baseY + 1 unit to baseY + 4
        // units; with size 700 and height 1000 that is y 835 to 940.
        canvas.drawLine(this.centerX + (this.unit * 1.7f), this.baseY + this.unit, this.centerX + (this.unit * 1.7f), this.baseY + (this.unit * 4.0f), this.strokePaint);
        canvas.drawLine(this.centerX + (this.unit * 1.1f), this.baseY + this.unit, this.centerX + (this.unit * 1.1f), this.baseY + (this.unit * 4.0f), this.strokePaint);
        this.lastX = this.centerX + (this.unit * 1.7f);
        this.lastY = this.baseY + (this.unit * 4.0f);
        // rectHalf becomes size/120, about 5.83 px for size 700, replacing the size/10 that
        // drawPattern left. Each end rectangle is then 11.7 px wide and 23.3 px tall, centred on a
        // line's end.
        this.rectHalf = this.size / 120.0f;
        canvas.drawRect(this.lastX - this.rectHalf, this.lastY - (this.rectHalf * 2.0f), this.lastX + this.rectHalf, this.lastY + (this.rectHalf * 2.0f), this.fillPaint);
        this.lastX = this.centerX + (this.unit * 1.1f);
        this.lastY = this.baseY + (this.unit * 4.0f);
        canvas.drawRect(this.lastX - this.rectHalf, this.lastY - (this.rectHalf * 2.0f), this.lastX + this.rectHalf, this.lastY + (this.rectHalf * 2.0f), this.fillPaint);
        this.path.reset();
        // The left leg starts half a unit left of centre on baseY + 1 unit, jogs out to 1.2 units,
        // and ends at 5.0 units, where the filled rectangle is drawn.
        this.path.moveTo(this.centerX - (this.unit / 2.0f), this.baseY + this.unit);
        ArcDrawer.lineToPlusProduct(this.unit, 2.5f, this.baseY, this.path, this.centerX - (this.unit / 2.0f));
        ArcDrawer.lineToPlusProduct(this.unit, 3.0f, this.baseY, this.path, this.centerX - (this.unit * 1.2f));
        ArcDrawer.lineToPlusProduct(this.unit, 5.0f, this.baseY, this.path, this.centerX - (this.unit * 1.2f));
        canvas.drawPath(this.path, this.strokePaint);
        this.lastX = this.centerX - (this.unit * 1.2f);
        this.lastY = this.baseY + (this.unit * 5.0f);
        canvas.drawRect(this.lastX - this.rectHalf, this.lastY - (this.rectHalf * 2.0f), this.lastX + this.rectHalf, this.lastY + (this.rectHalf * 2.0f), this.fillPaint);
        this.path.reset();
        // The second leg repeats the first from 1.7 units out and ends at 2.6 units. Its rectangle
        // is centred on the same factors as the last call.
        this.path.moveTo(this.centerX - (this.unit * 1.7f), this.baseY + this.unit);
        ArcDrawer.lineToPlusProduct(this.unit, 2.5f, this.baseY, this.path, this.centerX - (this.unit * 1.7f));
        ArcDrawer.lineToPlusProduct(this.unit, 3.0f, this.baseY, this.path, this.centerX - (this.unit * 2.6f));
        ArcDrawer.lineToPlusProduct(this.unit, 5.0f, this.baseY, this.path, this.centerX - (this.unit * 2.6f));
        canvas.drawPath(this.path, this.strokePaint);
        this.lastX = this.centerX - (this.unit * 2.6f);
        this.lastY = this.baseY + (this.unit * 5.0f);
        canvas.drawRect(this.lastX - this.rectHalf, this.lastY - (this.rectHalf * 2.0f), this.lastX + this.rectHalf, this.lastY + (this.rectHalf * 2.0f), this.fillPaint);
        // Three stroked rectangles on the left, at 2.5, 3.0 and 3.5 units, are centred unit/7
        // above baseY, which is 5 px for size 700. With half-height 2.2 rectHalf, each is 11.7 ×
        // 25.7 px.
        this.lastX = this.centerX - (this.unit * 2.5f);
        this.lastY = this.baseY - (this.unit / 7.0f);
        canvas.drawRect(this.lastX - this.rectHalf, this.lastY - (this.rectHalf * 2.2f), this.lastX + this.rectHalf, this.lastY + (this.rectHalf * 2.2f), this.strokePaint);
        this.lastX = this.centerX - (this.unit * 3.0f);
        canvas.drawRect(this.lastX - this.rectHalf, this.lastY - (this.rectHalf * 2.2f), this.lastX + this.rectHalf, this.lastY + (this.rectHalf * 2.2f), this.strokePaint);
        this.lastX = this.centerX - (this.unit * 3.5f);
        canvas.drawRect(this.lastX - this.rectHalf, this.lastY - (this.rectHalf * 2.2f), this.lastX + this.rectHalf, this.lastY + (this.rectHalf * 2.2f), this.strokePaint);
        // The right-hand row is centred on baseY itself, with half-height 3.0 rectHalf, so each
        // rectangle is 11.7 × 35 px for size 700.
        this.lastX = this.centerX + (this.unit * 2.5f);
        this.lastY = this.baseY;
        canvas.drawRect(this.lastX - this.rectHalf, this.lastY - (this.rectHalf * 3.0f), this.lastX + this.rectHalf, this.lastY + (this.rectHalf * 3.0f), this.strokePaint);
        this.lastX = this.centerX + (this.unit * 3.0f);
        canvas.drawRect(this.lastX - this.rectHalf, this.lastY - (this.rectHalf * 3.0f), this.lastX + this.rectHalf, this.lastY + (this.rectHalf * 3.0f), this.strokePaint);
        this.lastX = this.centerX + (this.unit * 3.5f);
        canvas.drawRect(this.lastX - this.rectHalf, this.lastY - (this.rectHalf * 3.0f), this.lastX + this.rectHalf, this.lastY + (this.rectHalf * 3.0f), this.strokePaint);
        this.lastX = this.centerX - (this.unit * 2.5f);
        // lastY is the bottom edge of the left rectangles: 800 − 5 + 12.83 ≈ 807.8 for size 700.
        // Each line then drops 1.5 units, 52.5 px, to a filled circle of radius rectHalf.
        this.lastY = this.baseY - (this.unit / 7.0f) + (this.rectHalf * 2.2f);
        canvas.drawLine(this.lastX, this.lastY, this.lastX, this.lastY + (this.unit * 1.5f), this.strokePaint);
        canvas.drawCircle(this.lastX, this.lastY + (this.unit * 1.5f), this.rectHalf, this.fillPaint);
        this.lastX = this.centerX - (this.unit * 3.0f);
        canvas.drawLine(this.lastX, this.lastY, this.lastX, this.lastY + (this.unit * 1.5f), this.strokePaint);
        canvas.drawCircle(this.lastX, this.lastY + (this.unit * 1.5f), this.rectHalf, this.fillPaint);
        this.lastX = this.centerX - (this.unit * 3.5f);
        canvas.drawLine(this.lastX, this.lastY, this.lastX, this.lastY + (this.unit * 1.5f), this.strokePaint);
        canvas.drawCircle(this.lastX, this.lastY + (this.unit * 1.5f), this.rectHalf, this.fillPaint);
        this.lastX = this.centerX + (this.unit * 2.5f);
        // lastY is the bottom edge of the right rectangles, baseY + 3 rectHalf = 817.5 for size
        // 700. These lines drop 1.9 units, 66.5 px, to 884.
        this.lastY = this.baseY + (this.rectHalf * 3.0f);
        canvas.drawLine(this.lastX, this.lastY, this.lastX, this.lastY + (this.unit * 1.9f), this.strokePaint);
        canvas.drawCircle(this.lastX, this.lastY + (this.unit * 1.9f), this.rectHalf, this.fillPaint);
        this.lastX = this.centerX + (this.unit * 3.0f);
        canvas.drawLine(this.lastX, this.lastY, this.lastX, this.lastY + (this.unit * 1.9f), this.strokePaint);
        canvas.drawCircle(this.lastX, this.lastY + (this.unit * 1.9f), this.rectHalf, this.fillPaint);
        this.lastX = this.centerX + (this.unit * 3.5f);
        canvas.drawLine(this.lastX, this.lastY, this.lastX, this.lastY + (this.unit * 1.9f), this.strokePaint);
        canvas.drawCircle(this.lastX, this.lastY + (this.unit * 1.9f), this.rectHalf, this.fillPaint);
        // drawPattern runs last so that the pattern is painted over the base. Calling it earlier
        // would also leave the base drawn with drawPattern's colors[1] paints.
        drawPattern(canvas);
    }

    @Override
    public final void release() {}

    @Override
    public int getDefaultBrightness() {
        return 20;
    }
}
