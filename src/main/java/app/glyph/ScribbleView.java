/*
 * Paints a black backdrop crossed by slanted straight strokes, two long curves and 300 random
 * dots. Each stroke group is drawn twice: first as a blurred, corner-rounded glow with basePaint,
 * then as a thin line with strokePaint on top. All coordinates come from unit (width / 35) and
 * thirdWidth (width / 3) and their precomputed multiples and fractions, so the layout scales with
 * the view. The constructor or setBrightness builds the five-slot colors array from the RGB in
 * colorSuffix, and onDraw reads slots 1 to 4. setBrightness swaps the array and asks for a redraw.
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
import app.lock.ViewUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;


public final class ScribbleView
extends BaseColorView {
    public final float width;
    public final float height;
    public final Paint strokePaint;
    /**
     * E.g. width 350 gives unit 10 and thirdWidth about 116.7; the fields below are fixed
     * multiples and fractions of these two, computed once because the size is final.
     */
    public final float unit;
    public final float centerX;
    public final float centerY;
    public final float thirdWidth;
    public final float unitX2;
    public final float unitX3;
    public final float unitX4;
    public final float unitX5;
    public final float unitX7;
    public final float halfUnit;
    public final float thirdUnit;
    public final float quarterUnit;
    public final float thirdWidthX2;
    public final float halfThirdWidth;
    public final float ninthWidth;
    public final float quarterThirdWidth;
    public final float sixthThirdWidth;
    public final float eighthThirdWidth;
    public final float threeQuarterThirdWidth;
    /**
     * Wider than thirdWidth, about 145.8 for width 350, so strokes that use it reach past the band
     * the plain third spans.
     */
    public final float fiveQuarterThirdWidth;
    public String colorSuffix;
    public final Path path;
    public final Paint basePaint;
    public final CornerPathEffect cornerEffect;
    public final BlurMaskFilter blurFilter;
    public final Random random;
    /**
     * Five slots: onDraw draws thin lines and dots in slots 1 and 2 and the glows in slots 3 and
     * 4.
     */
    public String[] colors;

    public ScribbleView(Context context, float width, float height, int colorIndex, String colorSuffix) {
        super(context);
        this.width = width;
        this.height = height;
        this.unit = width / 35.0f;
        this.centerX = width / 2.0f;
        this.centerY = height / 2.0f;
        this.thirdWidth = width / 3.0f;
        this.unitX2 = this.unit * 2.0f;
        this.unitX3 = this.unit * 3.0f;
        this.unitX4 = this.unit * 4.0f;
        this.unitX5 = this.unit * 5.0f;
        this.unitX7 = 7.0f * this.unit;
        this.halfUnit = this.unit / 2.0f;
        this.thirdUnit = this.unit / 3.0f;
        this.quarterUnit = this.unit / 4.0f;
        this.thirdWidthX2 = this.thirdWidth * 2.0f;
        this.halfThirdWidth = this.thirdWidth / 2.0f;
        this.ninthWidth = this.thirdWidth / 3.0f;
        this.quarterThirdWidth = this.thirdWidth / 4.0f;
        this.sixthThirdWidth = this.thirdWidth / 6.0f;
        this.eighthThirdWidth = this.thirdWidth / 8.0f;
        this.threeQuarterThirdWidth = this.thirdWidth * 3.0f / 4.0f;
        this.fiveQuarterThirdWidth = this.thirdWidth * 5.0f / 4.0f;
        this.colorSuffix = colorSuffix;
        // Custom colours: slot 0 keeps the raw suffix, slots 1 to 3 come from ColorAlpha.format
        // with 30, 20 and 50, and slot 4 from the same helper applied to white with 50.
        if (colorIndex == -1 && colorSuffix != null) {
            this.colors = new String[]{colorSuffix, ColorAlpha.format(30, new StringBuilder("#"), colorSuffix), ColorAlpha.format(20, new StringBuilder("#"), colorSuffix), ColorAlpha.format(50, new StringBuilder("#"), colorSuffix), ColorAlpha.format(50, new StringBuilder("#"), "FFFFFF")};
        } else {
            List<String[]> list = this.getPossibleColorList();
            // An index outside the list falls back to entry 0.
            this.colors = list != null && colorIndex >= 0 && colorIndex < list.size() ? list.get(colorIndex) : list.get(0);
            // E.g. "#26FF0000" has length 9, so substring(3) yields "FF0000"; setBrightness(50)
            // then replaces the one-element entry with the full five slots.
            this.colorSuffix = this.colors[0].substring(this.colors[0].length() - 6);
            this.setBrightness(this.getDefaultBrightness());
        }
        this.path = new Path();
        this.basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.basePaint.setColor(Color.BLACK);
        // basePaint goes to ViewUtils.createPaint with fill style and the anti-alias flag; the
        // settings made here on strokePaint are overwritten when onDraw resets it.
        this.strokePaint = ViewUtils.createPaint(this.basePaint, Paint.Style.FILL, Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setStrokeWidth(2.2f);
        // Each entry in getPossibleColorList holds a single string, so the constructor rebuilds
        // the five slots from its RGB through setBrightness before colors[1] is read here.
        this.strokePaint.setColor(Color.parseColor(this.colors[1]));
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setDither(true);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // Both effects scale with unit, so corner rounding and blur radius stay in proportion,
        // e.g. 10 px each at width 350.
        this.cornerEffect = new CornerPathEffect(this.unit);
        this.blurFilter = new BlurMaskFilter(this.unit, BlurMaskFilter.Blur.NORMAL);
        this.random = new Random();
    }

    @Override
    public final void setBrightness(int alpha) {
        StringBuilder builder = new StringBuilder("#");
        // Slots 1 and 2 take prefixes from ColorAlpha.appendHex with offsets -20 and -30, slot 3
        // from alpha itself, and slot 4 is white through ColorAlpha.format; slot 0 stays the bare
        // suffix.
        ColorAlpha.appendHex(alpha, -20, builder);
        StringBuilder builder1 = new StringBuilder("#");
        ColorAlpha.appendHex(alpha, -30, builder1);
        this.colors = new String[]{
                this.colorSuffix, 
                builder.append(this.colorSuffix).toString(), 
                builder1.append(this.colorSuffix).toString(), 
                "#" + HexFormat.toHex(alpha) + this.colorSuffix, 
                ColorAlpha.format(alpha, new StringBuilder("#"), "FFFFFF")
        };
        this.invalidate();
    }

    @Override
    public final void release() {
    }

    @Override
    public int getDefaultBrightness() {
        // The constructor applies this on the palette path, so a palette view starts at brightness
        // 50.
        return 50;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        LinkedList<String[]> list = new LinkedList<String[]>();
        // Every entry has one element, yet onDraw indexes up to colors[4]. The constructor keeps
        // only the entry's RGB and builds the five slots from it.
        list.add(new String[]{"#26FF0000"});
        list.add(new String[]{"#26FFCD02"});
        list.add(new String[]{"#260BD318"});
        list.add(new String[]{"#2687CEFA"});
        list.add(new String[]{"#2601FDD7"});
        list.add(new String[]{"#26FF2D55"});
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
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        // reset drops state left from the previous frame, such as the fill style and colour set
        // for the dots at its end.
        this.strokePaint.reset();
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStrokeWidth(2.2f);
        this.strokePaint.setColor(Color.parseColor(this.colors[1]));
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setDither(true);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // basePaint is the glow layer; its blur and corner rounding carry over between frames
        // because basePaint is never reset.
        this.basePaint.setMaskFilter(this.blurFilter);
        this.basePaint.setPathEffect(this.cornerEffect);
        this.basePaint.setStyle(Paint.Style.STROKE);
        // The straight strokes draw in colors[2] at unit / 6 over a colors[4] glow at unit / 5, so
        // the glow shows a little past each line.
        this.strokePaint.setColor(Color.parseColor(this.colors[2]));
        this.strokePaint.setStrokeWidth(this.unit / 6.0f);
        this.basePaint.setColor(Color.parseColor(this.colors[4]));
        this.basePaint.setStrokeWidth(this.unit / 5.0f);
        // Each moveTo starts a separate segment, so one path holds five strokes; e.g. at width 350
        // with centerX 175 the first runs from x≈58.3 to x≈221.7 and rises from height/18 to
        // height/30.
        this.path.reset();
        this.path.moveTo(this.centerX - this.thirdWidth, this.height / 18.0f);
        this.path.lineTo(this.centerX + this.thirdWidth - this.unitX7, this.height / 30.0f);
        this.path.moveTo(this.centerX - this.thirdWidth - this.unitX2, this.height / 8.0f);
        this.path.lineTo(this.centerX + this.thirdWidth - this.unitX4 - this.unit, this.height / 10.0f);
        this.path.moveTo(this.centerX - this.fiveQuarterThirdWidth + this.unit, this.height / 5.0f);
        this.path.lineTo(this.centerX + this.fiveQuarterThirdWidth - this.unitX7 - this.quarterUnit, this.height / 6.0f);
        this.path.moveTo(this.centerX - this.thirdWidth + this.halfUnit, 27.0f * this.height / 100.0f);
        this.path.lineTo(this.centerX + this.thirdWidth - this.unitX5 - this.unit / 5.0f, 23.0f * this.height / 100.0f);
        this.path.moveTo(this.centerX - this.halfThirdWidth - this.unit, 33.0f * this.height / 100.0f);
        this.path.lineTo(this.centerX + this.thirdWidth - this.unitX7 - this.thirdUnit, 30.0f * this.height / 100.0f);
        canvas.drawPath(this.path, this.basePaint);
        canvas.drawPath(this.path, this.strokePaint);
        // Middle band: five strokes between 46 and 87 percent of the height, each rising to the
        // right because its end y is smaller than its start y.
        this.path.reset();
        this.path.moveTo(this.centerX - this.halfThirdWidth - this.unit, 52.0f * this.height / 100.0f);
        this.path.lineTo(this.centerX + this.thirdWidth - this.unitX5, 46.0f * this.height / 100.0f);
        this.path.moveTo(this.centerX - this.thirdWidth, 65.0f * this.height / 100.0f);
        this.path.lineTo(this.centerX + this.thirdWidth - this.unitX3, 50.0f * this.height / 100.0f);
        this.path.moveTo(this.centerX - this.thirdWidth + this.unitX2, 3.0f * this.height / 4.0f);
        this.path.lineTo(this.centerX + this.thirdWidth - this.unitX3 / 2.0f, this.centerY + this.unitX4);
        this.path.moveTo(this.centerX - this.thirdWidth + this.unitX5, 82.0f * this.height / 100.0f);
        this.path.lineTo(this.centerX + this.thirdWidth - this.unitX5 / 4.0f, 62.0f * this.height / 100.0f);
        this.path.moveTo(this.centerX - this.quarterThirdWidth, 87.0f * this.height / 100.0f);
        this.path.lineTo(this.centerX + this.halfThirdWidth + this.unitX3, 69.0f * this.height / 100.0f);
        canvas.drawPath(this.path, this.basePaint);
        canvas.drawPath(this.path, this.strokePaint);
        // Bottom pair; the second stroke starts exactly at height, on the bottom edge.
        this.path.reset();
        this.path.moveTo(this.centerX - this.ninthWidth - this.halfUnit, 95.0f * this.height / 100.0f);
        this.path.lineTo(this.centerX + this.eighthThirdWidth + this.quarterUnit, 92.0f * this.height / 100.0f);
        this.path.moveTo(this.centerX - this.quarterThirdWidth - this.unit, this.height);
        this.path.lineTo(this.centerX + this.sixthThirdWidth + this.unitX5 / 4.0f, 94.0f * this.height / 100.0f);
        canvas.drawPath(this.path, this.basePaint);
        canvas.drawPath(this.path, this.strokePaint);
        // The curves switch to colors[1] at a quarter unit over a colors[3] glow at a third of a
        // unit, thicker than the straight strokes.
        this.strokePaint.setStrokeWidth(this.quarterUnit);
        this.strokePaint.setColor(Color.parseColor(this.colors[1]));
        this.basePaint.setColor(Color.parseColor(this.colors[3]));
        this.basePaint.setStrokeWidth(this.thirdUnit);
        this.path.reset();
        this.path.moveTo(this.centerX - this.threeQuarterThirdWidth, 0.0f);
        // quadTo takes the first pair as control point and the second as end; this control x is
        // centerX - 5w/12 - w/5 = -7w/60, negative for any positive width, so the curve bows
        // toward the left edge.
        this.path.quadTo(this.centerX - this.fiveQuarterThirdWidth - this.unitX7, this.height / 5.0f, this.centerX - this.ninthWidth, this.height / 3.0f + this.unitX2);
        this.path.quadTo(this.centerX + this.thirdWidthX2, this.centerY + this.unitX2, this.centerX, 85.0f * this.height / 100.0f);
        // The first curve ends at 110 percent of the height, below the bottom edge, so it runs out
        // of the view instead of stopping on it.
        this.path.quadTo(this.centerX - this.threeQuarterThirdWidth, 95.0f * this.height / 100.0f, this.centerX, 110.0f * this.height / 100.0f);
        // moveTo opens the second curve at the top without a joining line from the first.
        this.path.moveTo(this.centerX + this.quarterThirdWidth, 0.0f);
        this.path.quadTo(this.centerX + this.fiveQuarterThirdWidth + this.unit, this.height / 6.0f, this.centerX - this.halfThirdWidth, this.centerY);
        this.path.quadTo(this.centerX - this.thirdWidthX2, 3.0f * this.height / 4.0f, this.centerX + this.thirdWidth, this.height);
        canvas.drawPath(this.path, this.basePaint);
        canvas.drawPath(this.path, this.strokePaint);
        // reset before the dots clears stroke style and width, so the dots fill solid.
        this.strokePaint.reset();
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.FILL);
        this.strokePaint.setColor(Color.parseColor(this.colors[2]));
        // scatter small dots at random positions over the whole view
        int n = 0;
        // A fixed 300 dots of radius unit / 4 in colors[2]; nextInt needs width and height of at
        // least 1.
        while (n < 300) {
            canvas.drawCircle(this.random.nextInt((int)this.width), this.random.nextInt((int)this.height), this.quarterUnit, this.strokePaint);
            ++n;
        }
    }
}
