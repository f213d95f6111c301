/*
 * Draws a static tiling of nested diamonds on black in one palette colour. The constructor derives
 * a cell size from the width and chooses a six-digit RGB suffix, and setBrightness joins a hex
 * brightness prefix to that suffix to form the single colour onDraw reads. onDraw walks two offset
 * lattices of cell centres; each centre gets concentric diamond outlines, a filled core diamond
 * and a thin black cross, with the second lattice skipping the outermost outline.
 */
package app.glyph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.LinkedList;
import java.util.List;

import color.ColorAlpha;
import util.ColorFormat;
import util.HexFormat;
import text.StringBuilderFactory;

public final class DiamondPatternView extends BaseColorView {
    /**
     * Six RGB digits that setBrightness appends after the brightness hex.
     */
    public String colorSuffix;
    public int width;
    public int height;
    /**
     * Base unit for every size in onDraw, width / 60 but at least 1: 18 for a 1080 width, 1 for a
     * 30 width.
     */
    public int cellSize;
    /**
     * gridStrokeSize and gridHalfSize are recomputed for each cell in onDraw, to the same values
     * every time.
     */
    public int gridStrokeSize;
    public int gridHalfSize;
    /**
     * Only element 0 is read when drawing.
     */
    public String[] colorPalette;
    public Paint gridPaint;
    public Path diamondPath;

    public DiamondPatternView(Context context, int viewWidth, int viewHeight, int colorIndex, String suffix) {
        super(context);
        // A zero width or height leaves gridPaint and diamondPath null, and onDraw then draws only
        // the black background.
        if (viewWidth != 0 && viewHeight != 0) {
            this.width = viewWidth;
            this.height = viewHeight;
            this.cellSize = Math.max(1, viewWidth / 60);
            this.diamondPath = new Path();
            this.gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.gridPaint.setStyle(Paint.Style.STROKE);
            this.gridPaint.setStrokeWidth(3.0f * (float) this.cellSize / 4.0f);
        }
        this.colorSuffix = suffix;
        if (colorIndex == -1 && suffix != null) {
            // This branch does not call setBrightness, so the palette stays this single formatted
            // colour until a caller sets a brightness.
            this.colorPalette = new String[]{ColorAlpha.format(10, StringBuilderFactory.create("#"), suffix)};
        } else {
            List<String[]> list = this.getPossibleColorList();
            if (list != null && colorIndex >= 0 && colorIndex < list.size()) {
                this.colorPalette = list.get(colorIndex);
            } else {
                this.colorPalette = list.get(0);
            }
            // Keeps the last six characters, so "0D000000" gives "000000"; setBrightness then
            // builds the drawing colour from the default brightness of 10.
            this.colorSuffix = this.colorPalette[0].substring(this.colorPalette[0].length() - 6);
            this.setBrightness(this.getDefaultBrightness());
        }
    }

    @Override
    public final void release() {
    }

    @Override
    public int getDefaultBrightness() {
        return 10;
    }

    @Override
    public final void setBrightness(int brightness) {
        // Replaces the palette with one entry: '#', the brightness hex, then the suffix;
        // invalidate schedules a redraw with it.
        this.colorPalette = new String[]{StringBuilderFactory.create("#").append(HexFormat.toHex(brightness)).append(this.colorSuffix).toString()};
        this.invalidate();
    }

