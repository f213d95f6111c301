/*
 * Draws a left-right symmetric line-art figure on a black background inside an Android view, sized
 * by the width and height given at construction. The constructor builds a palette in one of two
 * ways: it derives one from a caller-given hex suffix, or it picks one of twenty built-in
 * single-color entries, which setBrightness then expands to four slots. The constructor also
 * precomputes percentage coordinates, a corner-rounding effect and a blur mask. onDraw reads only
 * those fields. It scatters random dots, then builds each shape into the one shared Path and
 * paints it with the one shared Paint. Most shapes are drawn twice (sharp, then blurred in
 * palette[0]) or three times (black, palette[3] fill, palette[2] outline), and most left-side
 * shapes have a right-side twin whose x values are width minus the left ones.
 */
package app.glyph;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import color.ColorAlpha;
import util.HexFormat;
import text.StringBuilderFactory;
import drawing.ArcDrawer;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * Subclass of BaseColorView that overrides its palette hooks and onDraw; all geometry is fixed in
 * final fields at construction, so drawing at another size needs a new instance.
 */
public final class AvatarFaceView extends BaseColorView {

    /**
     * Single Paint reused for every shape in onDraw; each block changes color, style, stroke
     * width, mask filter or path effect in place, so a setting left from one block carries into
     * the next until paint.reset() clears it.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Single Path reused for every shape; each shape starts with path.reset(), so earlier contours
     * are not painted again.
     */
    public final Path path = new Path();

    /**
     * Horizontal middle, recomputed as width / 2 in each onDraw; it is the axis that the mirrored
     * shapes reflect about.
     */
    public float centerX;

    /**
     * Radius of the background dots, set in onDraw to width / 200, e.g. 2 for a view 400 wide.
     */
    public float dotRadius;

    /**
     * Rounds path corners with radius unit / 2; it is on the paint from the black rounded polygon
     * through the first small slot 2 triangle, then cleared by paint.reset().
     */
    public final CornerPathEffect cornerEffect;

    /**
     * Color tail appended after '#' and a varying prefix to build every palette slot; in the
     * built-in branch it is the last six characters of the chosen entry.
     */
    public String suffix;

    /**
     * Unseeded, and no positions are stored, so the dot pattern differs between instances and on
     * every redraw.
     */
    public final Random random = new Random();

    /**
     * Blur of radius unit in NORMAL style; set on the paint for a second pass of a shape in
     * palette[0], giving a soft halo around the sharp first pass.
     */
    public final BlurMaskFilter blurMask;

    /**
     * Parsed with Color.parseColor in onDraw, which reads indices 0 to 3, so the array must hold
     * four parseable entries before the first draw.
     */
    public String[] palette;

    /**
     * Copied from the constructor's int arguments; every coordinate below is a fraction of these
     * two values.
     */
    public final float width;

    public final float height;

    /**
     * One fortieth of the width, e.g. 10 for width 400; it sets the stroke widths (unit / 6, unit
     * / 10), the corner radius and the blur radius.
     */
    public final float unit;

    /**
     * Each xAtN field is N percent of width, e.g. xAt42 = 168 for width 400; the mirrored shapes
     * use width - xAtN, so width - xAt42 = 232, which is 58 percent.
     */
    public final float xAt42;

    public final float xAt40;

    public final float xAt45;

    public final float xAt38;

    public final float xAt30;

    public final float xAt26;

    public final float xAt22;

    public final float xAt20;

    public final float xAt46;

    public final float xAt28;

    public final float xAt48;

    public final float xAt35;

    public final float xAt60;

    /**
     * Each yAtN field is N percent of height, e.g. yAt75 = 450 for height 600; percentages without
     * a field are placed through ArcDrawer helpers or inline arithmetic in onDraw.
     */
    public final float yAt75;

    public final float yAt70;

    public final float yAt60;

    public final float yAt40;

    public final float yAt35;

    public final float yAt28;

