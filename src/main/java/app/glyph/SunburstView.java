package app.glyph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import util.HexFormat;

import java.util.LinkedList;
import java.util.List;

import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.toRadians;

public final class SunburstView extends BaseColorView {

    // Properties for configuring the view
    public final int size; // The overall size of the icon
    public final int height; // The height of the icon
    public String colorSuffix; // Custom color string appended after the color prefix

    // Colors for different parts of the icon
    public String[] colors; // Array to hold color hex codes

    // Paint and Path objects for drawing
    public final Paint paint;
    public final Path path;

    // Variables for positioning and dimensions
    public final int ringWidth; // Radial offset of the outer outline layer
    public final int strokeWidth; // Base width for strokes and small circles
    public int centerX; // X-coordinate of the center
    public int centerY; // Y-coordinate of the center

    // Angles and positions for different elements
    public double baseAngle;
    public double spreadAngle;
    public double innerAngle;
    public double outerAngle;
    public double tipAngle;
    public float originX;
    public float originY;
    public float secondX;
    public float secondY;
    public float thirdX;
    public float thirdY;
    public float fourthX;
    public float fourthY;
    public float fifthX;
    public float fifthY;
    public float sixthX;
    public float sixthY;
    // Radii for different layers of the icon
    public int innerRadius;
    public int middleRadius;
    public int outerRadius;
    public int tipRadius;

