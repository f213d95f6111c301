/*
 * Draws a fixed glowing line sketch on a black background, with random blurred dots scattered over
 * it. The constructor builds a three-entry palette of stroke, background and dot colours, either
 * from the single built-in palette or from a caller hex colour. It also precomputes every x and y
 * coordinate as a percentage of the screen size. onDraw clears to palette[1] and scatters dots in
 * palette[2]. It then strokes and fills several path groups in palette[0], reusing one Paint and
 * one Path. setBrightness rebuilds the palette and calls invalidate, so the next onDraw uses the
 * new colours.
 */
package app.glyph;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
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

public final class GlowSketchView extends BaseColorView {

    /**
     * Built once in the constructor and attached to the paint only while dots are drawn; onDraw's
     * paint.reset() clears it before the strokes.
     */
    public final BlurMaskFilter blurFilter;
    public final Paint paint;
    /**
     * Shared by every path group in onDraw; each group calls path.reset() first so earlier
     * sub-paths are not drawn again.
     */
    public final Path path;
    /**
     * Assigned at the start of each dot pass in onDraw and read by drawDots, so drawDots relies on
     * onDraw having set it.
     */
    public float dotRadius;
    public final Random random;

    /**
     * Always three entries: index 0 is the stroke colour, 1 the background and 2 the dot colour,
     * matching the indices onDraw reads.
     */
    public String[] palette;
    /**
     * Six hex digits for RGB, with no '#' and no alpha; setBrightness joins it to a new alpha
     * prefix.
     */
    public String colorHex;

    /**
     * Reused by drawArc so onDraw does not allocate a RectF on every frame.
     */
    public final RectF rect = new RectF();

    /**
     * Each heightAtN is N percent of screenHeight; for 1920 px, heightAt15 = 1920 * 15 / 100 =
     * 288.
     */
    public final float height, heightAt15, heightAt20, heightAt22, heightAt27;
    public final float heightAt29, heightAt30, heightAt37, heightAt40;
    public final float heightAt41, heightAt42, heightAt43, heightAt45;
    public final float heightAt46, heightAt50, heightAt57;
    public final float heightAt60, heightAt65, heightAt69, heightAt70;
    public final float heightAt74, heightAt75, heightAt80;
    public final float width;
    /**
     * Each widthAtN is N percent of screenWidth, written as 100 minus the complement; for 1080 px,
     * widthAt10 = 1080 * (100 - 90) / 100 = 108.
     */
    public final float widthAt10, widthAt8, widthAt9, widthAt12, widthAt15, widthAt18;
    public final float widthAt20, widthAt22, widthAt25, widthAt27, widthAt30, widthAt32;
    public final float widthAt35, widthAt38, widthAt40, widthAt55, widthAt60, widthAt75;
    public final float widthAt11, widthAt28, widthAt45;
    /**
     * One thirty-fifth of the width, used as the arc radius in onDraw; 1080 / 35 is about 30.86
     * px.
     */
    public final float unitWidth;

