/*
 * Draws a symmetric circuit-board pattern of traces and ring pads on a black background, scaled to
 * the width and height passed to the constructor. The constructor picks a four-color palette and
 * precomputes most coordinates as percentages of width or height; setBrightness later swaps the
 * palette and calls invalidate. onDraw paints the glowing short segments, the top bars, the center
 * and left traces, then calls drawInnerLines for the right-hand mirror and finally drawOutline in
 * colors[1]. All drawing shares one Path and one Paint, so each helper leaves the Paint's color
 * and style behind for the next step, and the order of these calls decides which colors appear.
 */
package app.glyph;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import drawing.ArcDrawer;
import color.ColorAlpha;
import util.HexFormat;
import text.StringBuilderFactory;
import java.util.LinkedList;
import java.util.List;

/**
 * No coordinate in this class reads the view's own measured size; every point comes from the width
 * and height fields fixed at construction.
 */
public final class CircuitBoardView extends BaseColorView {

    /**
     * Base line thickness, recomputed at the start of every onDraw as width / 40; traces use a
     * third of it and the glow segments three quarters.
     */
    public float stroke;

    /**
     * Six hex digits of the RGB color without alpha, which setBrightness appends after a new
     * alpha. With the built-in palette it is cut from colors[0], so "#3300ff00" gives "00ff00".
     */
    public String colorSuffix;

    /**
     * Palette read by index: 0 for the main traces and primary rings, 1 for drawOutline's traces
     * and secondary rings, 2 and 3 for the filled corner triangles. setBrightness replaces the
     * whole array instead of editing its entries.
     */
    public String[] colors;

    public final float width;
    public final float height;
    /**
     * bigRadius is width / 50 and radius is half of it, so width 1000 gives 20 and 10. bigRadius
     * also sets the blur radius and the depth of the edge brackets.
     */
    public final float bigRadius;
    public final float radius;

    /**
     * Each wPctN field is width * N / 100, so wPct35 is 350 for width 1000. The right half is
     * drawn at width - wPctN, which mirrors a left point across the vertical center line; being
     * final, these keep the construction-time size.
     */
    public final float wPct2;
    public final float wPct4;
    public final float wPct10;
    public final float wPct15;
    public final float wPct18;
    public final float wPct20;
    public final float wPct22;
    public final float wPct25;
    public final float wPct30;
    public final float wPct34;
    public final float wPct35;
    public final float wPct38;
    public final float wPct40;
    public final float wPct45;
    public final float wPct50;
    public final float wPct55;
    public final float wPct7;
    public final float wPct5;
    public final float wPct8;
    public final float wPct12;
    public final float wPct17;
    public final float wPct19;
    public final float wPct23;
    public final float wPct24;
    public final float wPct27;
    public final float wPct29;
    public final float wPct31;
    public final float wPct32;
    public final float wPct36;
    public final float wPct37;
    public final float wPct39;
    public final float wPct41;
    public final float wPct42;
    public final float wPct43;
    public final float wPct44;
    public final float wPct47;
    public final float wPct48;
    public final float wPct52;
    public final float wPct53;
    public final float wPct56;
    public final float wPct59;

    /**
     * Each hPctN field is height * N / 100. Y values are not mirrored, so both halves share them.
     */
    public final float hPct2;
    public final float hPct3;
    public final float hPct5;
    public final float hPct6;
    public final float hPct8;
    public final float hPct10;
    public final float hPct13;
    public final float hPct20;
    public final float hPct23;
    public final float hPct25;
    public final float hPct28;
    public final float hPct30;
    public final float hPct38;
    public final float hPct40;
    public final float hPct42;
    public final float hPct50;
    public final float hPct51;
    public final float hPct53;
    public final float hPct58;
    public final float hPct59;
    public final float hPct63;
    public final float hPct65;
    public final float hPct67;
    public final float hPct68;
    public final float hPct70;
    public final float hPct75;
    public final float hPct76;
    public final float hPct78;
    public final float hPct79;
    public final float hPct85;
    public final float hPct88;
    public final float hPct90;
    public final float hPct92;
    public final float hPct93;
    public final float hPct95;
    public final float hPct80;
    public final float hPct35;
    public final float hPct16;
    public final float hPct15;
    public final float hPct12;
    public final float hPct22;
    public final float hPct31;
    public final float hPct32;
    public final float hPct33;
    public final float hPct44;
    public final float hPct57;
    public final float hPct62;
    public final float hPct71;
    public final float hPct77;
    public final float hPct82;
    public final float hPct97;

    /**
     * One Path reused for every stroke group; each group begins with path.reset() so segments
     * already drawn are not drawn again.
     */
    public final Path path;
    /**
     * Shared by traces, pads and triangles; its color and style carry over from one helper to the
     * next, so a new draw step must not assume a fresh Paint.
     */
    public final Paint paint;
    /**
     * Used in two passes in onDraw: first blurred white through blurFilter, then reset and drawn
     * sharp in colors[0] on top.
     */
    public final Paint glowPaint;
    /**
     * Blur radius is bigRadius * 3 / 2, e.g. 30 for width 1000, so the halo grows with the board.
     */
    public final BlurMaskFilter blurFilter;