    /**
     * Constructor for SunburstView, initializes the view with specified parameters.
     *
     * @param context    The application context.
     * @param size       The width of the icon.
     * @param height     The height of the icon.
     * @param colorIndex The index for the color scheme, -1 for custom color.
     * @param color      The custom color suffix, used when colorIndex is -1.
     */
    public SunburstView(Context context, int size, int height, int colorIndex, String color) {
        super(context);
        colorSuffix = color;

        // Initializes colors based on provided parameters or default color scheme
        if (colorIndex == -1 && color != null) {
            // The custom color gets a fixed alpha prefix of 0x20, so a six-digit suffix makes an
            // eight-digit #AARRGGBB string that Color.parseColor accepts. Any other suffix length
            // makes parseColor fail when onDraw runs.
            colors = new String[]{"#20" + color, "#000000"};
        } else {
            List<String[]> colorsList = getPossibleColorList();
            if (colorsList != null && colorIndex >= 0 && colorIndex < colorsList.size()) {
                colors = colorsList.get(colorIndex);
            } else {
                colors = colorsList.get(0); // Default to the first color scheme
            }
            colorSuffix = colors[0].substring(colors[0].length() - 6);
        }

        // Set dimensions and initialize paint and path objects
        this.size = size;
        this.height = height;
        // For example, size 200 gives ringWidth 48 and strokeWidth 5. Both use integer division,
        // so fractions are dropped.
        this.ringWidth = this.size * 24 / 100;
        this.strokeWidth = this.size / 35;
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Rebuilds the drawing color from the given value followed by the stored color suffix.
     *
     * @param brightness Value formatted in front of the color suffix.
     */
    @Override
    public final void setBrightness(int brightness) {
        // The hex text of brightness is placed in front of colorSuffix, so the result only parses
        // in onDraw if the two together form six or eight hex digits. Brightness therefore acts as
        // the alpha when the suffix is a six-digit RGB value.
        colors = new String[]{"#" + HexFormat.toHex(brightness) + colorSuffix, "#000000"};
        invalidate(); // Redraws the view with updated colors
    }

    /**
     * Provides a list of possible color schemes for the icon.
     *
     * @return List of color arrays.
     */
    @Override
    public List<String[]> getPossibleColorList() {
        LinkedList<String[]> list = new LinkedList<>();
        list.add(new String[]{"#3300ff00", "#000000"});
        return list;
    }

    /**
     * Draws the sunburst icon on the canvas.
     *
     * @param canvas The canvas on which the icon is drawn.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The whole canvas is filled with black on each draw, so nothing from an earlier frame
        // stays visible.
        canvas.drawColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // Every shape reads colors[0], while colors[1] is never read in this class. Replacing
        // colors must keep index 0 as a color string that parseColor accepts.
        paint.setColor(Color.parseColor(colors[0]));
        // Positioning and dimensions for the icon
        centerX = this.size / 2;
        centerY = height / 2;
        // Base angles for different elements
        baseAngle = 0;
        spreadAngle = baseAngle + 15;
        innerAngle = baseAngle - 15;
        // Loop to draw different parts of the icon
        for (int i = 0; i <= 7; ++i) {
            // strokeWidth / 4 is integer division, so size 200 gives a width of 1. Any size below
            // 140 gives 0, which Android draws as a hairline.
            paint.setStrokeWidth(this.strokeWidth / 4);
            // part 4 *
            innerRadius = (this.size) * 30 / 100;
            middleRadius = (this.size) * 35 / 100;
            outerRadius = (this.size) * 52 / 100;
            // Corner points of the shape
            originX = (float) (centerX + (innerRadius * cos(toRadians(baseAngle))));
            originY = (float) (centerY + (innerRadius * sin(toRadians(baseAngle))));

            secondX = (float) (centerX + (middleRadius * cos(toRadians(spreadAngle))));
            secondY = (float) (centerY + (middleRadius * sin(toRadians(spreadAngle))));

            fourthX = (float) (centerX + (middleRadius * cos(toRadians(innerAngle))));
            fourthY = (float) (centerY + (middleRadius * sin(toRadians(innerAngle))));

            thirdX = (float) (centerX + (outerRadius * cos(toRadians(baseAngle))));
            thirdY = (float) (centerY + (outerRadius * sin(toRadians(baseAngle))));

            path.reset();
            path.moveTo(originX, originY);
            path.lineTo(secondX, secondY);
            path.lineTo(thirdX, thirdY);
            path.lineTo(fourthX, fourthY);
            path.close();
            canvas.drawPath(path, paint);

            // The dot is filled, and the style goes back to STROKE right after so the hexagon is
            // drawn as an outline.
            paint.setStyle(Paint.Style.FILL);
            // Circle
            innerRadius = (this.size) * 35 / 100;
            originX = (float) (centerX + (innerRadius * cos(toRadians(baseAngle))));
            originY = (float) (centerY + (innerRadius * sin(toRadians(baseAngle))));
            canvas.drawCircle(originX, originY, this.strokeWidth / 4, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(this.strokeWidth / 6);
            // NGon
            innerRadius = (this.size) * 14 / 100;
            originX = (float) (centerX + (innerRadius * cos(toRadians(baseAngle))));
            originY = (float) (centerY + (innerRadius * sin(toRadians(baseAngle))));
            double cx = originX;
            double cy = originY;
            // size * 5 / 100 is computed in int before it is widened to double, so size 210 gives
            // r = 10, not 10.5.
            double r = this.size * 5 / 100;
            int n = 6;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(this.strokeWidth / 6f);
            path.reset();
            // The hexagon's first vertex is at angle 0. The loop adds the other five vertices in
            // 60-degree steps, and close() draws the sixth edge. The 60 in the loop only fits n =
            // 6.
            path.moveTo((float) (cx + r * Math.cos(0)), (float) (cy + r * Math.sin(0)));
            for (int x = 1; x < n; x++) {
                path.lineTo((float) (cx + r * Math.cos(x * 60 * Math.PI / 180)), (float) (cy + r * Math.sin(x * 60 * Math.PI / 180)));
            }
            path.close();
            paint.setColor(Color.parseColor(colors[0]));
            canvas.drawPath(path, paint);

            baseAngle += 45;
            spreadAngle += 45;
            innerAngle += 45;
        }

        // 22.5 degrees puts the second ring halfway between the spokes of the first ring.
        baseAngle = 45 / 2.0;
        spreadAngle = baseAngle + 8;
        // innerAngle and tipAngle start at a fixed 16 degrees, which is 6.5 degrees before
        // baseAngle, not an offset computed from it. Moving baseAngle without them changes the
        // shape's symmetry.
        innerAngle = 16;
        outerAngle = baseAngle + 7;
        tipAngle = 16;
        for (int i = 0; i <= 7; ++i) {
            paint.setStrokeWidth(this.strokeWidth / 4);
            paint.setStyle(Paint.Style.FILL);
            // part 1
            innerRadius = (this.size) * 38 / 100;
            middleRadius = (this.size) * 45 / 100;
            outerRadius = (this.size) * 53 / 100;
            tipRadius = (this.size) * 60 / 100;
            // Corner points of the shape
            originX = (float) (centerX + (innerRadius * cos(toRadians(baseAngle))));
            originY = (float) (centerY + (innerRadius * sin(toRadians(baseAngle))));

            secondX = (float) (centerX + (middleRadius * cos(toRadians(spreadAngle))));
            secondY = (float) (centerY + (middleRadius * sin(toRadians(spreadAngle))));

            thirdX = (float) (centerX + (outerRadius * cos(toRadians(outerAngle))));
            thirdY = (float) (centerY + (outerRadius * sin(toRadians(outerAngle))));

            fifthX = (float) (centerX + (tipRadius * cos(toRadians(baseAngle))));
            fifthY = (float) (centerY + (tipRadius * sin(toRadians(baseAngle))));

            sixthX = (float) (centerX + (outerRadius * cos(toRadians(tipAngle))));
            sixthY = (float) (centerY + (outerRadius * sin(toRadians(tipAngle))));

            fourthX = (float) (centerX + (middleRadius * cos(toRadians(innerAngle))));
            fourthY = (float) (centerY + (middleRadius * sin(toRadians(innerAngle))));

            // The six corners are joined in the order inner, side, outer side, tip, other outer
            // side, other side. Changing the order makes the outline cross itself.
            path.reset();
            path.moveTo(originX, originY);
            path.lineTo(secondX, secondY);
            path.lineTo(thirdX, thirdY);
            path.lineTo(fifthX, fifthY);
            path.lineTo(sixthX, sixthY);
            path.lineTo(fourthX, fourthY);
            path.close();
            canvas.drawPath(path, paint);

            // Outline shifted outwards by ringWidth
            paint.setStrokeWidth(this.strokeWidth);
            paint.setStyle(Paint.Style.STROKE);

            // The same six-corner shape is drawn again with every radius pushed out by ringWidth
            // and a full strokeWidth. For size 200, the inner corner moves from 76 to 124.
            innerRadius = (this.size) * 38 / 100 + this.ringWidth;
            middleRadius = (this.size) * 45 / 100 + this.ringWidth;
            outerRadius = (this.size) * 53 / 100 + this.ringWidth;
            tipRadius = (this.size) * 60 / 100 + this.ringWidth;
            // Corner points of the shape
            originX = (float) (centerX + (innerRadius * cos(toRadians(baseAngle))));
            originY = (float) (centerY + (innerRadius * sin(toRadians(baseAngle))));

            secondX = (float) (centerX + (middleRadius * cos(toRadians(spreadAngle))));
            secondY = (float) (centerY + (middleRadius * sin(toRadians(spreadAngle))));

            thirdX = (float) (centerX + (outerRadius * cos(toRadians(outerAngle))));
            thirdY = (float) (centerY + (outerRadius * sin(toRadians(outerAngle))));

            fifthX = (float) (centerX + (tipRadius * cos(toRadians(baseAngle))));
            fifthY = (float) (centerY + (tipRadius * sin(toRadians(baseAngle))));

            sixthX = (float) (centerX + (outerRadius * cos(toRadians(tipAngle))));
            sixthY = (float) (centerY + (outerRadius * sin(toRadians(tipAngle))));

            fourthX = (float) (centerX + (middleRadius * cos(toRadians(innerAngle))));
            fourthY = (float) (centerY + (middleRadius * sin(toRadians(innerAngle))));

            path.reset();
            path.moveTo(originX, originY);
            path.lineTo(secondX, secondY);
            path.lineTo(thirdX, thirdY);
            path.lineTo(fifthX, fifthY);
            path.lineTo(sixthX, sixthY);
            path.lineTo(fourthX, fourthY);
            path.close();
            canvas.drawPath(path, paint);

            // part 2
            paint.setStrokeWidth(this.strokeWidth / 4);
            innerRadius = (this.size) * 75 / 100;
            middleRadius = (this.size) * 85 / 100;
            outerRadius = (this.size) * 95 / 100;
            // Corner points of the shape
            originX = (float) (centerX + (innerRadius * cos(toRadians(baseAngle))));
            originY = (float) (centerY + (innerRadius * sin(toRadians(baseAngle))));

            // The side corner sits 1 degree closer to baseAngle than in the shapes above.
            secondX = (float) (centerX + (middleRadius * cos(toRadians(spreadAngle - 1))));
            secondY = (float) (centerY + (middleRadius * sin(toRadians(spreadAngle - 1))));

            fourthX = (float) (centerX + (middleRadius * cos(toRadians(innerAngle))));
            fourthY = (float) (centerY + (middleRadius * sin(toRadians(innerAngle))));

            thirdX = (float) (centerX + (outerRadius * cos(toRadians(baseAngle))));
            thirdY = (float) (centerY + (outerRadius * sin(toRadians(baseAngle))));

            path.reset();
            path.moveTo(originX, originY);
            path.lineTo(secondX, secondY);
            path.lineTo(thirdX, thirdY);
            path.lineTo(fourthX, fourthY);
            path.close();
            // Black Outline
            paint.setColor(Color.BLACK);
            canvas.drawPath(path, paint);
            paint.setColor(Color.parseColor(colors[0]));
            canvas.drawPath(path, paint);

            // All five angles move together so every shape keeps its form as it turns to the next
            // spoke.
            baseAngle += 45;
            spreadAngle += 45;
            innerAngle += 45;
            outerAngle += 45;
            tipAngle += 45;
        }

        paint.setStrokeWidth(this.strokeWidth / 4);
        paint.setStyle(Paint.Style.STROKE);
        // Two rings mark the center. For size 200, they have radii 2 and 1 after integer division.
        canvas.drawCircle(centerX, centerY, this.strokeWidth / 2, paint);
        canvas.drawCircle(centerX, centerY, this.strokeWidth / 4, paint);
    }

    /**
     * This icon is static, so there is nothing to stop.
     */
    @Override
    public final void release() {
    }

    /**
     * Returns the default brightness level for the icon.
     *
     * @return The default brightness level as an integer.
     */
    @Override
    public int getDefaultBrightness() {
        // The default brightness is 20 for this view.
        return 20;
    }
}
