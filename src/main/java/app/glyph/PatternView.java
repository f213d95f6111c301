package app.glyph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import color.ColorAlpha;
import util.ColorFormat;
import util.HexFormat;
import text.StringBuilderFactory;
import app.lock.ViewUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class PatternView extends BaseColorView {
    public String[] colors;
    public Paint textPaint, smallTextPaint, backgroundPaint;
    public Random random;
    public String suffix;
    public int w, h, size, step, halfSize, quarterSize, centerX, widthThird, widthQuarter, widthFifth, widthSeventh, widthFifteenth;
    public Path badgePath;

    public PatternView(Context context, int widthPx, int heightPx, int colorIndex, String color, boolean isSelectedIcon) {
        super(context);
        suffix = color;
        // An explicit color with colorIndex -1 builds a two-entry palette from that color at two
        // alpha levels; every other case takes the color of a one-entry palette from
        // getPossibleColorList and builds the two entries from it as setBrightness does.
        if (colorIndex == -1 && color != null) {
            if (isSelectedIcon) {
                colors = new String[] {
                    StringBuilderFactory.concat("99", color),
                    StringBuilderFactory.concat("66", color),
                };
            } else {
                colors = new String[] {
                    ColorAlpha.format(25, new StringBuilder(), color),
                    ColorAlpha.format(20, new StringBuilder(), color),
                };
            }
        } else {
            List<String[]> possibleColorList = getPossibleColorList();
            if (possibleColorList != null && colorIndex >= 0 && colorIndex < possibleColorList.size()) {
                colors = possibleColorList.get(colorIndex);
            } else {
                // Falls back to the first palette entry when colorIndex is out of range or not -1
                // with a null color; this still dereferences possibleColorList, so the list must
                // never be null here.
                colors = possibleColorList.get(0);
            }
            suffix = colors[0].substring(colors[0].length() - 6);
            setBrightness(getDefaultBrightness());
        }
        badgePath = new Path();
        w = widthPx;
        h = heightPx;
        // All spacing derives from a unit of one thirty-fifth of the width, using integer
        // division; a 350 px view gives size 10, step 20, halfSize 5, quarterSize 2. Views
        // narrower than 35 px get a unit of 1, so the column loops in onDraw always advance.
        int unit = Math.max(1, widthPx / 35);
        size = unit;
        step = unit * 2;
        halfSize = unit / 2;
        quarterSize = unit / 4;
        centerX = widthPx / 2;
        widthThird = widthPx / 3;
        widthQuarter = widthPx / 4;
        widthFifth = widthPx / 5;
        widthSeventh = widthPx / 7;
        widthFifteenth = widthPx / 15;
        int heightHalf = heightPx / 2;
        int heightThird = heightPx / 3;
        int heightQuarter = heightPx / 4;
        int heightFifth = heightPx / 5;
        int heightSixth = heightPx / 6;
        int heightSeventh = heightPx / 7;
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = ViewUtils.createPaint(backgroundPaint, Paint.Style.FILL, Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        ColorAlpha.setColor(StringBuilderFactory.create("#"), colors[0], textPaint);
        textPaint.setTextSize(step);
        smallTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        smallTextPaint.setStyle(Paint.Style.FILL);
        ColorAlpha.setColor(StringBuilderFactory.create("#"), colors[0], smallTextPaint);
        smallTextPaint.setTextSize(size);
        random = new Random();
    }

    @Override
    public final void setBrightness(int brightness) {
        // Replaces the palette with two entries built from brightness plus the stored suffix, so
        // badges can read colors[1] after setBrightness.
        String[] newColors = new String[2];
        newColors[0] = HexFormat.toHex(brightness) + suffix;
        StringBuilder builder = new StringBuilder();
        ColorAlpha.appendHex(brightness, -5, builder);
        newColors[1] = builder.append(suffix).toString();
        this.colors = newColors;
        invalidate();
    }

    /**
     * Draws a shield outline whose bounding box is size wide and 1.5 × size tall, starting at (x,
     * y). The supplied path and paint are reset and reused, so callers must not rely on their
     * earlier state.
     */
    public final void drawBadge(Canvas canvas, float x, float y, float size, Path myPath, Paint myPaint) {
        // With size 100: smallSize 5, bigSize 150; the stroke width is then 2.5.
        float smallSize = size / 20;
        float bigSize = size * 3 / 2;
        myPath.reset();
        float right = x + size;
        float bottom = y + bigSize;
        // The outer rectangle is traced and then discarded by the following reset.
        myPath.moveTo(x, y);
        myPath.lineTo(right, y);
        myPath.lineTo(right, bottom);
        myPath.lineTo(x, bottom);
        myPath.lineTo(x, y);
        myPath.reset();
        float midX = x + size / 2;
        float topY = y + smallSize / 3;
        float leftX = x + smallSize;
        float midY = y + bigSize / 2;
        float curveY = y + bigSize / 2 + bigSize / 4;
        float rightX = right - smallSize;
        float bottomY = bottom - smallSize;
        float curveEndY = y + bigSize / 2 - smallSize;
        float shoulderY = y + bigSize / 7;
        // Shield outline: top point, left side, curved bottom, right side, back to the top.
        myPath.moveTo(midX, topY);
        myPath.lineTo(leftX, shoulderY);
        myPath.lineTo(leftX, midY);
        myPath.quadTo(leftX, curveY, midX, bottomY);
        myPath.quadTo(rightX, curveY, rightX, curveEndY);
        myPath.lineTo(rightX, midY);
        myPath.lineTo(rightX, shoulderY);
        myPath.lineTo(midX, topY);
        myPath.close();
        myPaint.reset();
        myPaint.setAntiAlias(true);
        myPaint.setStyle(Paint.Style.STROKE);
        // Reads colors[1], which the explicit-color constructor path and setBrightness fill; a preset
        // palette is replaced through setBrightness in the constructor.
        myPaint.setColor(Color.parseColor("#" + colors[1]));
        myPaint.setStrokeWidth(smallSize / 2);
        canvas.drawPath(myPath, myPaint);
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> possibleColorList = new LinkedList<>();
        possibleColorList.add(new String[] {"01FDD7"});
        possibleColorList.add(new String[] {"FFCD02"});
        possibleColorList.add(new String[] {"0BD318"});
        possibleColorList.add(new String[] {"87CEFA"});
        possibleColorList.add(new String[] {"FF0000"});
        possibleColorList.add(new String[] {"FF2D55"});
        possibleColorList.add(new String[] {"C86EDF"});
        possibleColorList.add(new String[] {"808000"});
        possibleColorList.add(new String[] {"F0A30A"});
        possibleColorList.add(new String[] {"A04000"});
        possibleColorList.add(new String[] {"CCCCCC"});
        possibleColorList.add(new String[] {"76608A"});
        possibleColorList.add(new String[] {"87794E"});
        possibleColorList.add(new String[] {"D80073"});
        possibleColorList.add(new String[] {"6D8764"});
        possibleColorList.add(new String[] {"825A2C"});
        possibleColorList.add(new String[] {"4d79ff"});
        possibleColorList.add(new String[] {"ff6600"});
        possibleColorList.add(new String[] {"6A00FF"});
        possibleColorList.add(new String[] {"1BA1E2"});
        return possibleColorList;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Colors are reapplied on every draw because setBrightness may have replaced colors since the
        // paints were set up; textPaint's fill style and text size because drawBadge reset them.
        ColorAlpha.setColor(StringBuilderFactory.create("#"), colors[0], textPaint);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(step);
        smallTextPaint.setColor(Color.parseColor(StringBuilderFactory.create("#").append(colors[0]).toString()));

        // The black fill is drawn first and backgroundPaint over it as a full-canvas layer before
        // the text columns.
        canvas.drawColor(Color.BLACK);
        canvas.drawPaint(backgroundPaint);

        // Each column steps down by step pixels, at least 2 since the unit is at least 1.
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), 0, i, textPaint);
        }
        // Sixteen columns at fixed fractions of the width, alternating the larger textPaint text
        // and the smaller smallTextPaint text; each call draws fresh random text, so the pattern
        // changes on every redraw.
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), widthFifteenth, i, textPaint);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), widthSeventh, i, smallTextPaint);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), widthFifth - quarterSize, i, textPaint);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), widthQuarter + halfSize, i, textPaint);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), widthThird, i, textPaint);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), widthThird + step, i, smallTextPaint);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), widthThird + (size * 4), i, smallTextPaint);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), centerX, i, smallTextPaint);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), centerX + step - halfSize, i, textPaint);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), w - widthThird - step, i, textPaint);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), w - widthThird + halfSize, i, textPaint);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), w - widthQuarter, i, smallTextPaint);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), w - widthSeventh - size - halfSize, i, smallTextPaint);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), w - widthSeventh + halfSize, i, textPaint);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), w - widthFifteenth, i, textPaint);
        }

        // w / 4 and w / 8 are integer divisions before widening to float; with w 350 these are 87
        // and 43.
        float quarterWidth = w / 4;
        float eighthWidth = w / 8;
        int eighthWidthPx = w / 8;
        float firstX = centerX - eighthWidth;
        float firstSize = quarterWidth;

        // Five nested shields share one center: each outer one grows by two size units per side
        // (margins of 2, 4, 6, 8 × size) and starts correspondingly higher, so they frame the
        // innermost badge. They are drawn with textPaint, which drawBadge resets to a stroke style,
        // so textPaint's fill setup is rebuilt by the next onDraw.
        drawBadge(canvas, firstX, h / 2 - eighthWidthPx + halfSize, firstSize, badgePath, textPaint);

        float secondMargin = size * 2;
        float secondX = centerX - eighthWidth - secondMargin;
        float secondY = h / 2 - eighthWidthPx - secondMargin - halfSize;
        float secondSize = quarterWidth + (secondMargin * 2);

        drawBadge(canvas, secondX, secondY, secondSize, badgePath, textPaint);

        float thirdMargin = size * 4;
        float thirdX = centerX - eighthWidth - thirdMargin;
        float thirdY = h / 2 - eighthWidthPx - thirdMargin - size;
        float thirdSize = quarterWidth + (thirdMargin * 2);

        drawBadge(canvas, thirdX, thirdY, thirdSize, badgePath, textPaint);

        float fourthMargin = size * 6;
        float fourthX = centerX - eighthWidth - fourthMargin;
        float fourthY = ColorFormat.offset(size, 3, 2, h / 2 - eighthWidthPx - size * 6);
        float fourthSize = quarterWidth + (fourthMargin * 2);

        drawBadge(canvas, fourthX, fourthY, fourthSize, badgePath, textPaint);

        float fifthMargin = size * 8;
        float fifthX = centerX - eighthWidth - fifthMargin;
        float fifthLift = size * 2;
        float fifthY = h / 2 - eighthWidthPx - fifthMargin - fifthLift;
        float fifthSize = quarterWidth + (fifthMargin * 2);

        drawBadge(canvas, fifthX, fifthY, fifthSize, badgePath, textPaint);
    }

    @Override
    public final void release() {}

    @Override
    public int getDefaultBrightness() {
        // Returned to the base class as this pattern's default brightness.
        return 25;
    }
}
