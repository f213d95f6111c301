/*
 * Draws a fixed pattern of stepped, right-angled trace lines on a black background, stroked in one
 * colour with an outer glow. The constructor picks the colour, either from a caller-supplied hex
 * or from the preset list by index. It then builds a single Path from the view size, with each
 * moveTo starting a separate trace. onDraw fills the canvas black, re-parses colors[0] into the
 * paint and strokes that Path. setBrightness swaps in a new alpha over the same RGB and schedules
 * a redraw.
 */
package app.glyph;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;

import color.ColorAlpha;
import util.HexFormat;
import text.StringBuilderFactory;

import java.util.LinkedList;
import java.util.List;

public final class PatternPathView extends BaseColorView {
    public final Paint paint;
    /**
     * Built once in the constructor from the width and height passed there, so it does not follow
     * later size changes of the view.
     */
    public Path path;
    /**
     * Only index 0 is read, both here and in onDraw; setBrightness replaces the whole array.
     */
    public String[] colors;
    /**
     * Six RGB hex digits without '#' or alpha; setBrightness prefixes it with '#' and an alpha
     * value.
     */
    public String hex;

    @Override
    public int getDefaultBrightness() {
        // Matches the alpha value that the constructor passes to ColorAlpha.format for a
        // caller-supplied hex.
        return 50;
    }