    public CircuitBoardView(Context context, float width, float height, int colorIndex, String colorCode) {
        super(context);

        colorSuffix = colorCode;
        // A custom color is used only when colorIndex is exactly -1 and a code is given; any other
        // index, or a null code, falls to the built-in list. The four entries pass 20, 15, 20 and
        // 20 to ColorAlpha.format with the code, white and black.
        if (colorIndex == -1 && colorCode != null)
        {
            colors = new String[]{
                    ColorAlpha.format(20, StringBuilderFactory.create("#"), colorCode),
                    ColorAlpha.format(15, StringBuilderFactory.create("#"), colorCode),
                    ColorAlpha.format(20, StringBuilderFactory.create("#"), "ffffff"),
                    ColorAlpha.format(20, StringBuilderFactory.create("#"), "000000")
            };
        }
        else
        {
            // The built-in list holds a single palette, so index 0 and every out-of-range index
            // select the same entry.
            final List<String[]> colorList = getPossibleColorList();
            if (colorList == null || colorIndex < 0 || colorIndex >= colorList.size())
                colors = colorList.get(0);
            else
                colors = colorList.get(colorIndex);
            // Keeps the last six characters of colors[0] as the RGB part that later setBrightness
            // calls reuse.
            colorSuffix = colors[0].substring(colors[0].length() - 6);
        }

        this.width = width;
        this.height = height;

        bigRadius = width / 50.0f;
        radius = bigRadius / 2;

        // offsets as percentages of the width and the height
        wPct2 = width * 2 / 100;
        wPct4 = width * 4 / 100;
        wPct10 = width * 10 / 100;
        wPct15 = width * 15 / 100;
        wPct18 = width * 18 / 100;
        wPct20 = width * 20 / 100;
        wPct22 = width * 22 / 100;
        wPct25 = width * 25 / 100;
        wPct30 = width * 30 / 100;
        wPct34 = width * 34 / 100;
        wPct35 = width * 35 / 100;
        wPct38 = width * 38 / 100;
        wPct40 = width * 40 / 100;
        wPct45 = width * 45 / 100;
        wPct50 = width * 50 / 100;
        wPct55 = width * 55 / 100;
        wPct7 = width * 7 / 100;
        wPct5 = width * 5 / 100;
        wPct8 = width * 8 / 100;
        wPct12 =  width * 12  / 100;
        wPct17 =  width * 17  / 100;
        wPct19 =  width * 19  / 100;
        wPct23 =  width * 23  / 100;
        wPct24 =  width * 24  / 100;
        wPct27 =  width * 27  / 100;
        wPct29 =  width * 29  / 100;
        wPct31 =  width * 31  / 100;
        wPct32 =  width * 32  / 100;
        wPct36 =  width * 36  / 100;
        wPct37 =  width * 37  / 100;
        wPct39 =  width * 39  / 100;
        wPct41 =  width * 41  / 100;
        wPct42 =  width * 42  / 100;
        wPct43 =  width * 43  / 100;
        wPct44 =  width * 44  / 100;
        wPct47 =  width * 47  / 100;
        wPct48 =  width * 48  / 100;
        wPct52 =  width * 52  / 100;
        wPct53 =  width * 53  / 100;
        wPct56 =  width * 56  / 100;
        wPct59 =  width * 59  / 100;

        hPct2 =  height * 2  / 100;
        hPct3 =  height * 3  / 100;
        hPct5 =  height * 5  / 100;
        hPct6 =  height * 6  / 100;
        hPct8 =  height * 8  / 100;
        hPct10 =  height * 10  / 100;
        hPct13 =  height * 13  / 100;

        hPct20 =  height * 20  / 100;
        hPct23 =  height * 23  / 100;
        hPct25 =  height * 25  / 100;
        hPct28 =  height * 28  / 100;
        hPct30 =  height * 30  / 100;

        hPct38 =  height * 38  / 100;
        hPct40 =  height * 40  / 100;
        hPct42 =  height * 42  / 100;

        hPct50 =  height * 50  / 100;
        hPct51 =  height * 51  / 100;
        hPct53 =  height * 53  / 100;
        hPct58 =  height * 58  / 100;
        hPct59 =  height * 59  / 100;
        hPct63 =  height * 63  / 100;
        hPct65 =  height * 65  / 100;
        hPct67 =  height * 67  / 100;
        hPct68 =  height * 68  / 100;
        hPct70 =  height * 70  / 100;

        hPct75 =  height * 75  / 100;
        hPct76 =  height * 76  / 100;
        hPct78 =  height * 78  / 100;
        hPct79 =  height * 79  / 100;

        hPct85 =  height * 85  / 100;
        hPct88 =  height * 88  / 100;
        hPct90 =  height * 90  / 100;

        hPct92 =  height * 92  / 100;
        hPct93 =  height * 93  / 100;
        hPct95 =  height * 95  / 100;

        hPct80 =  height * 80  / 100;
        hPct35 =  height * 35  / 100;
        hPct16 =  height * 16  / 100;
        hPct15 =  height * 15  / 100;
        hPct12 =  height * 12  / 100;
        hPct22 =  height * 22  / 100;
        hPct31 =  height * 31  / 100;
        hPct32 =  height * 32  / 100;
        hPct33 =  height * 33  / 100;
        hPct44 =  height * 44  / 100;
        hPct57 =  height * 57  / 100;
        hPct62 =  height * 62  / 100;
        hPct71 =  height * 71  / 100;
        hPct77 =  height * 77  / 100;
        hPct82 =  height * 82  / 100;
        hPct97 =  height * 97  / 100;

        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // parseColor reads colors[0] here, which is why the palette is chosen before the Paint is
        // built.
        paint.setColor(Color.parseColor(colors[0]));

        glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blurFilter = new BlurMaskFilter(bigRadius * 3 / 2, BlurMaskFilter.Blur.NORMAL);
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // A single palette of #AARRGGBB strings, as Color.parseColor expects, in the index roles
        // described for colors.
        final List<String[]> colors = new LinkedList<>();
        colors.add(new String[]{"#3300ff00", "#2600ff00", "#33ffffff", "#33000000", "#8000ff00"});
        return colors;
    }

    @Override
    public int getDefaultBrightness()
    {
        // 0x14 is 20, the same number the constructor passes to ColorAlpha.format for colors[0] of
        // a custom color.
        return 0x14;
    }

    /**
     * Rebuilds the palette from colorSuffix at the new alpha and redraws the view. colors[1] gets
     * its alpha through ColorAlpha.appendHex with an offset of -5, so it stays a step apart from
     * colors[0]. Only four entries are produced, which are the ones the drawing code reads.
     */
    @Override
    public final void setBrightness(int alpha)
    {
        final String[] newColors = new String[4];
        newColors[0] = StringBuilderFactory.create("#").append(HexFormat.toHex(alpha)).append(this.colorSuffix).toString();
        final StringBuilder builder = StringBuilderFactory.create("#");
        ColorAlpha.appendHex(alpha, -5, builder);
        newColors[1] = builder.append(this.colorSuffix).toString();
        newColors[2] = ColorAlpha.format(alpha, StringBuilderFactory.create("#"), "ffffff");
        newColors[3] = ColorAlpha.format(alpha, StringBuilderFactory.create("#"), "000000");
        // The array is complete before it replaces colors, and invalidate then requests a redraw
        // that reads the new entries.
        this.colors = newColors;
        invalidate();
    }