    public GlowSketchView(Context context, float screenWidth, float screenHeight,
                               int colorIndex, String hexColor, boolean isPercentEnabled) {
        super(context);
        colorHex = hexColor;
        // The built-in palette is chosen when no hex colour is given, or whenever colorIndex is
        // not -1. Only colorIndex == -1 together with a non-null hex uses the caller's colour.
        if (hexColor == null || colorIndex != -1) {
            List<String[]> palettes = getPossibleColorList();
            // An index outside the list falls back to the first palette, so a bad index still
            // yields colours.
            if (palettes != null && colorIndex >= 0 && colorIndex < palettes.size()) {
                palette = palettes.get(colorIndex);
            } else {
                palette = palettes.get(0);
            }
            // Takes the last six characters of the stroke colour as the RGB part; "#3300ff00"
            // gives "00ff00".
            colorHex = palette[0].substring(palette[0].length() - 6);
        } else {
            if (isPercentEnabled) {
                // "#66" puts a fixed alpha byte in front of the RGB digits, so the stroke is
                // translucent while the "#"-only dot colour is opaque.
                String stroke = StringBuilderFactory.concat("#66", colorHex);
                String dot = StringBuilderFactory.concat("#", colorHex);
                palette = new String[]{stroke, "#000000", dot};
            } else {
                // With percent disabled, the alpha values 20 and 80 go to ColorAlpha.format,
                // giving a faint stroke colour and a stronger dot colour.
                String stroke = ColorAlpha.format(20, StringBuilderFactory.create("#"), colorHex);
                String dot = ColorAlpha.format(80, StringBuilderFactory.create("#"), colorHex);
                palette = new String[]{stroke, "#000000", dot};
            }
        }
        height = screenHeight;
        width = screenWidth;
        // Computed before the paint and blur so every size derives from the same screen width.
        unitWidth = screenWidth / 35f;

        widthAt10 = screenWidth * (100 - 90) / 100;
        widthAt8 = screenWidth * (100 - 92) / 100;
        widthAt9 = screenWidth * (100 - 91) / 100;
        widthAt12 = screenWidth * (100 - 88) / 100;
        widthAt15 = screenWidth * (100 - 85) / 100;
        widthAt18 = screenWidth * (100 - 82) / 100;
        widthAt20 = screenWidth * (100 - 80) / 100;
        widthAt22 = screenWidth * (100 - 78) / 100;
        widthAt25 = screenWidth * (100 - 75) / 100;
        widthAt27 = screenWidth * (100 - 73) / 100;
        widthAt30 = screenWidth * (100 - 70) / 100;
        widthAt32 = screenWidth * (100 - 68) / 100;
        widthAt35 = screenWidth * (100 - 65) / 100;
        widthAt38 = screenWidth * (100 - 62) / 100;
        widthAt40 = screenWidth * (100 - 60) / 100;
        widthAt55 = screenWidth * (100 - 45) / 100;
        widthAt60 = screenWidth * (100 - 40) / 100;
        widthAt75 = screenWidth * (100 - 25) / 100;
        widthAt45 = screenWidth * (100 - 55) / 100;
        widthAt28 = screenWidth * (100 - 72) / 100;
        widthAt11 = screenWidth * (100 - 89) / 100;

        // screenHeight is a float, so these products stay in floating point and the percentages
        // are not truncated.
        heightAt15 = screenHeight * 15 / 100;
        heightAt20 = screenHeight * 20 / 100;
        heightAt22 = screenHeight * 22 / 100;
        heightAt27 = screenHeight * 27 / 100;
        heightAt29 = screenHeight * 29 / 100;
        heightAt30 = screenHeight * 30 / 100;
        heightAt37 = screenHeight * 37 / 100;
        heightAt40 = screenHeight * 40 / 100;
        heightAt41 = screenHeight * 41 / 100;
        heightAt42 = screenHeight * 42 / 100;
        heightAt43 = screenHeight * 43 / 100;
        heightAt45 = screenHeight * 45 / 100;
        heightAt46 = screenHeight * 46 / 100;
        heightAt50 = screenHeight * 50 / 100;
        heightAt57 = screenHeight * 57 / 100;
        heightAt60 = screenHeight * 60 / 100;
        heightAt65 = screenHeight * 65 / 100;
        heightAt69 = screenHeight * 69 / 100;
        heightAt70 = screenHeight * 70 / 100;
        heightAt74 = screenHeight * 74 / 100;
        heightAt75 = screenHeight * 75 / 100;
        heightAt80 = screenHeight * 80 / 100;

        path = new Path();
        random = new Random();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Starts in the stroke colour; onDraw sets the colour again for each pass, so this value
        // is only used until the first draw.
        paint.setColor(Color.parseColor(palette[0]));
        paint.setStrokeWidth(3f);
        // The blur radius grows with the screen; for 1080 px it is 1080 / 180 = 6 px.
        blurFilter = new BlurMaskFilter(screenWidth / 180f, BlurMaskFilter.Blur.NORMAL);
    }

    @Override
    public final void setBrightness(int brightness) {
        // This builds the stroke colour from brightness through ColorAlpha.appendHex, then appends
        // colorHex. The dot colour uses HexFormat.toHex(brightness) as its prefix. The background
        // stays black, and invalidate() redraws with the new palette.
        StringBuilder strokeBuilder = StringBuilderFactory.create("#");
        ColorAlpha.appendHex(brightness, -60, strokeBuilder);
        String stroke = strokeBuilder.append(colorHex).toString();
        String background = "#000000";
        String dot = StringBuilderFactory.create("#")
                .append(HexFormat.toHex(brightness))
                .append(colorHex)
                .toString();
        // Keeps the stroke, background and dot order that onDraw reads by index.
        palette = new String[]{stroke, background, dot};
        invalidate();
    }

