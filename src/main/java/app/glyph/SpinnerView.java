/*
 * Draws a glyph on a black background: nested ovals drawn with an outline and a blurred glow, two
 * narrower outlined ovals, a fan of 36 curved strokes from the centre, and a filled centre oval.
 * The constructor fixes all geometry from the width and height. It picks a colour suffix either
 * from the caller or from a preset list and fills the four-entry colors array that onDraw reads.
 * setBrightness rebuilds that array from the stored suffix and redraws. onDraw changes the two
 * shared Paint objects as it goes, so each drawing step relies on the settings left by the steps
 * before it.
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
import app.lock.ViewUtils;


import java.util.LinkedList;
import java.util.List;

public final class SpinnerView extends BaseColorView {
    public final float unit;
    public final float size;
    public final float centerX;
    public final float centerY;
    public final float margin;
    public final float step;

    /**
     * Scratch coordinates for the current curve, overwritten for each of the 36 curves in onDraw.
     */
    public float startX, startY, controlX, controlY, endX, endY;
    public float angle;
    public final Path path;

    /**
     * Four colour strings: onDraw uses index 0 for outlines, 1 for the ring glow, 2 for the centre
     * glow and 3 for the centre fill.
     */
    public String[] colors;
    public final RectF bounds;
    public final Paint glowPaint;
    public final Paint strokePaint;
    public final BlurMaskFilter blurMaskFilter;
    /**
     * The last six characters shared by every colour entry; setBrightness puts "#" and a
     * level-dependent part in front of it.
     */
    public String colorSuffix;


    public SpinnerView(Context context, float w, float h, int index, String suffix) {
        super(context);
        this.size = w;
        // All geometry scales with the width: a 400-pixel width gives unit 10, margin 40 and step
        // 40.
        this.unit = w / 40f;
        this.centerX =   w / 2f;
        this.centerY = h / 2f;
        this.margin = w / 10f;
        this.step = 4 * unit;

        colorSuffix =suffix;
        // With index -1 and a caller suffix, the four colours come from fixed levels and
        // setBrightness is not called.
        if (index == -1&& suffix != null) {
            colors = new String[]{
                    ColorAlpha.format(20, new StringBuilder("#"), suffix),
                    ColorAlpha.format(30, new StringBuilder("#"), suffix),
                    ColorAlpha.format(50, new StringBuilder("#"), suffix),
                    ColorAlpha.format(10, new StringBuilder("#"), suffix)
            };
        } else {
            List<String[]> list = this.getPossibleColorList();
            // An index outside the list falls back to the first preset.
            if (list == null || index < 0 || index >= list.size()) {
                colors = list.get(0);
            } else {
                colors = list.get(index);
            }
            // Each preset holds a single string, so only its last six characters are kept, and
            // setBrightness then builds the four entries onDraw needs.
            colorSuffix = colors[0].substring(colors[0].length() - 6);
            setBrightness(getDefaultBrightness());
        }

        this.path = new Path();
        this.bounds = new RectF();

        this.glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowPaint.setColor(Color.BLACK);

        // The width and style set here are overridden, because onDraw sets the width to unit/4 and
        // restores STROKE on every frame.
        this.strokePaint = ViewUtils.createPaint(glowPaint, Paint.Style.FILL, Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setStrokeWidth(2.2f);
        this.strokePaint.setColor(Color.parseColor(colors[1]));
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setDither(true);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // The blur radius is two units; onDraw attaches it to glowPaint.
        this.blurMaskFilter = new BlurMaskFilter(2 * unit, BlurMaskFilter.Blur.OUTER);

    }

    @Override
    public final void setBrightness(int level) {
        // each entry is "#", a part derived from the level, then the suffix
        String[] levelColors = new String[4];
        StringBuilder first = new StringBuilder("#");
        ColorAlpha.appendHex(level, -30, first);
        levelColors[0] = first.append(this.colorSuffix).toString();
        StringBuilder second = new StringBuilder("#");
        ColorAlpha.appendHex(level, -20, second);
        levelColors[1] = second.append(this.colorSuffix).toString();
        // Entry 2 uses the level unchanged, while the others pass offsets -30, -20 and -40 to
        // ColorAlpha.appendHex.
        levelColors[2] = "#" + HexFormat.toHex(level) + this.colorSuffix;
        StringBuilder fourth = new StringBuilder("#");
        ColorAlpha.appendHex(level, -40, fourth);
        levelColors[3] = fourth.append(this.colorSuffix).toString();
        this.colors = levelColors;
        this.invalidate();
    }


    @Override
    public final void release() {

    }


    @Override
    public int getDefaultBrightness() {
        return 50;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // A new list is built on each call.
        List<String[]> list = new LinkedList<>();

        list.add(new String[]{"#26FF0000"});//red
        list.add(new String[]{"#26FFCD02"});//yellow
        list.add(new String[]{"#260BD318"});//green
        list.add(new String[]{"#2687CEFA"});//blue
        list.add(new String[]{"#2601FDD7"});//cyan
        list.add(new String[]{"#26FF2D55"});//pink
        list.add(new String[]{"#26C86EDF"});//purple
        list.add(new String[]{"#26808000"});//dark yellow
        list.add(new String[]{"#26F0A30A"});//Dark Orange
        list.add(new String[]{"#26A04000"});//Brown
        list.add(new String[]{"#26CCCCCC"});//Silver
        list.add(new String[]{"#2676608A"});//Purple
        list.add(new String[]{"#2687794E"});//Taupe
        list.add(new String[]{"#26D80073"});//Magenta
        list.add(new String[]{"#266D8764"});//Olive Green
        list.add(new String[]{"#26825A2C"});//Sienna
        list.add(new String[]{"#264d79ff"});//Electric Blue
        list.add(new String[]{"#26ff6600"});//Vivid Orange
        list.add(new String[]{"#266A00FF"});//Violet
        list.add(new String[]{"#261BA1E2"});//Dodger Blue

        return list;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Clears the whole frame to black before any shape is drawn.
        canvas.drawColor(Color.BLACK);
        glowPaint.setMaskFilter(blurMaskFilter);
        // The centre oval switches strokePaint to FILL, so STROKE must be restored here before
        // the next frame's rings.
        strokePaint.setStyle(Paint.Style.STROKE);
        glowPaint.setStyle(Paint.Style.FILL);

        glowPaint.setColor(Color.parseColor(colors[1]));
        strokePaint.setColor(Color.parseColor(colors[0]));

        strokePaint.setStrokeWidth(unit / 4);
        for (int i = 1; i < 7; i++) {
            // The bounds are not symmetric: the left edge grows by 85 percent of step*i and the
            // other edges by twice step*i. With width 400 and i=1, this gives left cx-74, top
            // cy-120, right cx+120 and bottom cy+120.
            bounds.set(centerX - margin - 85 * (step * i) / 100, centerY - margin - 2 * step * i, centerX + margin + 2 * (step * i), centerY + margin + 2 * (step * i));
            canvas.drawOval(bounds, strokePaint);
            canvas.drawOval(bounds, glowPaint);
        }
        for (int i = 1; i < 3; i++) {
            // With width 400 and i=1, this gives left cx-30, top cy-52, right cx+50 and bottom
            // cy+52.
            bounds.set(centerX - (margin / 2) - unit, centerY - (margin / 2) - (80 * (step * i) / 100), (margin / 2) + centerX - unit + (step * i), centerY + (margin / 2) + (80 * (step * i) / 100));
            canvas.drawOval(bounds, strokePaint);
        }

        // The angle is reset on every frame, so the 36 curves always use angles 0, 10, ... up to
        // 350.
        angle = 0;
        for (int i = 1; i <= 36; i++) {

            // Each curve starts at ColorAlpha's offset for distance 0, passes through the offset
            // 20 back at distance centerX, and ends 40 back at distance size, with x shifted left
            // by half a unit.
            startX = (float) (centerX + ColorAlpha.offsetX(angle, 0) - unit / 2);
            startY = (float) (centerY + ColorAlpha.offsetY(angle, 0));

            controlX = (float) (centerX + ColorAlpha.offsetX(angle - 20, centerX) - unit / 2);
            controlY = (float) (centerY + ColorAlpha.offsetY(angle - 20, centerX));

            endX = (float) (centerX + ColorAlpha.offsetX(angle - 40, size) - unit / 2);
            endY = (float) (centerY + ColorAlpha.offsetY(angle - 40, size));

            // The shared path is reset so each curve is drawn on its own.
            path.reset();
            path.moveTo(startX, startY);
            path.quadTo(controlX, controlY, endX, endY);
            canvas.drawPath(path, strokePaint);

            angle += 10;
        }
        // The centre oval is one step wide, with a height of 1.6 steps plus margin/5.
        bounds.set(centerX - (margin / 10) - unit * 3 / 2, centerY - (margin / 10) - step * 80 / 100,
                (margin / 10) + centerX - unit * 3 / 2 + step, centerY + (margin / 10) + step * 80 / 100);
        canvas.drawOval(bounds, strokePaint);

        // The black fill covers the curve ends under the centre before the coloured layers are
        // drawn.
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setColor(Color.BLACK);
        canvas.drawOval(bounds, strokePaint);

        glowPaint.setColor(Color.parseColor(colors[2]));
        canvas.drawOval(bounds, glowPaint);
        // FILL stays set after this call, and the style reset at the start of onDraw undoes it.
        strokePaint.setColor(Color.parseColor(colors[3]));
        canvas.drawOval(bounds, strokePaint);
    }
}
