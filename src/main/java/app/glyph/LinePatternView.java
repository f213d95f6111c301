/*
 * Draws a fixed, circuit-like pattern of rounded polylines fanning out from the view's centre over
 * a black background, in one translucent colour. The constructor takes the colour from a
 * caller-supplied RGB suffix or from the built-in palette, and keeps that colour's RGB digits in
 * colorSuffix. It then builds the whole path once, on a grid scaled from the width. setBrightness
 * later swaps in a new alpha over the same RGB and invalidates, and onDraw re-reads colorValues[0]
 * on every draw, so a brightness change shows on the next frame without rebuilding the path.
 */
package app.glyph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.LinkedList;
import java.util.List;

import util.HexFormat;

public final class LinePatternView extends BaseColorView {

    /**
     * Set up in the constructor as a 3-pixel stroke with round joins and caps; onDraw changes only
     * its colour, so every other setting lasts for the view's lifetime.
     */
    public final Paint paint;
    /**
     * Always holds one element here, and only index 0 is read; setBrightness replaces the whole
     * array rather than editing it.
     */
    public String[] colorValues;
    /**
     * Six RGB hex digits with no '#' and no alpha, e.g. "FF0000" for the first palette entry;
     * setBrightness puts a new alpha in front of them.
     */
    public String colorSuffix;
    /**
     * Built once in the constructor and never reset, so its geometry follows the width and height
     * passed there, not later size changes.
     */
    public final Path path;