    /**
     * The view holds only the Path, two Paints and the blur filter, and frees nothing extra here.
     */
    @Override
    public final void release()
    {

    }

    /**
     * Draws a pad at a trace end: a black filled disc hides the trace tip under it, then the
     * outline is stroked in colors[0] at the current stroke width. It leaves the Paint in STROKE
     * style with colors[0], which the path draws that follow it in onDraw and drawInnerLines rely
     * on.
     */
    public final void drawPrimaryRing(final Canvas canv, final float x, final float y, final float r)
    {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        canv.drawCircle(x, y, r, paint);

        paint.setColor(Color.parseColor( colors[ 0 ] ) );
        paint.setStyle(Paint.Style.STROKE);
        canv.drawCircle(x, y, r, paint);
    }

    /**
     * Same as drawPrimaryRing but outlined in colors[1]; drawOutline uses it for every pad, so the
     * Paint stays colors[1] and STROKE between that method's path draws.
     */
    public final void drawSecondaryRing(final Canvas canv, final float x, final float y, final float r)
    {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        canv.drawCircle(x, y, r, paint);

        paint.setColor(Color.parseColor( colors[ 1 ] ));
        paint.setStyle(Paint.Style.STROKE);
        canv.drawCircle(x, y, r, paint);
    }

    /**
     * Draws the outline layer in whatever color the Paint holds on entry, which onDraw sets to
     * colors[1], at the stroke width onDraw chose. Left traces, their mirror at width - x and the
     * center column are each one path followed by their pads, so pads cover the trace ends. It
     * finishes with the filled corner triangles and leaves the Paint in FILL style with colors[3].
     */
    public final void drawOutline(final Canvas canv)
    {
        path.reset();
        // Each moveTo starts a separate branch within the same path, e.g. the polyline from (35%,
        // 50%) up to (36%, 16%) and a side branch from the junction at (40%, 30%).
        path.moveTo(wPct35,hPct50);
        path.lineTo(wPct35,hPct44);
        path.lineTo(wPct32,hPct42);
        path.lineTo(wPct40,hPct38);
        path.lineTo(wPct40,hPct30);
        path.lineTo(wPct42,hPct28);
        path.lineTo(wPct42,hPct20);
        path.lineTo(wPct36,hPct16);
        path.moveTo(wPct40,hPct30);
        path.lineTo(wPct38,hPct28);
        path.lineTo(wPct38,hPct23);
        path.moveTo(wPct35,hPct50);
        path.lineTo(wPct35,hPct53);
        path.lineTo(wPct43,hPct57);
        path.lineTo(wPct43,hPct65);
        path.lineTo(wPct37,hPct68);
        path.lineTo(wPct37,hPct75);
        path.moveTo(wPct43,hPct65);
        path.lineTo(wPct43,hPct70);
        // These branches begin at y = height, the bottom edge, and run upward to their pads.
        path.moveTo(wPct43,height);
        path.lineTo(wPct43,hPct93);
        path.moveTo(wPct39,height);
        path.lineTo(wPct39,hPct88);
        path.moveTo(wPct35,height);
        path.lineTo(wPct35,hPct85);
        path.lineTo(wPct30,hPct82);
        path.lineTo(wPct30,hPct78);
        path.moveTo(wPct30,hPct82);
        path.lineTo(wPct27,hPct82);
        path.lineTo(wPct27,hPct85);
        path.lineTo(wPct30,hPct88);
        path.moveTo(wPct35,hPct85);
        path.lineTo(wPct35,hPct78);
        path.moveTo(wPct31,height);
        path.lineTo(wPct31,hPct90);
        canv.drawPath(path, paint);

        // Pads use bigRadius at (35%, 50%), (40%, 38%), (43%, 65%) and (35%, 85%) and radius at
        // the other points; the right side repeats the same choice.
        drawSecondaryRing(canv, wPct35, hPct50, bigRadius);
        drawSecondaryRing(canv, wPct32, hPct42, radius);
        drawSecondaryRing(canv, wPct40, hPct38, bigRadius);

        drawSecondaryRing(canv, wPct40, hPct30, radius);
        drawSecondaryRing(canv, wPct36, hPct16, radius);
        drawSecondaryRing(canv, wPct38, hPct23, radius);
        drawSecondaryRing(canv, wPct43, hPct65, bigRadius);
        drawSecondaryRing(canv, wPct43, hPct70, radius);
        drawSecondaryRing(canv, wPct43, hPct93, radius);
        drawSecondaryRing(canv, wPct39, hPct88, radius);
        drawSecondaryRing(canv, wPct35, hPct85, bigRadius);

        drawSecondaryRing(canv, wPct30, hPct78, radius);
        drawSecondaryRing(canv, wPct31, hPct90, radius);

        // right
        path.reset();
        // Every x is width minus the left value, so with width 1000 the point (350, y) becomes
        // (650, y).
        path.moveTo(width-wPct35,hPct50);
        path.lineTo(width-wPct35,hPct44);
        path.lineTo(width-wPct32,hPct42);
        path.lineTo(width-wPct40,hPct38);
        path.lineTo(width-wPct40,hPct30);
        path.lineTo(width-wPct42,hPct28);
        path.lineTo(width-wPct42,hPct20);
        path.lineTo(width-wPct36,hPct16);
        path.moveTo(width-wPct40,hPct30);
        path.lineTo(width-wPct38,hPct28);
        path.lineTo(width-wPct38,hPct23);
        path.moveTo(width-wPct35,hPct50);
        path.lineTo(width-wPct35,hPct53);
        path.lineTo(width-wPct43,hPct57);
        path.lineTo(width-wPct43,hPct65);
        path.lineTo(width-wPct37,hPct68);
        path.lineTo(width-wPct37,hPct75);
        path.moveTo(width-wPct43,hPct65);
        path.lineTo(width-wPct43,hPct70);
        path.moveTo(width-wPct43,height);
        path.lineTo(width-wPct43,hPct93);
        path.moveTo(width-wPct39,height);
        path.lineTo(width-wPct39,hPct88);
        path.moveTo(width-wPct35,height);
        path.lineTo(width-wPct35,hPct85);
        path.lineTo(width-wPct30,hPct82);
        path.lineTo(width-wPct30,hPct78);
        path.moveTo(width-wPct30,hPct82);
        path.lineTo(width-wPct27,hPct82);
        path.lineTo(width-wPct27,hPct85);
        path.lineTo(width-wPct30,hPct88);
        path.moveTo(width-wPct35,hPct85);
        path.lineTo(width-wPct35,hPct78);
        path.moveTo(width-wPct31,height);
        path.lineTo(width-wPct31,hPct90);
        canv.drawPath(path, paint);

        drawSecondaryRing(canv, width-wPct35, hPct50, bigRadius);
        drawSecondaryRing(canv, width-wPct32, hPct42, radius);
        drawSecondaryRing(canv, width-wPct40, hPct38, bigRadius);

        drawSecondaryRing(canv, width-wPct40, hPct30, radius);
        drawSecondaryRing(canv, width-wPct36, hPct16, radius);
        drawSecondaryRing(canv, width-wPct38, hPct23, radius);
        drawSecondaryRing(canv, width-wPct43, hPct65, bigRadius);
        drawSecondaryRing(canv, width-wPct43, hPct70, radius);
        drawSecondaryRing(canv, width-wPct43, hPct93, radius);
        drawSecondaryRing(canv, width-wPct39, hPct88, radius);
        drawSecondaryRing(canv, width-wPct35, hPct85, bigRadius);

        drawSecondaryRing(canv, width-wPct30, hPct78, radius);
        drawSecondaryRing(canv, width-wPct31, hPct90, radius);

        // center pieces
        path.reset();
        // Center column at x = 50%: a stem from 20% to 30% of height that forks into two short
        // arms ending at 45% and 55%.
        path.moveTo(wPct50,hPct20);
        path.lineTo(wPct50,hPct30);
        path.lineTo(wPct48,hPct32);
        path.lineTo(wPct45,hPct32);

        path.moveTo(wPct50,hPct30);
        path.lineTo(wPct52,hPct32);
        path.lineTo(wPct55,hPct32);

        // The 43 and 100 arguments match the pad drawn below at height * 43 / 100; the segment
        // runs from there down to 51%.
        ArcDrawer.moveToScaled(height, 43.0F, 100.0F, path, wPct50);
        path.lineTo(wPct50,hPct51);
        path.moveTo(wPct50,hPct59);
        path.lineTo(wPct50,hPct68);

        // From (50%, 85%) two arms reach toward 45% and 55% and then up to 78%, mirrored about the
        // center.
        path.moveTo(wPct50,hPct85);
        ArcDrawer.lineToScaled(height, 83.0F, 100.0F, path, wPct45);
        path.lineTo(wPct45,hPct78);
        path.moveTo(wPct50,hPct85);
        ArcDrawer.lineToScaled(height, 83.0F, 100.0F, path, wPct55);
        path.lineTo(wPct55,hPct78);
        path.moveTo(wPct50,hPct76);
        path.lineTo(wPct50,hPct90);

        // The top segment starts at y = 0 and pairs with the pad drawn later at height * 9 / 100.
        path.moveTo(wPct50,0);
        ArcDrawer.lineToScaled(height, 9.0F, 100.0F, path, wPct50);

        canv.drawPath(path, paint);

        drawSecondaryRing(canv, wPct50, hPct30, radius);
        drawSecondaryRing(canv, wPct50, hPct25, radius);
        drawSecondaryRing(canv, wPct50, height * 43 / 100, radius);
        drawSecondaryRing(canv, wPct50, hPct51, radius);

        drawSecondaryRing(canv, wPct50, hPct59, radius);
        drawSecondaryRing(canv, wPct50, hPct68, radius);
        drawSecondaryRing(canv, wPct50, hPct85, bigRadius);

        drawSecondaryRing(canv, wPct50, hPct90, radius);
        drawSecondaryRing(canv, wPct50, hPct76, radius);
        drawSecondaryRing(canv, wPct50, height * 9 / 100, radius);

        // filled corner triangles
        paint.setStyle(Paint.Style.FILL);
        // Two triangles in the top corners: the left spans x 0 to 40% and the right x 60% to
        // width, mirrors since 100 - 40 = 60, both down to 25% of height. close() shuts each one
        // so FILL covers its inside.
        path.reset();
        path.moveTo(wPct40,0);
        path.lineTo(0,hPct25);
        path.lineTo(0,0);
        path.close();
        path.moveTo(width*60/100f,0);
        path.lineTo(width,hPct25);
        path.lineTo(width,0);
        path.close();
        // The same triangles are filled twice, first in colors[2] and then colors[3] over them;
        // with translucent colors both layers contribute to the result.
        paint.setColor(Color.parseColor( colors[ 2 ] ));
        canv.drawPath(path, paint);
        paint.setColor(Color.parseColor( colors[ 3 ] ));
        canv.drawPath(path, paint);
    }

