/*
 * Fills the view with black and tiles it with a repeated glyph: an arc over each cell point, an
 * arched outline below it and a small filled tip. Each stroke is drawn three times, so a blurred
 * color glow sits between a black underlay and a sharper color line. The constructor picks a
 * two-color pair either from the fixed palette or from the caller's colorCode. It derives every
 * size from a unit of one hundredth of the width. setBrightness rebuilds the pair from the stored
 * colorCode and calls invalidate, and onDraw parses the pair again for every cell.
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

import java.util.LinkedList;
import java.util.List;

public final class BlurArcView extends BaseColorView {
    public final Paint blackPaint;
    public final BlurMaskFilter blurFilter;
    public final Paint glowPaint;
    /**
     * Index 0 colors the blurred glowPaint, and index 1 colors softPaint and the filled tip.
     * Color.parseColor throws IllegalArgumentException in onDraw if either string does not parse.
     */
    public String[] colorPair;
    public final Path path;
    public final float arcRadius;
    public final float unit;
    public final RectF arcBounds;
    public final float height;
    public final float halfStroke;
    public final float tipWidth;
    public final float wingSpan;
    public final float width;
    public final float wingHeight;
    public final Paint softPaint;
    /**
     * Text that setBrightness appends after its brightness prefix. When the palette is used, it
     * becomes the last six characters of the chosen pair's first string.
     */
    public String colorCode;


    public BlurArcView(Context context, int width, int height, int colorIndex, String colorCode) {
        super(context);
        this.colorCode=colorCode;
        // The palette is used unless the index is exactly -1 and a code is given. An out-of-range
        // index, such as 25 against the 20 entries, falls back to entry 0, and so does -1 with a
        // null code.
        if ((colorIndex != -1) || (colorCode == null)) {
            List<String[]> list = getPossibleColorList();
            if (list != null && colorIndex >= 0 && colorIndex < list.size()) {
                this.colorPair = list.get(colorIndex);
            } else {
                this.colorPair = list.get(0);
            }
            // Both strings of every palette pair share their last six characters, so a later
            // setBrightness keeps the same color text.
            this.colorCode = colorPair[0].substring(colorPair[0].length() - 6);
        } else {
            // With index -1 and a code, the pair is built from colorCode through ColorAlpha.format
            // at levels 20 and 15; 20 is also what getDefaultBrightness returns.
            this.colorPair = new String[]{ColorAlpha.format(20, StringBuilderFactory.create("#"), colorCode), ColorAlpha.format(15, StringBuilderFactory.create("#"), colorCode)};
        }
        this.width = width;
        this.height = height;
        // Worked example: a width of 1080 gives a unit of 10.8. That makes wingSpan 75.6,
        // wingHeight 64.8, tipWidth 21.6, arcRadius 108 and halfStroke 5.4. A width of 0 counts
        // as 1, so the unit is never 0 and the loops in onDraw always advance.
        this.unit = Math.max(1.0F, this.width) / 100.0F;
        // Normal blur of radius 5, set only on glowPaint, softens the first color around each
        // stroke.
        blurFilter = new BlurMaskFilter(5.0F, BlurMaskFilter.Blur.NORMAL);
        blackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcBounds = new RectF();
        path = new Path();
        wingSpan = 7.0F * this.unit;
        halfStroke = this.unit / 2.0F;
        wingHeight = 6.0F * this.unit;
        tipWidth = 2.0F * this.unit;
        arcRadius = 10.0F * this.unit;
        softPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public int getDefaultBrightness() {
        return 20;
    }

    @Override
    public final void setBrightness(int brightness){
        // A new array replaces colorPair rather than editing the old one. The first entry uses
        // HexFormat.toHex(brightness), while the second goes through ColorAlpha.appendHex with
        // brightness and -5.
        String[] newColorPair = new String[2];
        newColorPair[0] = StringBuilderFactory.create("#").append(HexFormat.toHex(brightness)).append(colorCode).toString();
        StringBuilder builder = StringBuilderFactory.create("#");
        ColorAlpha.appendHex(brightness, -5, builder);
        newColorPair[1] = builder.append(colorCode).toString();
        colorPair=newColorPair;
        // invalidate schedules onDraw, which reads colorPair anew for each cell.
        invalidate();
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Builds a new list of 20 pairs on each call; the constructor falls back to entry 0.
        LinkedList<String[]> list=new LinkedList<>();
        list.add(new String[]{  "#336e52ec",    "#266e52ec" });
        list.add(new String[]{  "#33FF0000",    "#26FF0000" });
        list.add(new String[]{  "#33FFCD02",    "#26FFCD02" });
        list.add(new String[]{  "#330BD318",    "#260BD318" });
        list.add(new String[]{  "#3387CEFA",    "#2687CEFA" });
        list.add(new String[]{  "#33b3ffb3",    "#26b3ffb3" });
        list.add(new String[]{  "#33C86EDF",    "#26C86EDF" });
        list.add(new String[]{  "#33808000",    "#26808000" });
        list.add(new String[]{  "#33F0A30A",    "#26F0A30A" });
        list.add(new String[]{  "#33A04000",    "#26A04000" });
        list.add(new String[]{  "#33CCCCCC",    "#26CCCCCC" });
        list.add(new String[]{  "#3376608A",    "#2676608A" });
        list.add(new String[]{  "#3387794E",    "#2687794E" });
        list.add(new String[]{  "#33D80073",    "#26D80073" });
        list.add(new String[]{  "#336D8764",    "#266D8764" });
        list.add(new String[]{  "#33825A2C",    "#26825A2C" });
        list.add(new String[]{  "#334d79ff",    "#264d79ff" });
        list.add(new String[]{  "#33ff6600",    "#26ff6600" });
        list.add(new String[]{  "#336A00FF",    "#266A00FF" });
        list.add(new String[]{  "#331BA1E2",    "#261BA1E2" });
        return list;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Black background first, so the black underlay strokes merge with it and only the colored
        // strokes stand out.
        canvas.drawColor(Color.BLACK);
        // Rows step 16 units and columns 13 units, with columns running to twice the width. For
        // 1080 by 1920 that gives 12 rows of 16 cells, with y up to 1900.8 and x up to 2106.
        for (float y = 0.0F; y <= this.height; y += this.unit * 16.0F) {
            for (float x = 0.0F; x <= this.width * 2.0F; x += this.unit * 13.0F) {
                // The fill step at the end of each cell switches blackPaint to FILL and the second
                // color, so its stroke style and black color must be set again here.
                this.blackPaint.setStyle(Paint.Style.STROKE);
                this.blackPaint.setColor(Color.BLACK);
                this.blackPaint.setStrokeWidth(this.unit);
                this.softPaint.setStyle(Paint.Style.STROKE);
                this.softPaint.setColor(Color.parseColor(this.colorPair[1]));
                this.softPaint.setStrokeWidth(this.unit);
                this.glowPaint.setMaskFilter(blurFilter);
                this.glowPaint.setStyle(Paint.Style.STROKE);
                this.glowPaint.setColor(Color.parseColor(this.colorPair[0]));
                this.glowPaint.setStrokeWidth(this.unit);
                this.arcBounds.set(x - this.arcRadius, y - this.arcRadius, x + this.arcRadius, y + this.arcRadius);
                // The same 80-degree arc, from 230 through 270 to 310 degrees, lies arcRadius
                // above the point. It is drawn black, then blurred, then sharp, so each later pass
                // sits on top.
                canvas.drawArc(this.arcBounds, 230.0F, 80.0F, false, this.blackPaint);
                canvas.drawArc(this.arcBounds, 230.0F, 80.0F, false, this.glowPaint);
                canvas.drawArc(this.arcBounds, 230.0F, 80.0F, false, this.softPaint);
                this.path.reset();
                // The outline rises on the left from 9 units below the point, less halfStroke, to
                // the point's height. arcTo then adds the upper half of an oval wingSpan less
                // halfStroke to each side and wingHeight high, starting at that same left point.
                this.path.moveTo(x - this.wingSpan + this.halfStroke, y + this.unit * 9.0F - this.halfStroke);
                this.path.lineTo(x - this.wingSpan + this.halfStroke, y);
                this.arcBounds.set(x - this.wingSpan + this.halfStroke, y - this.wingHeight, x + this.wingSpan - this.halfStroke, y + this.wingHeight);
                this.path.arcTo(this.arcBounds, 180.0F, 180.0F, true);
                canvas.drawPath(this.path, this.blackPaint);
                canvas.drawPath(this.path, this.glowPaint);
                canvas.drawPath(this.path, this.softPaint);
                // The tip is filled in the second color, tipWidth to either side of x, from
                // wingHeight below the point up to a rounded top; a width of 1080 gives a tip 43.2
                // wide.
                this.blackPaint.setStyle(Paint.Style.FILL);
                this.blackPaint.setColor(Color.parseColor(this.colorPair[1]));
                this.path.reset();
                this.path.moveTo(x - this.tipWidth, y + this.wingHeight);
                this.path.lineTo(x - this.tipWidth, y + this.unit);
                this.arcBounds.set(x - this.tipWidth, y - this.unit, x + this.tipWidth, y + this.tipWidth);
                this.path.arcTo(this.arcBounds, 180.0F, 180.0F, true);
                this.path.lineTo(x + this.tipWidth, y + this.wingHeight);
                this.path.lineTo(x - this.tipWidth, y + this.wingHeight);
                canvas.drawPath(this.path, this.blackPaint);
            }
        }
    }
}