    /**
     * width and height are in pixels. colorIndex -1 with a non-null colorSuffix picks the custom
     * colour; any other combination picks a palette entry.
     */
    public LinePatternView(Context context, int width, int height, int colorIndex, String colorSuffix) {
        super(context);

        this.colorSuffix = colorSuffix;
        if (colorIndex==-1 && colorSuffix!=null) {
            // The custom colour uses alpha toHex(25), the same value getDefaultBrightness returns,
            // followed by the caller's suffix as given.
            colorValues = new String[]{"#" + HexFormat.toHex(25) + colorSuffix};

        } else {
            List<String[]> colorList = getPossibleColorList();
            // An index of -1 with a null suffix, or any index outside 0 to 19, fails this test and
            // falls back to the first entry, red.
            if (colorList!=null && colorIndex>=0 && colorIndex<colorList.size()) {
                colorValues = colorList.get(colorIndex);
            } else {
                colorValues = colorList.get(0);
            }
            // For "#26FF0000", length 9 minus 6 gives substring(3) = "FF0000". Unlike the custom
            // branch, the palette alpha 26 stays until setBrightness is called.
            this.colorSuffix = colorValues[0].substring(colorValues[0].length() - 6);
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();

        // Integer division: width 700 gives w1 = 20, so w20 = 400 and w30 = 600. Any width below
        // 35 makes every unit 0, and the whole pattern collapses onto the centre point.
        int w1 = width/35, w2 = w1*2, w3 = w1*3, w4 = w1*4, w5 = w1*5;   //grid units derived from the view width
        int w6 = w1*6, w7 = w1*7, w8 = w1*8, w9 = w1*9, w10 = w1*10;
        int w20 = w10*2, w30 = w10*3;
        // Tips reach 18 units sideways and 38 units up or down from the centre. With width 700
        // that is 360 px from centerX = 350, so outer tips can fall outside the view.
        int centerX = width/2;
        int centerY = height/2;

        // The stroke width of 3 and the corner radius of 30 are fixed pixels and do not scale with
        // the grid, so lines look relatively thicker and rounder on small views.
        paint.setStrokeWidth(3);    //width of the lines
        paint.setColor(Color.parseColor(colorValues[0]));
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setPathEffect(new CornerPathEffect(30));    //create rounded corner for straight lines


        // Each branch starts with moveTo(centre), which opens a new subpath; without it each
        // lineTo chain would continue from the previous branch's tip. Branches with a shared trunk
        // repeat its points instead of forking from it.
        path.moveTo(centerX, centerY);
        path.lineTo(centerX, centerY - w20);    //A
        path.lineTo(centerX + w4, centerY - w20 - w4);    //B
        path.lineTo(centerX + w4, centerY - w20 - w9);   //C
        // This upward pair uses the same points mirrored across the vertical centre line, with x =
        // centerX plus or minus each offset.
        path.lineTo(centerX + w7, centerY - w30 - w2);  //D
        path.lineTo(centerX + w7, centerY - w30 - w8);  //E
        path.moveTo(centerX, centerY);
        path.lineTo(centerX, centerY - w20);    //A
        path.lineTo(centerX - w4, centerY - w20 - w4);    //B
        path.lineTo(centerX - w4, centerY - w20 - w9);   //C
        path.lineTo(centerX - w7, centerY - w30 - w2);  //D
        path.lineTo(centerX - w7, centerY - w30 - w8);  //E
        path.moveTo(centerX, centerY);
        // Right horizontal branch: it runs 7 units right to F, then the two copies split 4 units
        // up and down at G before running flat to H.
        path.lineTo(centerX + w7, centerY);    //F
        path.lineTo(centerX + w10 + w2, centerY + w4);    //G
        path.lineTo(centerX + w10 + w8, centerY + w4);   //H
        path.moveTo(centerX, centerY);
        path.lineTo(centerX + w7, centerY);    //F
        path.lineTo(centerX + w10 + w2, centerY - w4);    //G
        path.lineTo(centerX + w10 + w8, centerY - w4);   //H
        // Upper-left group: three branches share the diagonal trunk to I. Two of them continue up
        // through M and N, then split toward R and U.
        path.moveTo(centerX, centerY);
        path.lineTo(centerX - w8, centerY - w8);    //I
        path.lineTo(centerX - w10 - w2, centerY - w8);  //J
        path.lineTo(centerX - w10 - w4, centerY - w10);  //K
        path.lineTo(centerX - w10 - w8, centerY - w10);  //L
        path.moveTo(centerX, centerY);
        path.lineTo(centerX - w8, centerY - w8);    //I
        path.lineTo(centerX - w8, centerY - w10 - w4);  //M
        path.lineTo(centerX - w10 - w2, centerY - w10 - w8);  //N
        path.lineTo(centerX - w10 - w2, centerY - w20 - w2);  //O
        path.lineTo(centerX - w10 - w4, centerY - w20 - w4);  //P
        path.lineTo(centerX - w10 - w6, centerY - w20 - w4);  //Q
        path.lineTo(centerX - w10 - w8, centerY - w20 - w6);  //R
        path.moveTo(centerX, centerY);
        path.lineTo(centerX - w8, centerY - w8);     //I
        path.lineTo(centerX - w8, centerY - w10 - w4);   //M
        path.lineTo(centerX - w10 - w2, centerY - w10 - w8); //N
        path.lineTo(centerX - w10 - w4, centerY - w10 - w6); //S
        path.lineTo(centerX - w10 - w6, centerY - w10 - w6); //T
        path.lineTo(centerX - w10 - w8, centerY - w10 - w8); //U
        // Long zigzag trace up and to the left. The traces that follow repeat it mirrored to the
        // right and downward, and each pair shares every point but its final tip.
        path.moveTo(centerX, centerY);
        path.lineTo(centerX, centerY - w8);
        path.lineTo(centerX - w4, centerY - w10 - w2);
        path.lineTo(centerX - w4, centerY - w10 - w6);
        path.lineTo(centerX - w8, centerY - w20);
        path.lineTo(centerX - w8, centerY - w20 - w5);
        path.lineTo(centerX - w10 - w3, centerY - w30);
        path.lineTo(centerX - w10 - w4, centerY - w30 - w4);
        PathMeasure pathMeasure = new PathMeasure(path, false);
        int pathLength = (int)pathMeasure.getLength();


        path.moveTo(centerX, centerY);
        path.lineTo(centerX, centerY - w8);
        path.lineTo(centerX - w4, centerY - w10 - w2);
        path.lineTo(centerX - w4, centerY - w10 - w6);
        path.lineTo(centerX - w8, centerY - w20);
        path.lineTo(centerX - w8, centerY - w20 - w5);
        path.lineTo(centerX - w10 - w3, centerY - w30);
        path.lineTo(centerX - w10 - w8, centerY - w30 - w1);
        path.moveTo(centerX, centerY);
        path.lineTo(centerX, centerY - w8);
        path.lineTo(centerX + w4, centerY - w10 - w2);
        path.lineTo(centerX + w4, centerY - w10 - w6);
        path.lineTo(centerX + w8, centerY - w20);
        path.lineTo(centerX + w8, centerY - w20 - w5);
        path.lineTo(centerX + w10 + w3, centerY - w30);
        path.lineTo(centerX + w10 + w4, centerY - w30 - w4);
        path.moveTo(centerX, centerY);
        path.lineTo(centerX, centerY - w8);
        path.lineTo(centerX + w4, centerY - w10 - w2);
        path.lineTo(centerX + w4, centerY - w10 - w6);
        path.lineTo(centerX + w8, centerY - w20);
        path.lineTo(centerX + w8, centerY - w20 - w5);
        path.lineTo(centerX + w10 + w3, centerY - w30);
        path.lineTo(centerX + w10 + w8, centerY - w30 - w1);
        path.moveTo(centerX, centerY);
        path.lineTo(centerX, centerY + w8);
        path.lineTo(centerX - w4, centerY + w10 + w2);
        path.lineTo(centerX - w4, centerY + w10 + w6);
        path.lineTo(centerX - w8, centerY + w20);
        path.lineTo(centerX - w8, centerY + w20 + w5);
        path.lineTo(centerX - w10 - w3, centerY + w30);
        path.lineTo(centerX - w10 - w4, centerY + w30 + w4);
        path.moveTo(centerX, centerY);
        path.lineTo(centerX, centerY + w8);
        path.lineTo(centerX - w4, centerY + w10 + w2);
        path.lineTo(centerX - w4, centerY + w10 + w6);
        path.lineTo(centerX - w8, centerY + w20);
        path.lineTo(centerX - w8, centerY + w20 + w5);
        path.lineTo(centerX - w10 - w3, centerY + w30);
        path.lineTo(centerX - w10 - w8, centerY + w30 + w1);
        path.moveTo(centerX, centerY);
        path.lineTo(centerX, centerY + w8);
        path.lineTo(centerX + w4, centerY + w10 + w2);
        path.lineTo(centerX + w4, centerY + w10 + w6);
        path.lineTo(centerX + w8, centerY + w20);
        path.lineTo(centerX + w8, centerY + w20 + w5);
        path.lineTo(centerX + w10 + w3, centerY + w30);
        path.lineTo(centerX + w10 + w4, centerY + w30 + w4);
        path.moveTo(centerX, centerY);
        path.lineTo(centerX, centerY + w8);
        path.lineTo(centerX + w4, centerY + w10 + w2);
        path.lineTo(centerX + w4, centerY + w10 + w6);
        path.lineTo(centerX + w8, centerY + w20);
        path.lineTo(centerX + w8, centerY + w20 + w5);
        path.lineTo(centerX + w10 + w3, centerY + w30);
        path.lineTo(centerX + w10 + w8, centerY + w30 + w1);
        path.moveTo(centerX, centerY);
        path.lineTo(centerX + w8, centerY - w8);
        path.lineTo(centerX + w10 + w2, centerY - w8);
        path.lineTo(centerX + w10 + w4, centerY - w10);
        path.lineTo(centerX + w10 + w8, centerY - w10);
        path.moveTo(centerX, centerY);
        path.lineTo(centerX + w8, centerY - w8);
        path.lineTo(centerX + w8, centerY - w10 - w4);
        path.lineTo(centerX + w10 + w2, centerY - w10 - w8);
        path.lineTo(centerX + w10 + w2, centerY - w20 - w2);
        path.lineTo(centerX + w10 + w4, centerY - w20 - w4);
        path.lineTo(centerX + w10 + w6, centerY - w20 - w4);
        path.lineTo(centerX + w10 + w8, centerY - w20 - w6);
        path.moveTo(centerX, centerY);
        path.lineTo(centerX + w8, centerY - w8);
        path.lineTo(centerX + w8, centerY - w10 - w4);
        path.lineTo(centerX + w10 + w2, centerY - w10 - w8);
        path.lineTo(centerX + w10 + w4, centerY - w10 - w6);
        path.lineTo(centerX + w10 + w6, centerY - w10 - w6);
        path.lineTo(centerX + w10 + w8, centerY - w10 - w8);
        path.moveTo(centerX, centerY);
        path.lineTo(centerX - w8, centerY + w8);
        path.lineTo(centerX - w10 - w2, centerY + w8);
        path.lineTo(centerX - w10 - w4, centerY + w10);
        path.lineTo(centerX - w10 - w8, centerY + w10);
        path.moveTo(centerX, centerY);
        path.lineTo(centerX - w8, centerY + w8);
        path.lineTo(centerX - w8, centerY + w10 + w4);
        path.lineTo(centerX - w10 - w2, centerY + w10 + w8);
        path.lineTo(centerX - w10 - w2, centerY + w20 + w2);
        path.lineTo(centerX - w10 - w4, centerY + w20 + w4);
        path.lineTo(centerX - w10 - w6, centerY + w20 + w4);
        path.lineTo(centerX - w10 - w8, centerY + w20 + w6);
        path.moveTo(centerX, centerY);
        path.lineTo(centerX - w8, centerY + w8);
        path.lineTo(centerX - w8, centerY + w10 + w4);
        path.lineTo(centerX - w10 - w2, centerY + w10 + w8);
        path.lineTo(centerX - w10 - w4, centerY + w10 + w6);
        path.lineTo(centerX - w10 - w6, centerY + w10 + w6);
        path.lineTo(centerX - w10 - w8, centerY + w10 + w8);
        path.moveTo(centerX, centerY);
        path.lineTo(centerX + w8, centerY + w8);
        path.lineTo(centerX + w10 + w2, centerY + w8);
        path.lineTo(centerX + w10 + w4, centerY + w10);
        path.lineTo(centerX + w10 + w8, centerY + w10);
        path.moveTo(centerX, centerY);
        path.lineTo(centerX + w8, centerY + w8);
        path.lineTo(centerX + w8, centerY + w10 + w4);
        path.lineTo(centerX + w10 + w2, centerY + w10 + w8);
        path.lineTo(centerX + w10 + w2, centerY + w20 + w2);
        path.lineTo(centerX + w10 + w4, centerY + w20 + w4);
        path.lineTo(centerX + w10 + w6, centerY + w20 + w4);
        path.lineTo(centerX + w10 + w8, centerY + w20 + w6);
        path.moveTo(centerX, centerY);
        path.lineTo(centerX + w8, centerY + w8);
        path.lineTo(centerX + w8, centerY + w10 + w4);
        path.lineTo(centerX + w10 + w2, centerY + w10 + w8);
        path.lineTo(centerX + w10 + w4, centerY + w10 + w6);
        path.lineTo(centerX + w10 + w6, centerY + w10 + w6);
        path.lineTo(centerX + w10 + w8, centerY + w10 + w8);
        // Left horizontal branch, mirroring F, G and H on the left side of the centre.
        path.moveTo(centerX, centerY);
        path.lineTo(centerX - w7, centerY);
        path.lineTo(centerX - w10 - w2, centerY + w4);
        path.lineTo(centerX - w10 - w8, centerY + w4);
        path.moveTo(centerX, centerY);
        path.lineTo(centerX - w7, centerY);
        path.lineTo(centerX - w10 - w2, centerY - w4);
        path.lineTo(centerX - w10 - w8, centerY - w4);
        // Downward pair, mirroring A to E below the centre to complete the vertical symmetry.
        path.moveTo(centerX, centerY);
        path.lineTo(centerX, centerY + w20);
        path.lineTo(centerX + w4, centerY + w20 + w4);
        path.lineTo(centerX + w4, centerY + w20 + w9);
        path.lineTo(centerX + w7, centerY + w30 + w2);
        path.lineTo(centerX + w7, centerY + w30 + w8);
        path.moveTo(centerX, centerY);
        path.lineTo(centerX, centerY + w20);
        path.lineTo(centerX - w4, centerY + w20 + w4);
        path.lineTo(centerX - w4, centerY + w20 + w9);
        path.lineTo(centerX - w7, centerY + w30 + w2);
        path.lineTo(centerX - w7, centerY + w30 + w8);
    }

    /**
     * This replaces any list colour with a single colour built from colorSuffix. For a list colour
     * the constructor sets colorSuffix to that colour's RGB digits, so the hue is kept.
     */
    @Override
    public final void setBrightness(int opacity) {
        // The alpha comes from toHex(opacity), followed by the kept RGB digits. onDraw passes the
        // result to Color.parseColor, which throws IllegalArgumentException unless the string
        // forms a valid colour.
        colorValues = new String[]{"#" + HexFormat.toHex(opacity) + colorSuffix};
        // Requests a redraw so the new colour appears; the prebuilt path stays as it is.
        invalidate();
    }

    @Override
    public int getDefaultBrightness() {
        // The constructor's custom-colour branch uses this same value as the literal 25 rather
        // than calling this method. Palette colours keep their own alpha 26 until setBrightness is
        // called.
        return 25;  //0x19
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Builds a fresh list on each call. Its 20 entries make colorIndex 0 to 19 valid, and each
        // entry holds only the one colour that onDraw reads.
        List<String[]> list = new LinkedList<>();
        list.add(new String[]{"#26FF0000"});//RED
        list.add(new String[]{"#26FFCD02"});//ORANGE
        list.add(new String[]{"#260BD318"});//GREEN
        list.add(new String[]{"#2687CEFA"});//LIGHT SKY BLUE
        list.add(new String[]{"#2601FDD7"});//AQUA
        list.add(new String[]{"#26FF2D55"});//PINK
        list.add(new String[]{"#26C86EDF"});//PURPLE
        list.add(new String[]{"#26808000"});//OLIVE
        list.add(new String[]{"#26F0A30A"});//YELLOW
        list.add(new String[]{"#26A04000"});//BROWN
        list.add(new String[]{"#26CCCCCC"});//GRAY
        list.add(new String[]{"#2676608A"});//MAUVE
        list.add(new String[]{"#2687794E"});//GREEN DARK
        list.add(new String[]{"#26D80073"});//MAGENTA
        list.add(new String[]{"#266D8764"});//GREEN SEA
        list.add(new String[]{"#26825A2C"});//SIENNA
        list.add(new String[]{"#264d79ff"});//STEEL BLUE
        list.add(new String[]{"#26ff6600"});//SORANGE
        list.add(new String[]{"#266A00FF"});//SVIOLET
        list.add(new String[]{"#261BA1E2"});//CORNFLOWER
        return list;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Fills the whole canvas black on every draw, covering whatever super.onDraw painted
        // beneath the pattern.
        canvas.drawColor(Color.BLACK);


        // The colour is read on every draw because setBrightness swaps colorValues after
        // construction.
        paint.setColor(Color.parseColor(colorValues[0]));
        // One drawPath call strokes every subpath, so the round joins, caps and corner effect
        // apply to all branches alike.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void release() {
        //do nothing
    }

}