    public final float yAt22;

    public final float yAt20;

    public final float yAt92;

    public final float yAt63;

    /**
     * Settles palette and suffix first, then the geometry; index chooses a built-in color, and the
     * suffix argument only matters when index is -1.
     */
    public AvatarFaceView(Context context, int width, int height, int index, String suffix) {
        super(context);
        this.suffix = suffix;
        // Custom-color branch, taken only for index -1 with a non-null suffix; it fills all four
        // slots directly without calling setBrightness, with slot 0 as '#' plus the suffix and
        // slots 1 to 3 from ColorAlpha.format with 50, 30 and 10.
        if (index == -1 && suffix != null) {
            palette = new String[]{StringBuilderFactory.concat("#", suffix),
                    ColorAlpha.format(50, StringBuilderFactory.create("#"), suffix),
                    ColorAlpha.format(30, StringBuilderFactory.create("#"), suffix),
                    ColorAlpha.format(10, StringBuilderFactory.create("#"), suffix)};
        } else {
            // Every entry in this list holds one color, but onDraw reads palette[0] through
            // palette[3]. So the entry's RGB becomes the suffix, and setBrightness builds all four
            // slots from it.
            List<String[]> list = getPossibleColorList();
            // Any index outside 0 to 19, including -1 with a null suffix, falls back to the first
            // entry.
            if (list != null && index >= 0 && index < list.size()) {
                palette = list.get(index);
            } else {
                palette = list.get(0);
            }
            // Keeps the last six characters, dropping '#' and the two leading hex digits; e.g.
            // "#26FF0000" gives "FF0000", and the suffix argument is overwritten.
            this.suffix = palette[0].substring(palette[0].length() - 6);
            // Replaces the one-element array with four slots at the default brightness of 50;
            // setBrightness also calls invalidate() here.
            setBrightness(getDefaultBrightness());
        }

        this.width = width;
        this.height = height;
        // The percent fields multiply the int by N before dividing, e.g. 28 * 400 / 100 = 112.0
        // for xAt28.
        this.unit = (float)width / 40.0F;
        this.xAt20 = (float)(20 * width) / 100.0F;
        this.xAt22 = (float)(22 * width) / 100.0F;
        this.xAt26 = (float)(26 * width) / 100.0F;
        this.xAt28 = (float)(28 * width) / 100.0F;
        this.xAt30 = (float)(30 * width) / 100.0F;
        this.xAt35 = (float)(35 * width) / 100.0F;
        this.xAt38 = (float)(38 * width) / 100.0F;
        this.xAt40 = (float)(40 * width) / 100.0F;
        this.xAt42 = (float)(42 * width) / 100.0F;
        this.xAt45 = (float)(45 * width) / 100.0F;
        this.xAt46 = (float)(46 * width) / 100.0F;
        this.xAt48 = (float)(48 * width) / 100.0F;
        this.xAt60 = (float)(60 * width) / 100.0F;
        this.yAt20 = (float)(20 * height) / 100.0F;
        this.yAt22 = (float)(22 * height) / 100.0F;
        this.yAt28 = (float)(28 * height) / 100.0F;
        this.yAt35 = (float)(35 * height) / 100.0F;
        this.yAt40 = (float)(40 * height) / 100.0F;
        this.yAt60 = (float)(60 * height) / 100.0F;
        this.yAt63 = (float)(63 * height) / 100.0F;
        this.yAt70 = (float)(70 * height) / 100.0F;
        this.yAt75 = (float)(75 * height) / 100.0F;
        this.yAt92 = (float)(92 * height) / 100.0F;

        // Both scale with the view through unit: for width 400 the corner radius is 5 and the blur
        // radius is 10.
        this.cornerEffect = new CornerPathEffect(this.unit / 2.0F);
        this.blurMask = new BlurMaskFilter(this.unit, BlurMaskFilter.Blur.NORMAL);
    }