    /**
     * Draws the right half of the inner traces and pads, each x being width minus the matching
     * left value in onDraw. It draws with the Paint as onDraw leaves it (colors[0], STROKE), so it
     * must run before onDraw switches to colors[1].
     */
    public final void drawInnerLines(final Canvas canv)
    {
        // right side, mirrored from the left side drawn in onDraw

        // top lines
        path.reset();
        // Edge bracket: leaves the right edge at 8% of height, steps in by bigRadius and returns
        // at 20%.
        path.moveTo(width,hPct8);
        path.lineTo(width-bigRadius,hPct8);
        path.lineTo(width-bigRadius,hPct20);
        path.lineTo(width,hPct20);

        path.moveTo(width,hPct5);
        ArcDrawer.lineToScaled(height, 7.0F, 100.0F, path, width-wPct4);
        ArcDrawer.lineToScaled(height, 21.0F, 100.0F, path, width-wPct4);
        path.lineTo(width,hPct23);

        path.moveTo(width,hPct3);
        path.lineTo(width-wPct7,hPct6);
        path.lineTo(width-wPct7,hPct22);
        path.lineTo(width,hPct25);

        canv.drawPath(path, paint);

        path.reset();

        path.moveTo(width-wPct5,0);
        path.lineTo(width-wPct5,hPct3);
        path.lineTo(width-wPct12,hPct6);
        path.lineTo(width-wPct12,hPct23);
        path.lineTo(width-wPct2,hPct28);
        path.lineTo(width-wPct2,hPct33);

        path.moveTo(width-wPct10,hPct2);
        path.lineTo(width-wPct17,hPct5);
        path.lineTo(width-wPct17,hPct23);
        path.lineTo(width-wPct8,hPct28);
        path.lineTo(width-wPct8,hPct35);

        path.moveTo(width - 16 * width / 100,0);
        path.lineTo(width-wPct20,hPct2);
        path.lineTo(width-wPct20,hPct15);
        path.moveTo(width-wPct20,0);
        path.lineTo(width-wPct24,hPct2);
        path.lineTo(width-wPct24,hPct12);

        path.moveTo(width-wPct30,0);
        path.lineTo(width-wPct30,hPct13);
        path.lineTo(width-wPct22,hPct20);
        path.lineTo(width-wPct22,hPct28);

        path.moveTo(width-wPct19,hPct31);
        path.lineTo(width-wPct12,hPct35);

        path.moveTo(width-wPct30,hPct20);
        path.lineTo(width-wPct34,hPct22);
        path.lineTo(width-wPct34,hPct35);
        path.lineTo(width-wPct25,hPct42);
        path.lineTo(width-wPct25,hPct53);
        path.lineTo(width-wPct34,hPct58);
        path.lineTo(width-wPct34,hPct68);
        path.lineTo(width-wPct30,hPct71);
        path.lineTo(width-wPct23,hPct75);

        path.moveTo(width-wPct25,hPct42);
        path.lineTo(width-wPct29,hPct44);
        path.lineTo(width-wPct29,hPct53);
        path.lineTo(width-wPct38,hPct58);
        path.lineTo(width-wPct38,hPct65);

        canv.drawPath(path, paint);

        drawPrimaryRing(canv, width-wPct2, hPct33, radius);
        drawPrimaryRing(canv, width-wPct5, hPct3, radius);
        drawPrimaryRing(canv, width-wPct10, hPct2, radius);
        drawPrimaryRing(canv, width-wPct8, hPct35, radius);
        drawPrimaryRing(canv, width-wPct20, hPct15, radius);
        drawPrimaryRing(canv, width-wPct24, hPct12, radius);
        // height * 1 / 100 has no precomputed field; it pairs with the same expression on the left
        // side.
        drawPrimaryRing(canv, width-wPct30, height * 1 / 100, radius);
        drawPrimaryRing(canv, width-wPct22, hPct20, radius);
        drawPrimaryRing(canv, width-wPct22, hPct28, radius);
        drawPrimaryRing(canv, width-wPct19, hPct31, radius);
        drawPrimaryRing(canv, width-wPct12, hPct35, radius);
        drawPrimaryRing(canv, width-wPct30, hPct20, radius);
        drawPrimaryRing(canv, width-wPct25, hPct53, radius);
        drawPrimaryRing(canv, width-wPct30, hPct71, radius);
        drawPrimaryRing(canv, width-wPct23, hPct75, radius);
        drawPrimaryRing(canv, width-wPct38, hPct65, radius);

        // lower lines
        path.reset();

        path.moveTo(width-wPct18,hPct38);
        path.lineTo(width-wPct18,hPct51);
        path.lineTo(width-wPct30,hPct58);
        path.lineTo(width-wPct30,hPct68);
        path.lineTo(width-wPct15,hPct77);
        path.lineTo(width-wPct15,hPct90);
        path.lineTo(width-wPct25,hPct95);
        path.lineTo(width-wPct25,height);
        path.moveTo(width-wPct20,hPct80);
        path.lineTo(width-wPct20,hPct90);
        // Paired with width*26/100f on the left at the same height; the 28 call below pairs with
        // width*28/100f.
        path.lineTo(ArcDrawer.minusScaled(width, 26.0F, 100.0F, width),hPct93);
        path.moveTo(width-wPct24,hPct90);
        path.lineTo(width-wPct24,hPct79);
        path.lineTo(ArcDrawer.minusScaled(width, 28.0F, 100.0F, width),hPct76);

        path.moveTo(width-wPct12,hPct42);
        path.lineTo(width-wPct12,hPct51);
        path.lineTo(width-wPct25,hPct59);
        path.lineTo(width-wPct25,hPct67);
        path.lineTo(width-wPct10,hPct76);
        path.lineTo(width-wPct10,hPct85);

        path.moveTo(width-wPct2,hPct42);
        path.lineTo(width-wPct2,hPct51);
        path.lineTo(width-wPct15,hPct59);
        path.lineTo(width-wPct15,hPct67);
        path.lineTo(width-wPct2,hPct76);
        path.lineTo(width-wPct2,hPct90);

        // side
        path.moveTo(width,hPct65);
        path.lineTo(width-wPct8,hPct65);
        path.lineTo(width-wPct10,hPct63);

        path.moveTo(width,hPct62);
        path.lineTo(width-wPct4,hPct62);
        // Computed once and handed to ArcDrawer.lineToScaled, matching the left-side call that
        // uses width*6/100f.
        final float sideX = ArcDrawer.minusScaled(width, 6.0F, 100.0F, width);
        ArcDrawer.lineToScaled(height, 60.0F, 100.0F, path, sideX);
        path.lineTo(width-wPct2,hPct58);
        path.lineTo(width-wPct2,hPct53);

        path.moveTo(width-wPct18,height);
        path.lineTo(width-wPct10,hPct95);
        path.moveTo(width-wPct12,height);
        path.lineTo(width-wPct4,hPct95);

        path.moveTo(width,hPct92);
        path.lineTo(width-wPct10,hPct92);

        canv.drawPath(path, paint);

        // Pads go on after the path so their black fill covers the trace ends beneath them.
        drawPrimaryRing(canv, width-wPct18, hPct38, radius);
        drawPrimaryRing(canv, width-wPct15, hPct77, radius);
        drawPrimaryRing(canv, width-wPct25, hPct95, radius);
        drawPrimaryRing(canv, width-wPct20, hPct90, radius);
        drawPrimaryRing(canv, width-wPct24, hPct79, radius);
        drawPrimaryRing(canv, width-wPct12, hPct42, radius);
        drawPrimaryRing(canv, width-wPct10, hPct85, radius);
        drawPrimaryRing(canv, width-wPct2, hPct42, radius);
        drawPrimaryRing(canv, width-wPct15, hPct59, radius);
        drawPrimaryRing(canv, width-wPct2, hPct90, radius);
        drawPrimaryRing(canv, width-wPct10, hPct63, radius);
        drawPrimaryRing(canv, width-wPct18, height, radius);
        drawPrimaryRing(canv, width-wPct10, hPct95, radius);
        drawPrimaryRing(canv, width-wPct4, hPct95, radius);
        drawPrimaryRing(canv, width-wPct10, hPct92, radius);
        drawPrimaryRing(canv, width-wPct7, hPct58, radius);
        // The last pad's x pairs with width*3/100f on the left, for which no field exists.
        drawPrimaryRing(canv, ArcDrawer.minusScaled(width, 3.0F, 100.0F, width), hPct68, radius);
    }

