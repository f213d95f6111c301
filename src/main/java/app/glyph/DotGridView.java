/*
 * Draws a static pattern of hexagon outlines with a dot at each corner over a black background,
 * tinted by a two-entry color palette. The constructor picks the palette, either from a custom
 * six-digit color or from the built-in list, and in the list case setBrightness rebuilds it around
 * colorSuffix. onDraw walks an 8×8 grid, filling an upper and a lower triangle of it with pairs of
 * nested hexagons. Each tile goes through drawHexTile, which reuses the shared path and paint, so
 * drawing must stay on one thread.
 */
package app.glyph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import color.ColorAlpha;
import util.HexFormat;
import text.StringBuilderFactory;

import java.util.LinkedList;
import java.util.List;

public final class DotGridView extends BaseColorView {
    public final Paint paint;
    /**
     * One fortieth of the width; for example, a 400-pixel width gives 10. Both the stroke width
     * and the dot radius are unit / 4.
     */
    public final float unit;
    public final Path path;
    /**
     * Index 0 is the hexagon stroke color and index 1 is the dot fill color. Color.parseColor
     * parses both on every tile, so each must be a string it accepts.
     */
    public String[] colors;
    public final float halfHeight;
    public String colorSuffix;
    /**
     * One eighth of the width, giving eight tile columns; a 400-pixel width gives 50.
     */
    public final float cell;

    public DotGridView(Context context, float w, float h, int index, String color) {
        super(context);
        this.unit = w / 40;
        this.halfHeight = h / 2;
        this.cell = w / 8;
        this.colorSuffix = color;

        // A custom color is used only with index -1. Its two alpha variants are kept as they are,
        // and setBrightness is not called here.
        if (index == -1 && color != null) {
            String[] hexColors = new String[2];
            hexColors[0] = ColorAlpha.format(15, StringBuilderFactory.create("#"), color);
            hexColors[1] = ColorAlpha.format(20, StringBuilderFactory.create("#"), color);
            colors = hexColors;
        } else {
            List<String[]> possibleColors = getPossibleColorList();
            // An out-of-range index falls back to the first palette entry.
            colors = possibleColors != null && index >= 0 && index < possibleColors.size() ?
                    possibleColors.get(index) : possibleColors.get(0);
            // Keeps the last six characters of the entry. For "#26FF0000" that is "FF0000", which
            // setBrightness then prefixes with a new alpha.
            this.colorSuffix = colors[0].substring(colors[0].length() - 6);
            // List entries hold a single string, but drawHexTile reads colors[1]. This call
            // replaces the palette with a two-entry array.
            setBrightness(getDefaultBrightness());
        }

        this.path = new Path();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStrokeWidth(2.2f);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setDither(true);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        // This overrides the 2.2 set above, so the stroke width is unit / 4.
        this.paint.setStrokeWidth(unit / 4);
    }

    @Override
    public final void setBrightness(int brightness) {
        // The outline color is offset by -5 from the given alpha; the dot color uses the
        // brightness itself. Both are joined to colorSuffix.
        StringBuilder first = StringBuilderFactory.create("#");
        ColorAlpha.appendHex(brightness, -5, first);
        this.colors = new String[]{
            first.append(colorSuffix).toString(),
            StringBuilderFactory.create("#").append(HexFormat.toHex(brightness)).append(colorSuffix).toString()
        };
        invalidate();
    }