    @Override
    public int getDefaultBrightness() {
        // Eighty is the brightness value used when no other is chosen.
        return 80;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // A new list is built on each call; it holds one palette, so index 0 is the only valid
        // choice in the constructor.
        LinkedList<String[]> list = new LinkedList<>();
        list.add(new String[]{
                "#3300ff00",
                "#000000",
                "#CC00ff00"
        });
        return list;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fills the whole canvas first, so nothing from an earlier frame shows through.
        canvas.drawColor(Color.parseColor(palette[1]));

        paint.setStyle(Paint.Style.FILL);
        paint.setMaskFilter(blurFilter);
        // Dots use the dot colour with the blur mask filter in fill style, which draws soft round
        // glows.
        paint.setColor(Color.parseColor(palette[2]));

        // For a 1080 px width the dots get a 5.4 px radius.
        dotRadius = width / 200f;
        // Top and bottom bands span the full width and the outer 10 percent of the height, 15 dots
        // each.
        drawDots(canvas, width, height * (100 - 90) / 100, 0, 0, 15);
        drawDots(canvas, width, height * (100 - 90) / 100, 0, height * 90 / 100, 15);

        // A full-height column over the right quarter (75 to 100 percent), then two smaller boxes
        // from 60 to 85 percent wide at the top and bottom fifths.
        drawDots(canvas, widthAt25, height, widthAt75, 0, 25);
        drawDots(canvas, widthAt25, heightAt20, widthAt60, heightAt80, 10);
        drawDots(canvas, widthAt25, heightAt20, widthAt60, 0, 10);

        // reset() clears the blur filter, style and flags, so anti-aliasing must be set again
        // before the sharp strokes.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor(palette[0]));
        paint.setStrokeWidth(4f);
        path.reset();

        // ArcDrawer calls take the height, a numerator, the denominator 100 and an x value, and
        // take part in this path in the same way as the moveTo and lineTo calls around them.
        ArcDrawer.moveToScaled(height, 12, 100, path, widthAt22);
        path.lineTo(widthAt10, heightAt15);
        ArcDrawer.lineToScaled(height, 17, 100, path, widthAt8);
        ArcDrawer.lineToScaled(height, 18, 100, path, 0f);
        ArcDrawer.moveToScaled(height, 17, 100, path, widthAt8);
        path.lineTo(0, heightAt22);
        ArcDrawer.moveToScaled(height, 24, 100, path, 0f);
        path.lineTo(width * 14 / 100, heightAt22);

        path.moveTo(0, heightAt30);
        ArcDrawer.lineToScaled(height, 23, 100, path, width * 6 / 100);

        path.moveTo(widthAt25, heightAt15);
        ArcDrawer.lineToScaled(height, 14, 100, path, widthAt35);
        ArcDrawer.lineToScaled(height, 16, 100, path, widthAt40);
        ArcDrawer.lineToScaled(height, 21, 100, path, widthAt35);

        path.moveTo(width * 26 / 100, heightAt30);
        ArcDrawer.lineToScaled(height, 24, 100, path, widthAt45);
        ArcDrawer.lineToScaled(height, 18, 100, path, width * 46 / 100);
        ArcDrawer.lineToScaled(height, 19, 100, path, width * 37 / 100);

        path.moveTo(widthAt12, heightAt69);
        path.lineTo(width * 14 / 100, heightAt70);
        path.lineTo(width * 26 / 100, heightAt69);
        path.moveTo(widthAt40, heightAt50);
        path.lineTo(widthAt38, heightAt60);
        path.lineTo(width * 31 / 100, heightAt65);

        path.moveTo(0, heightAt70);
        path.lineTo(widthAt10, heightAt70);
        path.lineTo(widthAt12, heightAt69);
        path.lineTo(0, heightAt65);

        path.moveTo(widthAt10, heightAt57);
        ArcDrawer.lineToScaled(height, 54, 100, path, widthAt15);
        ArcDrawer.moveToScaled(height, 52, 100, path, 0f);
        path.lineTo(widthAt10, heightAt57);
        path.lineTo(widthAt12, heightAt50);
        ArcDrawer.moveToScaled(height, 44, 100, path, 0f);
        ArcDrawer.lineToScaled(height, 49, 100, path, widthAt12);

        path.moveTo(widthAt11, heightAt40);
        ArcDrawer.lineToScaled(height, 35, 100, path, widthAt8);
        path.lineTo(0, heightAt37);
        ArcDrawer.moveToScaled(height, 35, 100, path, widthAt8);
        path.lineTo(widthAt10, heightAt29);

        path.moveTo(widthAt20, heightAt29);
        ArcDrawer.lineToScaled(height, 32, 100, path, widthAt9);

        path.moveTo(widthAt22, heightAt37);
        ArcDrawer.lineToScaled(height, 38, 100, path, widthAt35);
        path.lineTo(width * 33 / 100, heightAt46);

        path.moveTo(widthAt30, heightAt41);
        path.lineTo(widthAt30, heightAt42);
        path.lineTo(width * 29 / 100, heightAt43);
        ArcDrawer.lineToScaled(height, 44, 100, path, widthAt27);
        path.lineTo(width * 24 / 100, heightAt45);
        path.lineTo(widthAt20, heightAt46);
        ArcDrawer.lineToScaled(height, 47, 100, path, widthAt15);
        path.lineTo(widthAt10, heightAt46);
        // All sub-paths since the last reset go out in one drawPath with a 4 px stroke.
        canvas.drawPath(path, paint);

        // The next group uses a thinner 3 px stroke and a fresh path.
        paint.setStrokeWidth(3f);
        path.reset();

        ArcDrawer.moveToScaled(height, 32, 100, path, widthAt32);
        path.lineTo(widthAt55, heightAt30);
        path.lineTo(widthAt75, heightAt45);
        path.lineTo(widthAt55, heightAt40);
        ArcDrawer.lineToScaled(height, 39, 100, path, widthAt40);
        path.moveTo(width * 67 / 100, heightAt43);
        path.lineTo(width * 69 / 100, heightAt50);
        path.moveTo(widthAt55, heightAt40);
        path.lineTo(width * 41 / 100, heightAt43);
        path.moveTo(widthAt55, heightAt45);
        path.lineTo(widthAt40, heightAt50);
        path.moveTo(width * 65 / 100, heightAt57);
        path.lineTo(width * 66 / 100, heightAt70);
        path.lineTo(widthAt38, heightAt60);
        ArcDrawer.moveToScaled(height, 55, 100, path, width * 39 / 100);
        path.lineTo(width * 52 / 100, heightAt65);
        path.lineTo(width * 54 / 100, heightAt75);
        path.lineTo(widthAt45, heightAt80);
        path.lineTo(widthAt40, heightAt70);
        path.lineTo(widthAt27, heightAt69);
        path.moveTo(width * 43 / 100, heightAt75);
        path.lineTo(widthAt35, heightAt80);
        path.lineTo(widthAt25, heightAt80);
        path.lineTo(widthAt28, heightAt75);
        ArcDrawer.lineToScaled(height, 73, 100, path, widthAt18);
        path.moveTo(widthAt32, heightAt65);
        path.lineTo(widthAt28, heightAt75);
        ArcDrawer.moveToScaled(height, 73, 100, path, widthAt18);
        ArcDrawer.lineToScaled(height, 86, 100, path, widthAt20);
        path.moveTo(widthAt15, heightAt74);
        ArcDrawer.lineToScaled(height, 84, 100, path, widthAt32);
        ArcDrawer.lineToScaled(height, 86, 100, path, widthAt20);
        path.lineTo(widthAt15, heightAt80);
        path.lineTo(0, heightAt75);
        path.moveTo(widthAt15, heightAt74);
        ArcDrawer.lineToScaled(height, 88, 100, path, widthAt10);
        ArcDrawer.lineToScaled(height, 88, 100, path, 0f);
        path.lineTo(width * 5 / 100, heightAt80);
        path.lineTo(0, heightAt75);
        ArcDrawer.moveToScaled(height, 82, 100, path, width * 17 / 100);
        ArcDrawer.lineToScaled(height, 85, 100, path, widthAt11);
        ArcDrawer.moveToScaled(height, 53, 100, path, width * 50 / 100);
        ArcDrawer.lineToScaled(height, 68, 100, path, widthAt60);
        ArcDrawer.lineToScaled(height, 72, 100, path, width * 53 / 100);
        canvas.drawPath(path, paint);

        // Thick 8 px lines for the bolder outline segments.
        paint.setStrokeWidth(8f);
        path.reset();
        path.moveTo(width * 41 / 100, heightAt43);
        path.lineTo(widthAt55, heightAt45);
        ArcDrawer.lineToScaled(height, 52, 100, path, width * 74 / 100);
        path.lineTo(widthAt75, heightAt60);
        path.lineTo(widthAt40, heightAt50);
        path.moveTo(widthAt40, heightAt70);
        path.lineTo(widthAt32, heightAt65);
        // Painting black first and then the stroke colour makes a translucent palette[0] blend
        // only with black. Strokes and dots underneath then do not show through these thick lines.
        paint.setColor(Color.BLACK);
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(palette[0]));
        canvas.drawPath(path, paint);