    @Override
    public List<String[]> getPossibleColorList() {
        LinkedList<String[]> aList = new LinkedList<>();
        // Entries hold bare hex with no '#', which Color.parseColor rejects, so the constructor
        // takes only the RGB of element 0 and setBrightness builds the colour.
        aList.add(new String[]{"000000", "ffffff"});
        aList.add(new String[]{"008000", "ffffff"});
        aList.add(new String[]{"0D000000", "ffffff"});
        return aList;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        if (this.gridPaint == null) {
            return;
        }
        // First lattice: centres every 20 cells both ways, starting half a cell above the top and
        // 9.5 cells in; both loops run to 1.5 times the view size, past the right and bottom
        // edges. For cellSize 18 the rows sit at -9, 351, 711 and the columns at 171, 531, 891.
        int cy = -(this.cellSize / 2);
        while (cy <= 3 * this.height / 2) {
            int cx = (int) (this.cellSize * 9.5);
            while (cx <= 3 * this.width / 2) {
                int outer = this.cellSize * 10;
                // For cellSize 18: outer 180, gridStrokeSize 60, gridHalfSize 30 + 180 = 210,
                // stroke width 20; integer division truncates each.
                this.gridHalfSize = (this.gridStrokeSize = outer / 3) / 2 + outer;
                // Colour and style are set again for every cell because the cross lines at the end
                // of each cell leave the paint black and 2 pixels wide.
                this.gridPaint.setColor(Color.parseColor(this.colorPalette[0]));
                this.gridPaint.setStrokeWidth((float) this.gridStrokeSize / 3.0f);
                this.gridPaint.setStyle(Paint.Style.STROKE);
                this.diamondPath.reset();
                // Each diamond runs top, left, bottom, right and back to top; the half-diagonals
                // step inward by gridStrokeSize, 180, 120 and 60 for cellSize 18.
                this.diamondPath.moveTo(cx, cy - outer);
                this.diamondPath.lineTo(cx - outer, cy);
                this.diamondPath.lineTo(cx, cy + outer);
                this.diamondPath.lineTo(cx + outer, cy);
                this.diamondPath.lineTo(cx, cy - outer);
                this.diamondPath.close();
                canvas.drawPath(this.diamondPath, this.gridPaint);
                int middle = outer - this.gridStrokeSize;
                this.diamondPath.reset();
                this.diamondPath.moveTo(cx, cy - middle);
                this.diamondPath.lineTo(cx - middle, cy);
                this.diamondPath.lineTo(cx, cy + middle);
                this.diamondPath.lineTo(cx + middle, cy);
                this.diamondPath.lineTo(cx, cy - middle);
                this.diamondPath.close();
                canvas.drawPath(this.diamondPath, this.gridPaint);
                int inner = middle - this.gridStrokeSize;
                this.diamondPath.reset();
                this.diamondPath.moveTo(cx, cy - inner);
                this.diamondPath.lineTo(cx - inner, cy);
                this.diamondPath.lineTo(cx, cy + inner);
                this.diamondPath.lineTo(cx + inner, cy);
                this.diamondPath.lineTo(cx, cy - inner);
                this.diamondPath.close();
                canvas.drawPath(this.diamondPath, this.gridPaint);
                // core comes from ColorFormat.offset with gridStrokeSize and inner; it is the only
                // shape filled rather than stroked.
                int core = ColorFormat.offset(this.gridStrokeSize, 3, 4, inner);
                this.gridPaint.setStyle(Paint.Style.FILL);
                this.diamondPath.reset();
                this.diamondPath.moveTo(cx, cy - core);
                this.diamondPath.lineTo(cx - core, cy);
                this.diamondPath.lineTo(cx, cy + core);
                this.diamondPath.lineTo(cx + core, cy);
                this.diamondPath.lineTo(cx, cy - core);
                this.diamondPath.close();
                canvas.drawPath(this.diamondPath, this.gridPaint);
                this.gridPaint.setStyle(Paint.Style.STROKE);
                this.gridPaint.setColor(Color.parseColor("#000000"));
                this.gridPaint.setStrokeWidth(2.0f);
                // The cross spans gridHalfSize each way, 210 for cellSize 18, so it reaches past
                // the outer diamond's 180.
                canvas.drawLine(cx, cy - this.gridHalfSize, cx, cy + this.gridHalfSize, this.gridPaint);
                canvas.drawLine(cx - this.gridHalfSize, cy, cx + this.gridHalfSize, cy, this.gridPaint);
                cx += this.cellSize * 20;
            }
            cy += this.cellSize * 20;
        }
        // Second lattice: same 20-cell spacing, but rows start 9.5 cells down and columns at 0,
        // which puts its centres between those of the first (rows 171, 531 and columns 0, 360, 720
        // for cellSize 18). Its cells draw no outermost diamond, only the middle, inner and core
        // ones and the cross.
        int cy2 = (int) (this.cellSize * 9.5);
        while (cy2 <= 3 * this.height / 2) {
            int cx2 = 0;
            while (cx2 <= 3 * this.width / 2) {
                int outer = this.cellSize * 10;
                this.gridHalfSize = (this.gridStrokeSize = outer / 3) / 2 + outer;
                this.gridPaint.setColor(Color.parseColor(this.colorPalette[0]));
                this.gridPaint.setStrokeWidth((float) this.gridStrokeSize / 3.0f);
                this.gridPaint.setStyle(Paint.Style.STROKE);
                int middle = outer - this.gridStrokeSize;
                this.diamondPath.reset();
                this.diamondPath.moveTo(cx2, cy2 - middle);
                this.diamondPath.lineTo(cx2 - middle, cy2);
                this.diamondPath.lineTo(cx2, cy2 + middle);
                this.diamondPath.lineTo(cx2 + middle, cy2);
                this.diamondPath.lineTo(cx2, cy2 - middle);
                this.diamondPath.close();
                canvas.drawPath(this.diamondPath, this.gridPaint);
                int inner = middle - this.gridStrokeSize;
                this.diamondPath.reset();
                this.diamondPath.moveTo(cx2, cy2 - inner);
                this.diamondPath.lineTo(cx2 - inner, cy2);
                this.diamondPath.lineTo(cx2, cy2 + inner);
                this.diamondPath.lineTo(cx2 + inner, cy2);
                this.diamondPath.lineTo(cx2, cy2 - inner);
                this.diamondPath.close();
                canvas.drawPath(this.diamondPath, this.gridPaint);
                int core = ColorFormat.offset(this.gridStrokeSize, 3, 4, inner);
                this.gridPaint.setStyle(Paint.Style.FILL);
                this.diamondPath.reset();
                this.diamondPath.moveTo(cx2, cy2 - core);
                this.diamondPath.lineTo(cx2 - core, cy2);
                this.diamondPath.lineTo(cx2, cy2 + core);
                this.diamondPath.lineTo(cx2 + core, cy2);
                this.diamondPath.lineTo(cx2, cy2 - core);
                this.diamondPath.close();
                canvas.drawPath(this.diamondPath, this.gridPaint);
                this.gridPaint.setStyle(Paint.Style.STROKE);
                this.gridPaint.setColor(Color.parseColor("#000000"));
                this.gridPaint.setStrokeWidth(2.0f);
                canvas.drawLine(cx2, cy2 - this.gridHalfSize, cx2, cy2 + this.gridHalfSize, this.gridPaint);
                canvas.drawLine(cx2 - this.gridHalfSize, cy2, cx2 + this.gridHalfSize, cy2, this.gridPaint);
                cx2 += this.cellSize * 20;
            }
            cy2 += this.cellSize * 20;
        }
    }
}
