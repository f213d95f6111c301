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
    public String[] _rand;
    public Paint pint, pint2, pint3;
    public Random random;
    public String suffix;
    public int w, h, size, step, halfSize, quarterSize, centerX, widthThird, widthQuarter, widthFifth, widthSeventh, widthFifteenth;
    public Path badgePath;

    public PatternView(Context context, int widthPx, int heightPx, int iconNum, String iconColor, boolean isSelectedIcon) {
        super(context);
        suffix = iconColor;
        // An explicit color with iconNum -1 builds a two-entry palette from that color at two
        // alpha levels; every other case takes the color of a one-entry palette from
        // getPossibleColorList and builds the two entries from it as setBrightness does.
        if (iconNum == -1 && iconColor != null) {
            if (isSelectedIcon) {
                _rand = new String[] {
                    StringBuilderFactory.concat("99", iconColor),
                    StringBuilderFactory.concat("66", iconColor),
                };
            } else {
                _rand = new String[] {
                    ColorAlpha.format(25, new StringBuilder(), iconColor),
                    ColorAlpha.format(20, new StringBuilder(), iconColor),
                };
            }
        } else {
            List<String[]> possibleColorList = getPossibleColorList();
            if (possibleColorList != null && iconNum >= 0 && iconNum < possibleColorList.size()) {
                _rand = possibleColorList.get(iconNum);
            } else {
                // Falls back to the first palette entry when iconNum is out of range or not -1
                // with a null color; this still dereferences possibleColorList, so the list must
                // never be null here.
                _rand = possibleColorList.get(0);
            }
            suffix = _rand[0].substring(_rand[0].length() - 6);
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
        pint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        pint = ViewUtils.createPaint(pint3, Paint.Style.FILL, Paint.ANTI_ALIAS_FLAG);
        pint.setStyle(Paint.Style.FILL);
        ColorAlpha.setColor(StringBuilderFactory.create("#"), _rand[0], pint);
        pint.setTextSize(step);
        pint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        pint2.setStyle(Paint.Style.FILL);
        ColorAlpha.setColor(StringBuilderFactory.create("#"), _rand[0], pint2);
        pint2.setTextSize(size);
        random = new Random();
    }

    @Override
    public final void setBrightness(int invertColors) {
        // Replaces the palette with two entries built from invertColors plus the stored suffix, so
        // badges can read _rand[1] after a refresh.
        String[] _rand = new String[2];
        _rand[0] = HexFormat.toHex(invertColors) + suffix;
        StringBuilder builder = new StringBuilder();
        ColorAlpha.appendHex(invertColors, -5, builder);
        _rand[1] = builder.append(suffix).toString();
        this._rand = _rand;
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
        float pixelWidth = x + size;
        float pixelHeight = y + bigSize;
        // The outer rectangle is traced and then discarded by the following reset.
        myPath.moveTo(x, y);
        myPath.lineTo(pixelWidth, y);
        myPath.lineTo(pixelWidth, pixelHeight);
        myPath.lineTo(x, pixelHeight);
        myPath.lineTo(x, y);
        myPath.reset();
        float midWidthCut = x + size / 2;
        float nearTopCut = y + smallSize / 3;
        float qua1TopCut = x + smallSize;
        float qua2TopCut = y + bigSize / 2;
        float midTopCut = y + bigSize / 2 + bigSize / 4;
        float midBoLeftCut = pixelWidth - smallSize;
        float nearBottomCut = pixelHeight - smallSize;
        float qua2BottomCut = y + bigSize / 2 - smallSize;
        float qua4TopCut = y + bigSize / 7;
        // Shield outline: top point, left side, curved bottom, right side, back to the top.
        myPath.moveTo(midWidthCut, nearTopCut);
        myPath.lineTo(qua1TopCut, qua4TopCut);
        myPath.lineTo(qua1TopCut, qua2TopCut);
        myPath.quadTo(qua1TopCut, midTopCut, midWidthCut, nearBottomCut);
        myPath.quadTo(midBoLeftCut, midTopCut, midBoLeftCut, qua2BottomCut);
        myPath.lineTo(midBoLeftCut, qua2TopCut);
        myPath.lineTo(midBoLeftCut, qua4TopCut);
        myPath.lineTo(midWidthCut, nearTopCut);
        myPath.close();
        myPaint.reset();
        myPaint.setAntiAlias(true);
        myPaint.setStyle(Paint.Style.STROKE);
        // Reads _rand[1], which the explicit-color constructor path and refresh fill; a preset
        // palette is replaced through refresh in the constructor.
        myPaint.setColor(Color.parseColor("#" + _rand[1]));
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
        // Colors are reapplied on every draw because refresh may have replaced _rand since the
        // paints were set up; pint's fill style and text size because drawBadge reset them.
        ColorAlpha.setColor(StringBuilderFactory.create("#"), _rand[0], pint);
        pint.setStyle(Paint.Style.FILL);
        pint.setTextSize(step);
        pint2.setColor(Color.parseColor(StringBuilderFactory.create("#").append(_rand[0]).toString()));

        // The black fill is drawn first and pint3 over it as a full-canvas layer before the text
        // columns.
        canvas.drawColor(Color.BLACK);
        canvas.drawPaint(pint3);

        // Each column steps down by step pixels, at least 2 since the unit is at least 1.
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), 0, i, pint);
        }
        // Sixteen columns at fixed fractions of the width, alternating the larger pint text and
        // the smaller pint2 text; each call draws fresh random text, so the pattern changes on
        // every redraw.
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), widthFifteenth, i, pint);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), widthSeventh, i, pint2);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), widthFifth - quarterSize, i, pint);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), widthQuarter + halfSize, i, pint);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), widthThird, i, pint);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), widthThird + step, i, pint2);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), widthThird + (size * 4), i, pint2);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), centerX, i, pint2);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), centerX + step - halfSize, i, pint);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), w - widthThird - step, i, pint);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), w - widthThird + halfSize, i, pint);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), w - widthQuarter, i, pint2);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), w - widthSeventh - size - halfSize, i, pint2);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), w - widthSeventh + halfSize, i, pint);
        }
        for (int i = 0; i < h; i += step) {
            canvas.drawText(StringBuilderFactory.appendRandom(random, 2, StringBuilderFactory.create("")), w - widthFifteenth, i, pint);
        }

        // w / 4 and w / 8 are integer divisions before widening to float; with w 350 these are 87
        // and 43.
        float widthFroCut = w / 4;
        float widthFrcCut = w / 8;
        int widthEigCut = w / 8;
        float widthFir = centerX - widthFrcCut;
        float widthFirSize = widthFroCut;

        // Five nested shields share one center: each outer one grows by two size units per side
        // (excCut 2, 4, 6, 8 × size) and starts correspondingly higher, so they frame the
        // innermost badge. They are drawn with pint, which drawBadge resets to a stroke style, so
        // pint's fill setup is rebuilt by the next onDraw.
        drawBadge(canvas, widthFir, h / 2 - widthEigCut + halfSize, widthFirSize, badgePath, pint);

        float excCut = size * 2;
        float widthSec = centerX - widthFrcCut - excCut;
        float secCut = h / 2 - widthEigCut - excCut - halfSize;
        float widthSecSize = widthFroCut + (excCut * 2);

        drawBadge(canvas, widthSec, secCut, widthSecSize, badgePath, pint);

        float excCut2 = size * 4;
        float widthThr = centerX - widthFrcCut - excCut2;
        float thrCut = h / 2 - widthEigCut - excCut2 - size;
        float widthThrSize = widthFroCut + (excCut2 * 2);

        drawBadge(canvas, widthThr, thrCut, widthThrSize, badgePath, pint);

        float excCut3 = size * 6;
        float widthFou = centerX - widthFrcCut - excCut3;
        float fouCut = ColorFormat.offset(size, 3, 2, h / 2 - widthEigCut - size * 6);
        float widthFouSize = widthFroCut + (excCut3 * 2);

        drawBadge(canvas, widthFou, fouCut, widthFouSize, badgePath, pint);

        float excCut4 = size * 8;
        float widthFif = centerX - widthFrcCut - excCut4;
        float sevCut5 = size * 2;
        float fifCut = h / 2 - widthEigCut - excCut4 - sevCut5;
        float widthFifSize = widthFroCut + (excCut4 * 2);

        drawBadge(canvas, widthFif, fifCut, widthFifSize, badgePath, pint);
    }

    @Override
    public final void release() {}

    @Override
    public int getDefaultBrightness() {
        // Returned to the base class as this pattern's default brightness.
        return 25;
    }
}