    /**
     * Clears to black, sets stroke widths, draws the glow segments, top bars, center traces and
     * left traces with pads, then drawInnerLines for the right half and drawOutline in colors[1].
     * Resetting the Paint to colors[0] and STROKE at the start undoes the FILL and colors[3] left
     * by the previous frame's drawOutline.
     */
    @Override
    public final void onDraw(final Canvas canv)
    {
        super.onDraw(canv);

        canv.drawColor(Color.BLACK);

        // stroke is width / 40, e.g. 25 for width 1000, giving traces 25 / 3 ≈ 8.3 wide and glow
        // segments 18.75. The fallback of 2 applies only when width is negative.
        stroke = width / 40F;
        if (stroke < 0) {
            stroke = 2;
        }

        paint.setColor(Color.parseColor( colors[ 0 ] ));
        paint.setStyle(Paint.Style.STROKE);
        final float glowStrokeWidth = stroke * 3 / 4f;
        paint.setStrokeWidth(stroke/3);

        // Style and color are set every frame because the sharp glow pass below calls
        // glowPaint.reset(), which clears them.
        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setColor(Color.WHITE);

        // wide glow lines
        path.reset();
        // Short glow segments; each left one has a copy at width - x further down, all in one path
        // so both passes cover every segment together.
        path.moveTo(wPct18,hPct38);
        path.lineTo(wPct18,hPct51);
        path.moveTo(wPct24,hPct85);
        path.lineTo(wPct24,hPct79);
        ArcDrawer.moveToScaled(height, 45.0F, 100.0F, path, wPct2);
        path.lineTo(wPct2,hPct51);
        path.moveTo(wPct15,hPct59);
        path.lineTo(wPct15,hPct63);
        path.moveTo(wPct20,hPct88);
        path.lineTo(wPct20,hPct90);
        path.moveTo(wPct25,hPct59);
        path.lineTo(wPct25,hPct67);
        path.moveTo(wPct2,hPct76);
        path.lineTo(wPct2,hPct80);

        path.moveTo(wPct8,hPct30);
        path.lineTo(wPct8,hPct35);

        path.moveTo(0,hPct65);
        path.lineTo(wPct8,hPct65);

        path.moveTo(wPct22,hPct20);
        path.lineTo(wPct22,hPct28);

        // right are the same
        path.moveTo(width-wPct18,hPct38);
        path.lineTo(width-wPct18,hPct51);
        path.moveTo(width-wPct24,hPct85);
        path.lineTo(width-wPct24,hPct79);
        ArcDrawer.moveToScaled(height, 45.0F, 100.0F, path, width-wPct2);
        path.lineTo(width-wPct2,hPct51);
        path.moveTo(width-wPct15,hPct59);
        path.lineTo(width-wPct15,hPct63);
        path.moveTo(width-wPct20,hPct88);
        path.lineTo(width-wPct20,hPct90);
        path.moveTo(width-wPct25,hPct59);
        path.lineTo(width-wPct25,hPct67);
        path.moveTo(width-wPct2,hPct76);
        path.lineTo(width-wPct2,hPct80);

        path.moveTo(width-wPct8,hPct30);
        path.lineTo(width-wPct8,hPct35);

        path.moveTo(width,hPct65);
        path.lineTo(width-wPct8,hPct65);

        path.moveTo(width-wPct22,hPct20);
        path.lineTo(width-wPct22,hPct28);

        // First pass: wide white strokes through the blur mask, spreading them into a soft halo.
        glowPaint.setStrokeWidth(glowStrokeWidth);
        glowPaint.setMaskFilter(blurFilter);
        canv.drawPath(path, glowPaint);

        // reset() drops the mask filter along with anti-aliasing, width, color and style, so each
        // is set again for the sharp colors[0] pass drawn over the halo.
        glowPaint.reset();
        glowPaint.setAntiAlias(true);
        glowPaint.setStrokeWidth(glowStrokeWidth);
        glowPaint.setColor(Color.parseColor( colors[ 0 ] ));
        glowPaint.setStyle(Paint.Style.STROKE);

        canv.drawPath(path, glowPaint);


        // bars at top
        path.reset();
        // The 45% and 55% bars meet at (50%, 13%), forming a V under the top edge.
        path.moveTo(wPct45, 0);
        path.lineTo(wPct45, hPct10);
        path.lineTo(wPct50, hPct13);
        path.moveTo(wPct55, 0);
        path.lineTo(wPct55, hPct10);
        path.lineTo(wPct50, hPct13);
        path.moveTo(wPct35, 0);
        path.lineTo(wPct35, hPct10);
        ArcDrawer.lineToScaled(height, 18.0F, 100.0F, path, wPct50);

        // right
        path.moveTo(width*65/100f, 0);
        // 65% mirrors the 35% bar above (100 - 35 = 65), and both finish with the same scaled call
        // at x = 50%.
        path.lineTo(width*65/100f, hPct10);
        ArcDrawer.lineToScaled(height, 18.0F, 100.0F, path, wPct50);

        canv.drawPath(path, paint);

        // center path lines
        path.reset();
        // Center traces are symmetric about x = 50%: 47/53, 48/52, 45/55 and 41/59 pair up, and
        // both outer halves close at (50%, 57%).
        path.moveTo(wPct47,hPct35);
        path.lineTo(wPct53,hPct35);
        path.moveTo(wPct48,hPct40);
        path.lineTo(wPct52,hPct40);
        path.moveTo(wPct48,hPct40);
        path.lineTo(wPct45,hPct42);
        ArcDrawer.lineToScaled(height, 52.0F, 100.0F, path, wPct45);
        ArcDrawer.lineToScaled(height, 54.0F, 100.0F, path, wPct50);
        path.moveTo(wPct52,hPct40);
        path.lineTo(wPct55,hPct42);
        ArcDrawer.lineToScaled(height, 52.0F, 100.0F, path, wPct55);
        ArcDrawer.lineToScaled(height, 54.0F, 100.0F, path, wPct50);

        path.moveTo(wPct41,hPct42);
        path.lineTo(wPct41,hPct53);
        path.lineTo(wPct50,hPct57);
        path.moveTo(wPct59,hPct42);
        path.lineTo(wPct59,hPct53);
        path.lineTo(wPct50,hPct57);

        canv.drawPath(path, paint);

        // little dots on end
        drawPrimaryRing(canv, wPct47, hPct35, radius);
        // Six pads cap the free ends of the center traces; the ends that meet at the middle get
        // none.
        drawPrimaryRing(canv, wPct53, hPct35, radius);
        drawPrimaryRing(canv, wPct48, hPct40, radius);
        drawPrimaryRing(canv, wPct52, hPct40, radius);
        drawPrimaryRing(canv, wPct41, hPct42, radius);
        drawPrimaryRing(canv, wPct59, hPct42, radius);

        // radial path branches
        path.reset();
        // Two branches leave (50%, 70%) and bend down to (44%, 88%) and (56%, 88%); a second pair
        // starts at the point scaled with 72 and runs to 44% and 56% at 75% of height.
        path.moveTo(wPct50,hPct70);
        path.lineTo(wPct41,hPct75);
        path.lineTo(wPct41,hPct85);
        path.lineTo(wPct44,hPct88);

        path.moveTo(wPct50,hPct70);
        path.lineTo(wPct59,hPct75);
        path.lineTo(wPct59,hPct85);
        path.lineTo(wPct56,hPct88);

        ArcDrawer.moveToScaled(height, 72.0F, 100.0F, path, wPct50);
        path.lineTo(wPct44,hPct75);
        ArcDrawer.moveToScaled(height, 72.0F, 100.0F, path, wPct50);
        path.lineTo(wPct56,hPct75);

        path.moveTo(wPct47,hPct97);
        path.lineTo(wPct53,hPct97);
        canv.drawPath(path, paint);

        // little dots on end
        drawPrimaryRing(canv, wPct47, hPct97, radius);
        drawPrimaryRing(canv, wPct53, hPct97, radius);
        drawPrimaryRing(canv, wPct44, hPct88, radius);
        drawPrimaryRing(canv, wPct56, hPct88, radius);
        drawPrimaryRing(canv, wPct44, hPct75, radius);
        drawPrimaryRing(canv, wPct56, hPct75, radius);

        // left side
        path.reset();
        // Left edge bracket plus two nested brackets, mirrored by drawInnerLines against the right
        // edge.
        path.moveTo(0,hPct8);
        path.lineTo(bigRadius,hPct8);
        path.lineTo(bigRadius,hPct20);
        path.lineTo(0,hPct20);

        path.moveTo(0,hPct5);
        ArcDrawer.lineToScaled(height, 7.0F, 100.0F, path, wPct4);
        ArcDrawer.lineToScaled(height, 21.0F, 100.0F, path, wPct4);
        path.lineTo(0,hPct23);

        path.moveTo(0,hPct3);
        path.lineTo(wPct7,hPct6);
        path.lineTo(wPct7,hPct22);
        path.lineTo(0,hPct25);

        canv.drawPath(path, paint);

        path.reset();

        // Main left traces; drawInnerLines repeats each point at width - x, so a change here needs
        // the same change there to keep the board symmetric.
        path.moveTo(wPct5,0);
        path.lineTo(wPct5,hPct3);
        path.lineTo(wPct12,hPct6);
        path.lineTo(wPct12,hPct23);
        path.lineTo(wPct2,hPct28);
        path.lineTo(wPct2,hPct33);

        path.moveTo(wPct10,hPct2);
        path.lineTo(wPct17,hPct5);
        path.lineTo(wPct17,hPct23);
        path.lineTo(wPct8,hPct28);
        path.lineTo(wPct8,hPct35);

        // 16% has no precomputed field and is computed inline; the right side uses width - 16 *
        // width / 100.
        path.moveTo(width*16/100f,0);
        path.lineTo(wPct20,hPct2);
        path.lineTo(wPct20,hPct15);
        path.moveTo(wPct20,0);
        path.lineTo(wPct24,hPct2);
        path.lineTo(wPct24,hPct12);

        path.moveTo(wPct30,0);
        path.lineTo(wPct30,hPct13);
        path.lineTo(wPct22,hPct20);
        path.lineTo(wPct22,hPct28);

        path.moveTo(wPct19,hPct31);
        path.lineTo(wPct12,hPct35);

        path.moveTo(wPct30,hPct20);
        path.lineTo(wPct34,hPct22);
        path.lineTo(wPct34,hPct35);
        path.lineTo(wPct25,hPct42);
        path.lineTo(wPct25,hPct53);
        path.lineTo(wPct34,hPct58);
        path.lineTo(wPct34,hPct68);
        path.lineTo(wPct30,hPct71);
        path.lineTo(wPct23,hPct75);

        path.moveTo(wPct25,hPct42);
        path.lineTo(wPct29,hPct44);
        path.lineTo(wPct29,hPct53);
        path.lineTo(wPct38,hPct58);
        path.lineTo(wPct38,hPct65);

        canv.drawPath(path, paint);

        // ring ends
        drawPrimaryRing(canv, wPct2, hPct33, radius);
        // Pads at the left trace ends and bends; drawInnerLines draws the same list at width - x.
        drawPrimaryRing(canv, wPct5, hPct3, radius);
        drawPrimaryRing(canv, wPct10, hPct2, radius);
        drawPrimaryRing(canv, wPct8, hPct35, radius);
        drawPrimaryRing(canv, wPct20, hPct15, radius);
        drawPrimaryRing(canv, wPct24, hPct12, radius);
        drawPrimaryRing(canv, wPct30, height * 1 / 100, radius);

        drawPrimaryRing(canv, wPct22, hPct20, radius);
        drawPrimaryRing(canv, wPct22, hPct28, radius);

        drawPrimaryRing(canv, wPct19, hPct31, radius);
        drawPrimaryRing(canv, wPct12, hPct35, radius);

        drawPrimaryRing(canv, wPct30, hPct20, radius);

        drawPrimaryRing(canv, wPct25, hPct53, radius);
        drawPrimaryRing(canv, wPct30, hPct71, radius);
        drawPrimaryRing(canv, wPct23, hPct75, radius);

        drawPrimaryRing(canv, wPct38, hPct65, radius);

        // lower lines
        path.reset();

        // Lower left traces run down to y = height; the pad later drawn at (18%, height) is
        // centered on the bottom edge.
        path.moveTo(wPct18,hPct38);
        path.lineTo(wPct18,hPct51);
        path.lineTo(wPct30,hPct58);
        path.lineTo(wPct30,hPct68);
        path.lineTo(wPct15,hPct77);
        path.lineTo(wPct15,hPct90);
        path.lineTo(wPct25,hPct95);
        path.lineTo(wPct25,height);
        path.moveTo(wPct20,hPct80);
        path.lineTo(wPct20,hPct90);
        // 26% and 28% have no fields and are computed inline; drawInnerLines mirrors them through
        // ArcDrawer.minusScaled.
        path.lineTo(width*26/100f,hPct93);
        path.moveTo(wPct24,hPct90);
        path.lineTo(wPct24,hPct79);
        path.lineTo(width*28/100f,hPct76);

        path.moveTo(wPct12,hPct42);
        path.lineTo(wPct12,hPct51);
        path.lineTo(wPct25,hPct59);
        path.lineTo(wPct25,hPct67);
        path.lineTo(wPct10,hPct76);
        path.lineTo(wPct10,hPct85);

        path.moveTo(wPct2,hPct42);
        path.lineTo(wPct2,hPct51);
        path.lineTo(wPct15,hPct59);
        path.lineTo(wPct15,hPct67);
        path.lineTo(wPct2,hPct76);
        path.lineTo(wPct2,hPct90);

        // side
        path.moveTo(0,hPct65);
        path.lineTo(wPct8,hPct65);
        path.lineTo(wPct10, hPct63);

        path.moveTo(0,hPct62);
        path.lineTo(wPct4,hPct62);
        ArcDrawer.lineToScaled(height, 60.0F, 100.0F, path, width*6/100f);
        path.lineTo(wPct2,hPct58);
        path.lineTo(wPct2,hPct53);

        path.moveTo(wPct18,height);
        path.lineTo(wPct10,hPct95);
        path.moveTo(wPct12,height);
        path.lineTo(wPct4,hPct95);

        path.moveTo(0,hPct92);
        path.lineTo(wPct10,hPct92);

        canv.drawPath(path, paint);

        drawPrimaryRing(canv, wPct18, hPct38, radius);
        drawPrimaryRing(canv, wPct15, hPct77, radius);
        drawPrimaryRing(canv, wPct25, hPct95, radius);
        drawPrimaryRing(canv, wPct20, hPct90, radius);
        drawPrimaryRing(canv, wPct24, hPct79, radius);

        drawPrimaryRing(canv, wPct12, hPct42, radius);
        drawPrimaryRing(canv, wPct10, hPct85, radius);
        drawPrimaryRing(canv, wPct2, hPct42, radius);
        drawPrimaryRing(canv, wPct15, hPct59, radius);
        drawPrimaryRing(canv, wPct2, hPct90, radius);
        drawPrimaryRing(canv, wPct10, hPct63, radius);
        drawPrimaryRing(canv, wPct18, height, radius);
        drawPrimaryRing(canv, wPct10, hPct95, radius);
        drawPrimaryRing(canv, wPct4, hPct95, radius);
        drawPrimaryRing(canv, wPct10, hPct92, radius);

        drawPrimaryRing(canv, wPct7, hPct58, radius);

        drawPrimaryRing(canv, width*3/100f, hPct68, radius);

        // Runs while the Paint still holds colors[0] and STROKE from the last drawPrimaryRing,
        // which the right half needs to match the left.
        drawInnerLines(canv);

        // Switching to colors[1] only now keeps the outline layer in the second color and on top
        // of all earlier traces; the next frame restores colors[0] at its start.
        paint.setColor(Color.parseColor( colors[ 1 ] ));
        drawOutline(canv);
    }
}