    // Outlines a hexagon around (centerX, centerY) and marks each corner with a dot.
    public final void drawHexTile(Path path, Canvas canvas, float centerX, float centerY, float size) {
        // Tiles spaced one cell apart and drawn at size cell / 2 would be exactly one cell wide.
        // Shrinking to 90% leaves a gap; for example, 25 becomes 22.5.
        float adjustedSize = (size * 90) / 100;
        path.reset();
        // The six vertices are the top and bottom points at ±size and four side points at ±size
        // horizontally and ±size / 2 vertically. The dots below repeat them in the same order.
        path.moveTo(centerX, centerY - adjustedSize);
        path.lineTo(centerX + adjustedSize, centerY - adjustedSize / 2);
        path.lineTo(centerX + adjustedSize, centerY + adjustedSize / 2);
        path.lineTo(centerX, centerY + adjustedSize);
        path.lineTo(centerX - adjustedSize, centerY + adjustedSize / 2);
        path.lineTo(centerX - adjustedSize, centerY - adjustedSize / 2);
        path.close();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor(colors[0]));
        canvas.drawPath(path, paint);
        // The paint is left in FILL style after the dots, so the next call must set STROKE again
        // before the outline.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(colors[1]));
        canvas.drawCircle(centerX, centerY - adjustedSize, unit / 4, paint);
        canvas.drawCircle(centerX + adjustedSize, centerY - adjustedSize / 2, unit / 4, paint);
        canvas.drawCircle(centerX + adjustedSize, centerY + adjustedSize / 2, unit / 4, paint);
        canvas.drawCircle(centerX, centerY + adjustedSize, unit / 4, paint);
        canvas.drawCircle(centerX - adjustedSize, centerY + adjustedSize / 2, unit / 4, paint);
        canvas.drawCircle(centerX - adjustedSize, centerY - adjustedSize / 2, unit / 4, paint);
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> colorList = new LinkedList<>();
        colorList.add(new String[]{"#26FF0000"});
        colorList.add(new String[]{"#26FFCD02"});
        colorList.add(new String[]{"#260BD318"});
        colorList.add(new String[]{"#2687CEFA"});
        colorList.add(new String[]{"#2601FDD7"});
        colorList.add(new String[]{"#26FF2D55"});
        colorList.add(new String[]{"#26C86EDF"});
        colorList.add(new String[]{"#26808000"});
        colorList.add(new String[]{"#26F0A30A"});
        colorList.add(new String[]{"#26A04000"});
        colorList.add(new String[]{"#26CCCCCC"});
        colorList.add(new String[]{"#2676608A"});
        colorList.add(new String[]{"#2687794E"});
        colorList.add(new String[]{"#26D80073"});
        colorList.add(new String[]{"#266D8764"});
        colorList.add(new String[]{"#26825A2C"});
        colorList.add(new String[]{"#264d79ff"});
        colorList.add(new String[]{"#26ff6600"});
        colorList.add(new String[]{"#266A00FF"});
        colorList.add(new String[]{"#261BA1E2"});
        return colorList;
    }

    @Override
    public int getDefaultBrightness() {
        return 20;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        // i is the column and j is the row. Every cell that passes a test draws an outer hexagon
        // of size cell / 2 and an inner one of size cell / 3.
        for (int i = 0; i < 8; ++i) {
            for (int j = 0; j < 8; ++j) {
                // The upper block covers cells on or below the diagonal. Its rows start half a
                // cell down from the top.
                if (i >= j) {
                    // Even and odd rows are shifted half a cell apart horizontally. For example,
                    // with cell 50 and i = 0, an even row is centered at x = 50 and an odd row at
                    // x = 25.
                    if (j % 2 == 0) {
                        drawHexTile(path, canvas, cell + i * cell, j * cell + cell / 2, cell / 2);
                        drawHexTile(path, canvas, cell + i * cell, j * cell + cell / 2, cell / 3);
                    } else {
                        drawHexTile(path, canvas, i * cell + cell / 2, j * cell + cell / 2, cell / 2);
                        drawHexTile(path, canvas, i * cell + cell / 2, j * cell + cell / 2, cell / 3);
                    }
                }
                // The lower block covers cells on or above the diagonal, so diagonal cells are
                // drawn in both blocks.
                if (i <= j) {
                    // Moves the lower block down by halfHeight - cell / 2, so its first row sits
                    // at the vertical middle.
                    float y = j * cell + (halfHeight - cell / 2);
                    if (j % 2 == 0) {
                        drawHexTile(path, canvas, i * cell + cell / 2, y, cell / 2);
                        drawHexTile(path, canvas, i * cell + cell / 2, y, cell / 3);
                    } else {
                        drawHexTile(path, canvas, i * cell, y, cell / 2);
                        drawHexTile(path, canvas, i * cell, y, cell / 3);
                    }
                }
            }
        }
    }
}