    public PatternPathView(Context context,int width, int height, int choice, String hex, boolean wallpaper) {
        super(context);
        this.hex = hex;
        // Choice -1 together with a non-null hex selects the caller's colour. In wallpaper mode
        // that first array is replaced by one using the fixed "#BF" alpha prefix.
        if(choice == -1 && hex != null){
            colors = new String[]{
                    ColorAlpha.format(50, StringBuilderFactory.create("#"), hex),
            };
            if (wallpaper)
                colors = new String[]{
                        StringBuilderFactory.concat("#BF", hex)
                };
        }else{
            List<String[]> listData = getPossibleColorList();
            // Any other case ends here, including choice -1 with a null hex: because -1 fails
            // choice >= 0, it takes entry 0.
            if (listData != null && choice >= 0 && choice < listData.size()) {
                this.colors = listData.get(choice);
            } else {
                this.colors = listData.get(0);
            }
            // Preset entries have the form "#AARRGGBB", so the last six characters are the RGB
            // part, which setBrightness needs.
            this.hex = colors[0].substring(colors[0].length() - 6);
        }
        this.path = new Path();
        // Every offset is in integers, so values truncate. With width 350, unit is 10, unit2 is 20
        // and unit10 is 100. A width under 35 makes every unit-based offset zero.
        int unit = width / 35;
        int unit2 = unit * 2;
        int unit3 = unit * 3;
        int unit4 = unit * 4;
        int unit5 = unit * 5;
        int unit6 = unit * 6;
        int unit7 = unit * 7;
        int unit10 = unit * 10;
        int halfWidth = width / 2;
        int thirdWidth = width / 3;
        int fifthWidth = width / 5;
        int sixthWidth = width / 6;
        int eighthWidth = width / 8;
        // Multiplying before dividing keeps precision. With height 1000, height * 10 / 11 gives
        // 909, where height / 11 * 10 would give 900.
        int fourFifthsWidth = width * 4 / 5;
        int fiveSixthsWidth = width * 5 / 6;
        int sevenEighthsWidth = width * 7 / 8;
        int halfHeight = height / 2;
        int twoThirdsHeight = height * 2 / 3;
        int thirdHeight = height / 3;
        int quarterHeight = height / 4;
        int fifthHeight = height / 5;
        int sixthHeight = height / 6;
        int eighthHeight = height / 8;
        int eleventhHeight = height / 11;
        int thirteenthHeight = height / 13;
        int threeQuartersHeight = height * 3 / 4;
        int fourFifthsHeight = height * 4 / 5;
        int sevenEighthsHeight = height * 7 / 8;
        int tenEleventhsHeight = height * 10 / 11;
        // 创建画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Color.parseColor throws IllegalArgumentException for a malformed string, so colors[0]
        // must be a valid "#RRGGBB" or "#AARRGGBB" value.
        paint.setColor(Color.parseColor(colors[0]));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5f);
        // Round joins and caps soften each right-angle corner and each trace end. The OUTER blur
        // then adds a glow outside the stroke only.
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.OUTER));
        path = new Path();
        // The first trace hangs from the top edge at one sixth of the width. With width 350 and
        // height 700 it starts at (58,0), drops to (58,53), then steps right to (88,53).
        path.moveTo(sixthWidth,0);
        path.lineTo(sixthWidth,thirteenthHeight);
        path.lineTo(sixthWidth+unit3,thirteenthHeight);
        path.lineTo(sixthWidth+unit3,sixthHeight);
        path.lineTo(sixthWidth+unit5,sixthHeight);
        path.lineTo(sixthWidth+unit5,quarterHeight+unit2);
        path.lineTo(sixthWidth+unit2,quarterHeight+unit2);
        path.lineTo(sixthWidth+unit2,quarterHeight+unit7);
        path.lineTo(sixthWidth-unit,quarterHeight+unit7);
        path.lineTo(sixthWidth-unit,halfHeight-unit4);
        path.lineTo(sixthWidth+unit,halfHeight-unit4);
        path.lineTo(sixthWidth+unit,twoThirdsHeight-unit4);
        // Each moveTo opens a new subpath, so consecutive traces are not joined by a connecting
        // line.
        path.moveTo(halfWidth,0);
        path.lineTo(halfWidth,eleventhHeight);
        path.lineTo(halfWidth+unit5,eleventhHeight);
        path.lineTo(halfWidth+unit5,quarterHeight);
        path.lineTo(halfWidth+unit2,quarterHeight);
        path.lineTo(halfWidth+unit2,quarterHeight+unit7);
        path.lineTo(halfWidth,quarterHeight+unit7);
        path.lineTo(halfWidth,halfHeight-unit4);
        path.lineTo(halfWidth,halfHeight+unit);
        path.moveTo(width-unit3,0);
        path.lineTo(width-unit3,eleventhHeight);
        path.lineTo(width-unit,eleventhHeight);
        path.lineTo(width-unit,quarterHeight-unit4);
        path.lineTo(width-unit4,quarterHeight-unit4);
        path.lineTo(width-unit4,quarterHeight);
        path.lineTo(width-unit7,quarterHeight);
        path.lineTo(width-unit7,quarterHeight+unit6);
        path.lineTo(width-unit5,quarterHeight+unit6);
        path.lineTo(width-unit5,quarterHeight+unit10);
        path.lineTo(width-unit3,quarterHeight+unit10);
        path.lineTo(width-unit3,twoThirdsHeight);
        // From here the traces rise from the bottom edge instead of hanging from the top.
        path.moveTo(fiveSixthsWidth,height);
        path.lineTo(fiveSixthsWidth,height-unit3);
        path.lineTo(fiveSixthsWidth-unit4,height-unit3);
        path.lineTo(fiveSixthsWidth-unit4,fourFifthsHeight);
        path.lineTo(fiveSixthsWidth-unit2,fourFifthsHeight);
        path.lineTo(fiveSixthsWidth-unit2,twoThirdsHeight);
        path.lineTo(fiveSixthsWidth,twoThirdsHeight);
        path.lineTo(fiveSixthsWidth,halfHeight);
        // This trace uses the same x steps as the one starting at width - unit3, but with its y
        // offsets negated around the height. It draws that shape upside down, anchored at
        // halfWidth - unit3.
        path.moveTo(halfWidth-unit3,height);
        path.lineTo(halfWidth-unit3,tenEleventhsHeight);
        path.lineTo(halfWidth-unit,tenEleventhsHeight);
        path.lineTo(halfWidth-unit,threeQuartersHeight+unit4);
        path.lineTo(halfWidth-unit4,threeQuartersHeight+unit4);
        path.lineTo(halfWidth-unit4,threeQuartersHeight);
        path.lineTo(halfWidth-unit7,threeQuartersHeight);
        path.lineTo(halfWidth-unit7,threeQuartersHeight-unit6);
        path.lineTo(halfWidth-unit5,threeQuartersHeight-unit6);
        path.lineTo(halfWidth-unit5,threeQuartersHeight-unit10);
        path.lineTo(halfWidth-unit3,threeQuartersHeight-unit10);
        path.lineTo(halfWidth-unit3,thirdHeight);

        PathMeasure pathMeasure = new PathMeasure(path, false);
        pathMeasure.getLength();
        // Each of these short straight segments starts at an edge and has its own moveTo, so each
        // stays a separate stub.
        path.moveTo(0,fifthHeight);
        path.lineTo(fifthWidth,fifthHeight);
        path.moveTo(width,sevenEighthsHeight);
        path.lineTo(fourFifthsWidth,sevenEighthsHeight);
        path.moveTo(eighthWidth,height);
        path.lineTo(eighthWidth,halfHeight+unit);
        path.moveTo(width,thirdHeight-unit2);
        path.lineTo(sevenEighthsWidth,thirdHeight-unit2);
        path.moveTo(0,sevenEighthsHeight);
        path.lineTo(thirdWidth,sevenEighthsHeight);
        path.moveTo(fourFifthsWidth,0);
        path.lineTo(fourFifthsWidth,eighthHeight);
    }

    @Override
    public final void setBrightness(int alpha) {
        // The result is a single colour, "#" plus the alpha from HexFormat.toHex plus hex.
        // Whatever alpha the constructor chose, wallpaper or preset, is overwritten. invalidate
        // makes onDraw run again and re-parse it.
        colors = new String[]{
                StringBuilderFactory.create("#").append(HexFormat.toHex(alpha)).append(hex).toString(),
        };
        invalidate();
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Holds 20 entries, each a one-element array of "#AARRGGBB" with the same "#40" prefix.
        // The constructor's choice is an index into this list.
        LinkedList<String[]> linkedList = new LinkedList<>();
        linkedList.add(new String[]{"#400BD318"});
        linkedList.add(new String[]{"#40FFCD02"});
        linkedList.add(new String[]{"#40FF0000"});
        linkedList.add(new String[]{"#4087CEFA"});
        linkedList.add(new String[]{"#4001FDD7"});
        linkedList.add(new String[]{"#40FF2D55"});
        linkedList.add(new String[]{"#40C86EDF"});
        linkedList.add(new String[]{"#40808000"});
        linkedList.add(new String[]{"#40F0A30A"});
        linkedList.add(new String[]{"#40A04000"});
        linkedList.add(new String[]{"#40CCCCCC"});
        linkedList.add(new String[]{"#4076608A"});
        linkedList.add(new String[]{"#4087794E"});
        linkedList.add(new String[]{"#40D80073"});
        linkedList.add(new String[]{"#406D8764"});
        linkedList.add(new String[]{"#40825A2C"});
        linkedList.add(new String[]{"#404d79ff"});
        linkedList.add(new String[]{"#40ff6600"});
        linkedList.add(new String[]{"#406A00FF"});
        linkedList.add(new String[]{"#401BA1E2"});
        return linkedList;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas is filled black over anything super.onDraw painted, so traces always show on
        // black.
        canvas.drawColor(Color.BLACK);
        // The colour is reapplied on every draw, so a change made by setBrightness takes effect.
        paint.setColor(Color.parseColor(colors[0]));
        drawTraces(canvas);
    }

    private void drawTraces(Canvas canvas) {
        // All traces go out in one call because they share one Path and one Paint.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void release() {
    }
}