        // The second thick outline uses the same black-then-colour double pass for the same
        // reason.
        paint.setStrokeWidth(8f);
        path.reset();
        path.moveTo(0, heightAt30);
        path.lineTo(widthAt10, heightAt27);
        path.lineTo(widthAt10, heightAt29);
        path.lineTo(widthAt20, heightAt27);
        path.lineTo(widthAt20, heightAt29);
        path.lineTo(widthAt30, heightAt30);

        path.lineTo(width * 42 / 100, heightAt40);
        path.lineTo(widthAt40, heightAt50);
        ArcDrawer.lineToScaled(height, 58, 100, path, widthAt30);
        path.lineTo(width * 31 / 100, heightAt65);
        ArcDrawer.lineToScaled(height, 66, 100, path, widthAt27);
        path.lineTo(widthAt27, heightAt69);
        path.lineTo(widthAt15, heightAt74);
        path.lineTo(0, heightAt75);

        path.moveTo(widthAt10, heightAt27);
        ArcDrawer.lineToScaled(height, 25, 100, path, widthAt9);
        path.lineTo(widthAt25, heightAt15);
        ArcDrawer.lineToScaled(height, 12, 100, path, widthAt22);
        path.moveTo(widthAt20, heightAt27);
        path.lineTo(widthAt28, heightAt22);
        path.lineTo(widthAt45, heightAt20);
        path.lineTo(widthAt55, heightAt22);
        path.lineTo(width * 65 / 100, heightAt30);
        path.lineTo(width * 48 / 100, heightAt30);
        ArcDrawer.lineToScaled(height, 36, 100, path, widthAt38);
        path.moveTo(widthAt22, heightAt37);
        path.lineTo(widthAt11, heightAt40);
        path.lineTo(widthAt9, heightAt45);
        ArcDrawer.lineToScaled(height, 54, 100, path, widthAt15);
        ArcDrawer.lineToScaled(height, 55, 100, path, widthAt25);
        ArcDrawer.lineToScaled(height, 63, 100, path, width * 31 / 100);
        paint.setColor(Color.BLACK);
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(palette[0]));
        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor(palette[0]));
        // Fill style paints the enclosed areas of these sub-paths, including the open ones, in the
        // stroke colour.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        path.moveTo(0, heightAt69);
        ArcDrawer.lineToScaled(height, 68, 100, path, widthAt9);
        path.lineTo(0, heightAt65);
        // Closes the small triangle before a new sub-path starts at its corner.
        path.close();
        path.moveTo(0, heightAt65);
        ArcDrawer.lineToScaled(height, 59, 100, path, 0f);
        ArcDrawer.lineToScaled(height, 58, 100, path, width * 2 / 100);
        path.lineTo(widthAt10, heightAt57);
        ArcDrawer.lineToScaled(height, 59, 100, path, widthAt9);
        path.lineTo(width * 5 / 100, heightAt60);
        path.lineTo(0, heightAt65);
        path.moveTo(widthAt10, heightAt46);
        path.lineTo(widthAt15, heightAt42);
        path.lineTo(widthAt18, heightAt41);
        path.lineTo(widthAt25, heightAt40);
        path.lineTo(widthAt30, heightAt41);
        path.lineTo(widthAt10, heightAt46);
        canvas.drawPath(path, paint);

        // A black 10 px arc is drawn over the filled shape around (18%, 42%) to cut a curved gap
        // into it.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10f);
        paint.setColor(Color.BLACK);
        float cx = widthAt18;
        float cy = heightAt42;
        float r = unitWidth;
        rect.set(cx - r, cy - r, cx + r, cy + r);
        // The sweep runs clockwise from -50 through 220 degrees to 170 degrees. With useCenter
        // false, no radii are drawn to the centre.
        canvas.drawArc(rect, -50f, 220f, false, paint);
        // Leaves the paint in the stroke colour once the frame is done.
        paint.setColor(Color.parseColor(palette[0]));
    }

    // Scatters count dots at random positions inside the box starting at (x, y) of size w by h.
    public final void drawDots(Canvas canvas, float w, float h, float x, float y, int count) {
        // Positions come from the shared Random on every call, so each redraw, for example after
        // setBrightness, scatters the dots in new places.
        for (int i = 0; i < count; i++) {
            // nextInt((int) w) returns 0 to (int) w - 1, so a 108.0-wide box gives x offsets 0 to
            // 107. Both w and h must be at least 1, since nextInt throws IllegalArgumentException
            // for a bound of zero or less.
            canvas.drawCircle(
                    x + random.nextInt((int) w),
                    y + random.nextInt((int) h),
                    dotRadius,
                    paint
            );
        }
    }
}