    @Override
    public final void setBrightness(int brightness) {
        // Rebuilds all four palette slots from the suffix. Slot 0 is the bare suffix, slot 1
        // carries the hex of the brightness, and slots 2 and 3 are written by ColorAlpha.appendHex with offsets
        // of -20 and -40 from the brightness.
        String[] colors = new String[4];
        // Slot 0 ignores brightness, so the palette[0] glow passes in onDraw keep the same color
        // at every brightness.
        colors[0] = StringBuilderFactory.create("#").append(this.suffix).toString();
        colors[1] = StringBuilderFactory.create("#").append(HexFormat.toHex(brightness)).append(this.suffix).toString();
        StringBuilder slot2Builder = StringBuilderFactory.create("#");
        ColorAlpha.appendHex(brightness, -20, slot2Builder);
        colors[2] = slot2Builder.append(this.suffix).toString();
        StringBuilder slot3Builder = StringBuilderFactory.create("#");
        ColorAlpha.appendHex(brightness, -40, slot3Builder);
        colors[3] = slot3Builder.append(this.suffix).toString();
        // Installs a fresh array instead of writing into the old one; invalidate() then asks for a
        // redraw so onDraw reads the new colors.
        this.palette = colors;
        this.invalidate();
    }

    @Override
    public int getDefaultBrightness() {
        // Used by the constructor only in the built-in color branch.
        return 50;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Built anew on every call; the constructor keeps only the chosen array. It holds twenty
        // entries, each '#' plus eight hex digits, so valid indices are 0 to 19.
        List<String[]> list = new LinkedList<String[]>();
        list.add(new String[]{"#26FFCD02"});
        list.add(new String[]{"#26FF0000"});
        list.add(new String[]{"#260BD318"});
        list.add(new String[]{"#2687CEFA"});
        list.add(new String[]{"#2601FDD7"});
        list.add(new String[]{"#26b3ffb3"});
        list.add(new String[]{"#26C86EDF"});
        list.add(new String[]{"#26808000"});
        list.add(new String[]{"#26F0A30A"});
        list.add(new String[]{"#26A04000"});
        list.add(new String[]{"#26CCCCCC"});
        list.add(new String[]{"#2676608A"});
        list.add(new String[]{"#2687794E"});
        list.add(new String[]{"#26D80073"});
        list.add(new String[]{"#266D8764"});
        list.add(new String[]{"#26825A2C"});
        list.add(new String[]{"#264d79ff"});
        list.add(new String[]{"#26ff6600"});
        list.add(new String[]{"#266A00FF"});
        list.add(new String[]{"#261BA1E2"});
        return list;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Whatever the superclass draws is then hidden by the black fill that follows.
        super.onDraw(canvas);
        // Clears the whole view to opaque black before anything is drawn.
        canvas.drawColor(Color.BLACK);
        // Fill style and the unit / 6 width are set again here because the paint still holds what
        // the previous onDraw left after its final reset.
        paint.setColor(Color.parseColor(palette[1]));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(unit / 6.0F);
        // The loop runs while i < width / 3, e.g. width 400 gives i from 0 to 133, which is 134
        // dots. The positions come from nextInt((int) width) and nextInt((int) height), landing in
        // [0, width) and [0, height), so both must cast to at least 1 or nextInt throws
        // IllegalArgumentException.
        dotRadius = width / 200.0F;
        // random background dots
        for(int i = 0; (float)i < width / 3.0F; ++i) {
            canvas.drawCircle((float)random.nextInt((int)width), (float)random.nextInt((int)height), dotRadius, paint);
        }

        // Triangle from (50%, 92%) down to the bottom edge between 28% and 72% of the width.
        paint.setColor(Color.parseColor(palette[1]));
        this.centerX = width / 2.0F;
        this.paint.setStyle(Paint.Style.FILL);
        this.path.reset();
        this.path.moveTo(this.centerX, this.yAt92);
        this.path.lineTo(this.xAt28, this.height);
        this.path.lineTo(72.0F * this.width / 100.0F, this.height);
        this.path.lineTo(this.centerX, this.yAt92);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        // Second pass over the same path; the mask filter stays on the paint until the reset
        // below.
        this.paint.setColor(Color.parseColor(this.palette[0]));
        this.paint.setMaskFilter(this.blurMask);
        canvas.drawPath(this.path, this.paint);
        // reset() removes the blur mask, but it also drops the ANTI_ALIAS_FLAG given at
        // construction, hence setAntiAlias(true) after every reset.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.parseColor(this.palette[1]));
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.unit / 6.0F);
        this.path.reset();
        // Two strokes, from (38%, 92%) to (42%, 75%) and its mirror from (62%, 92%) to (58%, 75%);
        // the second moveTo starts a new contour, so the lines stay unjoined.
        this.path.moveTo(this.xAt38, this.yAt92);
        this.path.lineTo(this.xAt42, this.yAt75);
        this.path.moveTo(62.0F * this.width / 100.0F, this.yAt92);
        this.path.lineTo(58.0F * this.width / 100.0F, this.yAt75);
        canvas.drawPath(this.path, this.paint);
        this.paint.setColor(Color.parseColor(this.palette[0]));
        this.paint.setMaskFilter(this.blurMask);
        canvas.drawPath(this.path, this.paint);
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.parseColor(this.palette[1]));
        this.paint.setStrokeWidth(this.unit / 6.0F);
        this.paint.setStyle(Paint.Style.FILL);
        this.path.reset();
        // Helper calls that take (height, p, 100, path, x) place a point at (x, height*p/100).
        // moveToScaled starts a new contour and ArcDrawer.lineToScaled adds a line to it.
        ArcDrawer.moveToScaled(this.height, 88.0F, 100.0F, this.path, this.centerX);
        // Six-point closed outline from (50%, 88%) out to 35% and 65% width at 93% to 95% height,
        // with an inner notch at (50%, 90%).
        ArcDrawer.lineToScaled(this.height, 93.0F, 100.0F, this.path, this.xAt35);
        ArcDrawer.lineToScaled(this.height, 95.0F, 100.0F, this.path, this.xAt35);
        ArcDrawer.lineToScaled(this.height, 90.0F, 100.0F, this.path, this.centerX);
        ArcDrawer.lineToScaled(this.height, 95.0F, 100.0F, this.path, this.width * 65.0F / 100.0F);
        ArcDrawer.lineToScaled(this.height, 93.0F, 100.0F, this.path, this.width * 65.0F / 100.0F);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.paint.setColor(Color.parseColor(this.palette[0]));
        this.paint.setMaskFilter(this.blurMask);
        canvas.drawPath(this.path, this.paint);
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeWidth(this.unit / 6.0F);
        // Black fill with the corner effect rounds the polygon (60%,70%), (40%,70%), (40%,76%),
        // (48%,84%), (52%,84%), (60%,76%) and hides the dots under it.
        this.paint.setColor(Color.BLACK);
        this.paint.setPathEffect(this.cornerEffect);
        this.path.reset();
        this.path.moveTo(this.xAt60, this.yAt70);
        this.path.lineTo(this.xAt40, this.yAt70);
        ArcDrawer.lineToScaled(this.height, 76.0F, 100.0F, this.path, this.xAt40);
        ArcDrawer.lineToScaled(this.height, 84.0F, 100.0F, this.path, this.xAt48);
        ArcDrawer.lineToScaled(this.height, 84.0F, 100.0F, this.path, this.width * 52.0F / 100.0F);
        ArcDrawer.lineToScaled(this.height, 76.0F, 100.0F, this.path, this.xAt60);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        // The same path is stroked in slot 1, so the rounded outline sits on top of the black
        // fill.
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor(this.palette[1]));
        canvas.drawPath(this.path, this.paint);
        // Thinner unit / 10 stroke for the open V from (40%, 70%) down to (50%, 75%) and back up
        // to (60%, 70%); with no close() only two segments are drawn.
        this.paint.setStrokeWidth(this.unit / 10.0F);
        this.path.reset();
        this.path.moveTo(this.xAt40, this.yAt70);
        this.path.lineTo(this.width * 50.0F / 100.0F, this.yAt75);
        this.path.lineTo(this.xAt60, this.yAt70);
        canvas.drawPath(this.path, this.paint);
        // Slot 2 triangle (40%,71%), (48%,76%), (40%,76%), followed by a blurred slot 0 pass; the
        // corner effect is still on the paint for both passes.
        this.paint.setColor(Color.parseColor(this.palette[2]));
        this.paint.setStyle(Paint.Style.FILL);
        this.path.reset();
        ArcDrawer.moveToScaled(this.height, 71.0F, 100.0F, this.path, this.xAt40);
        ArcDrawer.lineToScaled(this.height, 76.0F, 100.0F, this.path, this.xAt48);
        ArcDrawer.lineToScaled(this.height, 76.0F, 100.0F, this.path, this.xAt40);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.paint.setMaskFilter(this.blurMask);
        this.paint.setColor(Color.parseColor(this.palette[0]));
        canvas.drawPath(this.path, this.paint);
        // This reset clears the corner effect as well as the blur, so the mirrored triangle below
        // is drawn without rounding.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.parseColor(this.palette[2]));
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeWidth(this.unit / 10.0F);
        this.path.reset();
        // Mirror of the previous triangle: each x is width minus the left value, e.g. width -
        // xAt48 is 52% of the width.
        ArcDrawer.moveToScaled(this.height, 71.0F, 100.0F, this.path, this.width - this.xAt40);
        ArcDrawer.lineToScaled(this.height, 76.0F, 100.0F, this.path, this.width - this.xAt48);
        ArcDrawer.lineToScaled(this.height, 76.0F, 100.0F, this.path, this.width - this.xAt40);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.paint.setMaskFilter(this.blurMask);
        this.paint.setColor(Color.parseColor(this.palette[0]));
        canvas.drawPath(this.path, this.paint);
        // Open slot 1 polyline at unit / 6 from (40%, 71%) down around both triangles to (60%,
        // 71%); with no close() its ends stay apart.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.parseColor(this.palette[1]));
        this.paint.setStrokeWidth(this.unit / 6.0F);
        this.paint.setStyle(Paint.Style.STROKE);
        this.path.reset();
        ArcDrawer.moveToScaled(this.height, 71.0F, 100.0F, this.path, this.xAt40);
        ArcDrawer.lineToScaled(this.height, 76.0F, 100.0F, this.path, this.xAt48);
        ArcDrawer.lineToScaled(this.height, 80.0F, 100.0F, this.path, this.xAt48);
        ArcDrawer.lineToScaled(this.height, 80.0F, 100.0F, this.path, this.width * 52.0F / 100.0F);
        ArcDrawer.lineToScaled(this.height, 76.0F, 100.0F, this.path, this.width * 52.0F / 100.0F);
        ArcDrawer.lineToScaled(this.height, 71.0F, 100.0F, this.path, this.xAt60);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        // Closed left quad (40%,72%), (36%,70%), (22%,70%), (32%,75%), (40%,75%), outlined only,
        // since the style is still STROKE.
        ArcDrawer.moveToScaled(this.height, 72.0F, 100.0F, this.path, this.xAt40);
        this.path.lineTo(36.0F * this.width / 100.0F, this.yAt70);
        this.path.lineTo(this.xAt22, this.yAt70);
        this.path.lineTo(32.0F * this.width / 100.0F, this.yAt75);
        this.path.lineTo(this.xAt40, this.yAt75);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        // Right twin written with literal percents 64, 78 and 68, which are 100 minus 36, 22 and
        // 32.
        ArcDrawer.moveToScaled(this.height, 72.0F, 100.0F, this.path, this.xAt60);
        this.path.lineTo(64.0F * this.width / 100.0F, this.yAt70);
        this.path.lineTo(78.0F * this.width / 100.0F, this.yAt70);
        this.path.lineTo(68.0F * this.width / 100.0F, this.yAt75);
        this.path.lineTo(this.xAt60, this.yAt75);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        // From here on, each shape is drawn three times from one path: black fill, slot 3 fill,
        // slot 2 outline. The black pass covers the dots and earlier strokes, so slot 3 is laid
        // over black.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(this.unit / 6.0F);
        this.paint.setColor(Color.parseColor("#000000"));
        this.paint.setStyle(Paint.Style.FILL);
        this.path.reset();
        // Narrow quad between 40% and 42% width, rising from 20% to 9% and 10% height; its twin at
        // width - xAt42 and width - xAt40 follows below.
        this.path.moveTo(this.xAt42, this.yAt20);
        ArcDrawer.lineToScaled(this.height, 10.0F, 100.0F, this.path, this.xAt42);
        ArcDrawer.lineToScaled(this.height, 9.0F, 100.0F, this.path, this.xAt40);
        this.path.lineTo(this.xAt40, this.yAt20);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor(this.palette[3]));
        canvas.drawPath(this.path, this.paint);
        // The outline pass keeps the unit / 6 width set after the last reset; only the color and
        // style change between passes.
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor(this.palette[2]));
        canvas.drawPath(this.path, this.paint);
        this.paint.setColor(Color.parseColor("#000000"));
        this.paint.setStyle(Paint.Style.FILL);
        this.path.reset();
        // Slanted band rising from (26% to 28%, 40%) to (46%, 17% to 18%); it is mirrored further
        // down.
        this.path.moveTo(this.xAt28, this.yAt40);
        this.path.lineTo(this.xAt28, this.yAt28);
        ArcDrawer.lineToScaled(this.height, 18.0F, 100.0F, this.path, this.xAt46);
        ArcDrawer.lineToScaled(this.height, 17.0F, 100.0F, this.path, this.xAt46);
        this.path.lineTo(this.xAt26, this.yAt28);
        this.path.lineTo(this.xAt26, this.yAt40);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor(this.palette[3]));
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor(this.palette[2]));
        canvas.drawPath(this.path, this.paint);
        this.paint.setColor(Color.parseColor("#000000"));
        this.paint.setStyle(Paint.Style.FILL);
        this.path.reset();
        // Eight-point shape spanning 30% to 45% width and 31% to 45% height, closed back to its
        // start at 30%.
        ArcDrawer.moveToScaled(this.height, 45.0F, 100.0F, this.path, this.xAt30);
        ArcDrawer.lineToScaled(this.height, 42.0F, 100.0F, this.path, this.xAt40);
        this.path.lineTo(this.xAt40, this.yAt35);
        ArcDrawer.lineToScaled(this.height, 32.0F, 100.0F, this.path, this.xAt45);
        ArcDrawer.lineToScaled(this.height, 31.0F, 100.0F, this.path, this.xAt45);
        this.path.lineTo(this.xAt38, this.yAt35);
        ArcDrawer.lineToScaled(this.height, 41.0F, 100.0F, this.path, this.xAt38);
        ArcDrawer.lineToScaled(this.height, 43.0F, 100.0F, this.path, this.xAt30);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor(this.palette[3]));
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor(this.palette[2]));
        canvas.drawPath(this.path, this.paint);
        this.paint.setColor(Color.parseColor("#000000"));
        this.paint.setStyle(Paint.Style.FILL);
        this.path.reset();
        // Mirror of the narrow top quad, using width minus each left x value and the same heights.
        this.path.moveTo(this.width - this.xAt42, this.yAt20);
        ArcDrawer.lineToScaled(this.height, 10.0F, 100.0F, this.path, this.width - this.xAt42);
        ArcDrawer.lineToScaled(this.height, 9.0F, 100.0F, this.path, this.width - this.xAt40);
        this.path.lineTo(this.width - this.xAt40, this.yAt20);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor(this.palette[3]));
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor(this.palette[2]));
        canvas.drawPath(this.path, this.paint);
        this.paint.setColor(Color.parseColor("#000000"));
        this.paint.setStyle(Paint.Style.FILL);
        this.path.reset();
        // Mirror of the slanted band, with the x values reflected about centerX.
        this.path.moveTo(this.width - this.xAt28, this.yAt40);
        this.path.lineTo(this.width - this.xAt28, this.yAt28);
        ArcDrawer.lineToScaled(this.height, 18.0F, 100.0F, this.path, this.width - this.xAt46);
        ArcDrawer.lineToScaled(this.height, 17.0F, 100.0F, this.path, this.width - this.xAt46);
        this.path.lineTo(this.width - this.xAt26, this.yAt28);
        this.path.lineTo(this.width - this.xAt26, this.yAt40);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor(this.palette[3]));
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor(this.palette[2]));
        canvas.drawPath(this.path, this.paint);
        this.paint.setColor(Color.parseColor("#000000"));
        this.paint.setStyle(Paint.Style.FILL);
        this.path.reset();
        // Mirror of the eight-point shape, with each x replaced by width minus the left value.
        ArcDrawer.moveToScaled(this.height, 45.0F, 100.0F, this.path, this.width - this.xAt30);
        ArcDrawer.lineToScaled(this.height, 42.0F, 100.0F, this.path, this.width - this.xAt40);
        this.path.lineTo(this.width - this.xAt40, this.yAt35);
        ArcDrawer.lineToScaled(this.height, 32.0F, 100.0F, this.path, this.width - this.xAt45);
        ArcDrawer.lineToScaled(this.height, 31.0F, 100.0F, this.path, this.width - this.xAt45);
        this.path.lineTo(this.width - this.xAt38, this.yAt35);
        ArcDrawer.lineToScaled(this.height, 41.0F, 100.0F, this.path, this.width - this.xAt38);
        ArcDrawer.lineToScaled(this.height, 43.5F, 100.0F, this.path, this.width - this.xAt30);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor(this.palette[3]));
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor(this.palette[2]));
        canvas.drawPath(this.path, this.paint);
        this.paint.setColor(Color.parseColor("#000000"));
        this.paint.setStyle(Paint.Style.FILL);
        this.path.reset();
        // Shape from (48%, 70%) up to 50% and 52% height between 38% and 42% width, returning to
        // (40%, 70%).
        this.path.moveTo(this.xAt48, this.yAt70);
        ArcDrawer.lineToScaled(this.height, 67.0F, 100.0F, this.path, this.xAt42);
        ArcDrawer.lineToScaled(this.height, 50.0F, 100.0F, this.path, this.xAt42);
        ArcDrawer.lineToScaled(this.height, 52.0F, 100.0F, this.path, this.xAt38);
        ArcDrawer.lineToScaled(this.height, 69.0F, 100.0F, this.path, this.xAt38);
        this.path.lineTo(this.xAt40, this.yAt70);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor(this.palette[3]));
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor(this.palette[2]));
        canvas.drawPath(this.path, this.paint);
        this.paint.setColor(Color.parseColor("#000000"));
        this.paint.setStyle(Paint.Style.FILL);
        this.path.reset();
        // Right twin of the previous shape, using width minus each x.
        this.path.moveTo(this.width - this.xAt48, this.yAt70);
        ArcDrawer.lineToScaled(this.height, 67.0F, 100.0F, this.path, this.width - this.xAt42);
        ArcDrawer.lineToScaled(this.height, 50.0F, 100.0F, this.path, this.width - this.xAt42);
        ArcDrawer.lineToScaled(this.height, 52.0F, 100.0F, this.path, this.width - this.xAt38);
        ArcDrawer.lineToScaled(this.height, 69.0F, 100.0F, this.path, this.width - this.xAt38);
        this.path.lineTo(this.width - this.xAt40, this.yAt70);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor(this.palette[3]));
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor(this.palette[2]));
        canvas.drawPath(this.path, this.paint);
        this.paint.setColor(Color.parseColor("#000000"));
        this.paint.setStyle(Paint.Style.FILL);
        this.path.reset();
        // Twelve-point outline along the left side between 20% and 38% width, running from 14% to
        // 63% height; its twin follows with every x replaced by width minus x.
        this.path.moveTo(this.xAt38, this.yAt60);
        ArcDrawer.lineToScaled(this.height, 55.0F, 100.0F, this.path, this.xAt30);
        this.path.lineTo(this.xAt30, this.yAt40);
        this.path.lineTo(this.xAt22, this.yAt35);
        this.path.lineTo(this.xAt22, this.yAt22);
        ArcDrawer.lineToScaled(this.height, 15.0F, 100.0F, this.path, this.xAt35);
        ArcDrawer.lineToScaled(this.height, 14.0F, 100.0F, this.path, this.xAt35);
        this.path.lineTo(this.xAt20, this.yAt22);
        ArcDrawer.lineToScaled(this.height, 36.0F, 100.0F, this.path, this.xAt20);
        this.path.lineTo(this.xAt26, this.yAt40);
        ArcDrawer.lineToScaled(this.height, 56.0F, 100.0F, this.path, this.xAt26);
        this.path.lineTo(this.xAt38, this.yAt63);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor(this.palette[3]));
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor(this.palette[2]));
        canvas.drawPath(this.path, this.paint);
        this.paint.setColor(Color.parseColor("#000000"));
        this.paint.setStyle(Paint.Style.FILL);
        this.path.reset();
        this.path.moveTo(this.width - this.xAt38, this.yAt60);
        ArcDrawer.lineToScaled(this.height, 55.0F, 100.0F, this.path, this.width - this.xAt30);
        this.path.lineTo(this.width - this.xAt30, this.yAt40);
        this.path.lineTo(this.width - this.xAt22, this.yAt35);
        this.path.lineTo(this.width - this.xAt22, this.yAt22);
        ArcDrawer.lineToScaled(this.height, 15.0F, 100.0F, this.path, this.width - this.xAt35);
        ArcDrawer.lineToScaled(this.height, 14.0F, 100.0F, this.path, this.width - this.xAt35);
        this.path.lineTo(this.width - this.xAt20, this.yAt22);
        ArcDrawer.lineToScaled(this.height, 36.0F, 100.0F, this.path, this.width - this.xAt20);
        this.path.lineTo(this.width - this.xAt26, this.yAt40);
        ArcDrawer.lineToScaled(this.height, 56.0F, 100.0F, this.path, this.width - this.xAt26);
        this.path.lineTo(this.width - this.xAt38, this.yAt63);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor(this.palette[3]));
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor(this.palette[2]));
        canvas.drawPath(this.path, this.paint);
        // The color is still slot 2 from the last outline pass, so this circle at (50%, 60%) with
        // radius 5% of the width (20 for width 400) is filled in slot 2 before a blurred slot 0
        // copy.
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(this.centerX, this.yAt60, this.width * 5.0F / 100.0F, this.paint);
        this.paint.setColor(Color.parseColor(this.palette[0]));
        this.paint.setMaskFilter(this.blurMask);
        canvas.drawCircle(this.centerX, this.yAt60, this.width * 5.0F / 100.0F, this.paint);
        // The final reset removes the blur mask so it does not leak into the next onDraw, whose
        // dot loop sets color, style and width but no mask filter; the color, style and width set
        // after the reset are replaced at the start of that next call.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.parseColor(this.palette[0]));
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeWidth(this.unit / 6.0F);
    }
}
