/*
 * Draws a one-color decorative panel on a black background: a hexagon grid, a blurred black band,
 * black top and bottom strips with tick marks, a dial from drawDial, and several gauges, rings and
 * knobs, with nearly every position a fraction of the width. The constructor picks the color,
 * either from the caller's colorCode or from getPossibleColorList by index, and keeps it as the
 * single entry of colors. setBrightness rebuilds that entry from colorCode with a new alpha prefix
 * and requests a redraw. onDraw sets the paint color before calling drawDial, which sets only
 * style and width. The two methods share one Paint, one Path and the float fields for radii and
 * centers, and both overwrite those freely.
 */
package app.glyph;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import drawing.ArcDrawer;
import color.ColorAlpha;
import util.ColorFormat;
import util.HexFormat;
import text.StringBuilderFactory;
import java.util.LinkedList;
import java.util.List;

public final class ColorDialView extends BaseColorView {

   /**
    * One Paint and one Path serve every shape in onDraw and drawDial; each section resets the path
    * and sets the paint fields it needs, so a section that skips setting style, width or color
    * inherits whatever the previous section left.
    */
   public final Paint paint;
   public final Path path;
   /**
    * Every constructor branch leaves one entry here; onDraw parses colors[0] with Color.parseColor
    * on each frame, so it must stay a string that method accepts.
    */
   public String[] colors;
   /**
    * The view width in pixels; nearly every coordinate and radius below is a fraction of it.
    */
   public int size;
   /**
    * Set to width / 45 in integer math, e.g. 900 gives 20; most stroke widths are fractions of it,
    * and widths under 45 make it 0.
    */
   public int unitStroke;
   /**
    * Used for the hexagon rows, the blurred middle band, the bottom strip and one circle's y
    * position, and to size outerBlur.
    */
   public final int height;
   /**
    * Set to 60 degrees in radians in onDraw; the hexagon vertices sit at multiples of it.
    */
   public Double angleStep;
   /**
    * Built once in the constructor because their radii depend only on the view size; onDraw
    * applies each to one shape and then calls paint.reset() to drop it.
    */
   public final BlurMaskFilter innerBlur, outerBlur;

   /**
    * Scratch values for the current frame: onDraw and drawDial assign them before reading, so
    * nothing carries over from one frame to the next.
    */
   public float radius, outerRadius, innerRadius, radiusB, radiusC, radiusD, centerX, centerY, tickRadius, tickDotRadius, arcRadius,
        pointX, pointY, ptX1, ptY1, ptX2, unit,
       dx, dy, strip, ringRadius, centerDotRadius;

   /**
    * Pixel gap between tick marks on the top and bottom strips, recomputed on each onDraw.
    */
   public int tickStep;
   /**
    * The six RGB hex digits that setBrightness prefixes with an alpha value; in the preset branch
    * it is cut from the last six characters of the chosen entry.
    */
   public String colorCode;

   /**
    * When index is -1 and colorCode is given, the color comes from colorCode: with isAlpha it gets
    * the fixed "#4D" prefix, otherwise ColorAlpha.format builds it. Any other case picks a preset
    * and falls back to the first one when the index is out of range, e.g. 25 with 21 entries, or
    * -1 with a null colorCode.
    */
   public ColorDialView(Context context, int width, int height, int index, String colorCode, boolean isAlpha) {
      super(context);
      this.colorCode = colorCode;

      if (index == -1 && colorCode != null) {
         if (isAlpha) {
            colors = new String[]{StringBuilderFactory.concat("#4D",colorCode)};
         } else {
            colors = new String[]{ColorAlpha.format(10, StringBuilderFactory.create("#"), colorCode)};
         }
      } else {
         List<String[]> possibleColorList = getPossibleColorList();
         if (possibleColorList != null && index >= 0 && index < possibleColorList.size()) {
            colors = possibleColorList.get(index);
         } else {
            colors = possibleColorList.get(0);
         }
         // e.g. "#30FFCD02" leaves "FFCD02", which setBrightness then reuses.
         this.colorCode = colors[0].substring(colors[0].length() - 6);
         if (!colors[0].startsWith("#")) {
            // Only the preset without a leading "#" reaches this call; setBrightness replaces it
            // with a string that has one before onDraw ever parses it.
            setBrightness(getDefaultBrightness());
         }
      }

      size = width;

      // e.g. width 600 gives 13, so the thinnest strokes, at unitStroke / 8, are 1.625 pixels
      // wide.
      unitStroke = width / 45;

      path = new Path();
      // Anti-aliasing starts on here; after each paint.reset() in onDraw it is turned on again
      // with setAntiAlias(true), because reset clears the flags.
      paint = new Paint(Paint.ANTI_ALIAS_FLAG);

      size = width;
      this.height = height;
      // innerRadius is set here so innerBlur can be sized from it; drawDial sets the same value
      // again, since onDraw overwrites innerRadius for its later shapes.
      innerRadius = size*337/1000f;

      // The blur radius is 6% of the height, e.g. 72 for a height of 1200; it softens the black
      // band across the middle.
      outerBlur = new BlurMaskFilter(((float)height)*6/100, BlurMaskFilter.Blur.NORMAL);
      // Half of innerRadius, e.g. 168.5 for size 1000; it blurs the disc under the lower gauge.
      innerBlur = new BlurMaskFilter(innerRadius/2, BlurMaskFilter.Blur.NORMAL);
   }

   @Override
   public int getDefaultBrightness() {
      // The alpha value the constructor passes to setBrightness for a preset without a leading
      // "#".
      return 10;
   }

   @Override
   public final void setBrightness(int alpha) {
      // Rebuilds the single color as "#" + alpha in hex + colorCode, so colorCode is expected to
      // be the six-digit RGB part.
      colors = new String[]{StringBuilderFactory.create("#").append(HexFormat.toHex(alpha)).append(this.colorCode).toString()};
      // Only requests a redraw; onDraw reads colors[0] afresh on each frame.
      invalidate();
   }

   /**
    * Draws the upper dial in whatever color the paint holds, which onDraw sets just before the
    * call. It overwrites radius, innerRadius, radiusB, radiusC, radiusD, centerX and centerY, so
    * onDraw reassigns each of them before its later shapes read them.
    */
   public final void drawDial(Canvas currentCanvas) {
      // All radii are fractions of the width; e.g. size 1000 gives radius 320, innerRadius 337,
      // radiusB 400, radiusC 410, radiusD 415, with the center at (500, 270).
      radius = size * 32 / 100f;
      innerRadius = size * 337 / 1000f;
      radiusB = size * 40 / 100f;
      radiusC = size * 41 / 100f;
      radiusD = size * 415 / 1000f;
      centerX = size / 2f;
      centerY = size * 27 / 100f;
      // tickRadius is 91% of radius and arcRadius 82%, e.g. 291.2 and 262.4 for size 1000.
      tickRadius = radius * 91 / 100;
      tickDotRadius = innerRadius*1/100;
      arcRadius = radius * 82 / 100;

      paint.setStyle(Paint.Style.FILL);
      // unitStroke / 8 as a float, e.g. 2.5 for 20; this width is still in force for the stroked
      // arc and for onDraw's gauge outlines after this method returns.
      paint.setStrokeWidth(((float)unitStroke)/8);
      path.reset();
      path.addArc(centerX - radius, centerY - radius, centerX + radius, centerY + radius, -30, 190); // Add an outer arc
      ArcDrawer.lineToPlusQuotient(size * 11, 100, centerY, path, ArcDrawer.minusScaled(innerRadius, 95, 100, centerX));
      path.arcTo(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius, 160, -30, false); // Continue to the inside arc
      ArcDrawer.lineToOffset(radius, 92, 100, centerY, path, ArcDrawer.minusScaled(radius, 68, 100, centerX));
      path.lineTo(ArcDrawer.minusScaled(radius, 56, 100, centerX), centerY + radius);
      ArcDrawer.lineToOffset(radius, 95, 100, centerY, path, ArcDrawer.minusScaled(radius, 47, 100, centerX));
      path.arcTo(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius, 116, -52, false); // Inside arc again
      path.lineTo(ArcDrawer.plusScaled(radius, 56, 100, centerX), centerY + radius);
      ArcDrawer.lineToOffset(radius, 92, 100, centerY, path, ArcDrawer.plusScaled(radius, 68, 100, centerX));
      ArcDrawer.lineToOffset(radius, 80, 100, centerY, path, ArcDrawer.plusScaled(radius, 68, 100, centerX));
      path.arcTo(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius, 50, -28, false);
      ArcDrawer.lineToOffset(radius, 38, 100, centerY, path, ArcDrawer.plusScaled(radius, 109, 100, centerX));
      ArcDrawer.lineToOffset(radius, 24, 100, centerY, path, ArcDrawer.plusScaled(radius, 113, 100, centerX));
      ArcDrawer.lineToOffset(radius, 16, 100, centerY, path, ArcDrawer.plusScaled(radius, 104, 100, centerX));
      path.arcTo(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius, 8, -27, false);

      path.lineTo(ArcDrawer.plusScaled(radius, 107, 100, centerX), centerY - (radius * 44) / 100); // First back leg
      path.lineTo(ArcDrawer.plusScaled(radius, 104, 100, centerX), centerY - (radius * 51) / 100); // Second back leg
      // This outline is closed but never drawn; the path is reset below before anything draws
      // it.
      path.close();

      // Dots along the dial
      for (int i = -10; i < 125; i += 8) {
         // Angles run from -10 to 118 degrees in steps of 8, giving 17 dots on the circle of
         // tickRadius; each degree value is turned into radians for the polar helpers.
         pointX = (float) ColorAlpha.polarX(i * Math.PI / 180, tickRadius, centerX);
         pointY = (float) ColorFormat.polarY(i * Math.PI / 180, tickRadius, centerY);
         // tickDotRadius is 1% of innerRadius, e.g. 3.37 for size 1000.
         currentCanvas.drawCircle(pointX, pointY, tickDotRadius, paint);
      }

      paint.setStyle(Paint.Style.STROKE);
      // Drawn as a stroke while the width set at the top of drawDial is still in force, since
      // only the style changed.
      currentCanvas.drawArc(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius, -15, 140, false, paint); // Adds arc

      // Each pair below first fills a band segment between the radiusB and radiusC circles, then
      // an arrow that starts on the radiusD arc; the four pairs sit near -14, 28, 70 and 135
      // degrees.
      paint.setStyle(Paint.Style.FILL);
      path.reset();
      path.addArc(centerX - radiusB, centerY - radiusB, centerX + radiusB, centerY + radiusB, -14, 18); // Ring segment
      ArcDrawer.lineToOffset(radiusB, 9, 100, centerY, path, ArcDrawer.plusScaled(radiusB, 102, 100, centerX));
      path.arcTo(centerX - radiusC, centerY - radiusC, centerX + radiusC, centerY + radiusC, 5, -20, false);
      path.close();
      // Filled in the color onDraw set, as is every shape from here to the end of the method.
      currentCanvas.drawPath(path, paint);

      path.reset();
      path.addArc(centerX - radiusD, centerY - radiusD, centerX + radiusD, centerY + radiusD, -15, 20); // Arrow
      ArcDrawer.lineToOffset(radiusC, 11, 100, centerY, path, ArcDrawer.plusScaled(104, radiusC, 100, centerX));
      ArcDrawer.lineToOffset(radiusC, 2, 100, centerY, path, ArcDrawer.plusScaled(radiusC, 105, 100, centerX));
      path.lineTo(ArcDrawer.plusScaled(radiusC, 103, 100, centerX), centerY - (radiusC * 1) / 100); // First upper leg
      path.lineTo(ArcDrawer.plusScaled(radiusC, 101.5f, 100, centerX), centerY - (radiusC * 17) / 100);
      path.lineTo(ArcDrawer.plusScaled(radiusC, 103, 100, centerX), centerY - (radiusC * 20) / 100); // Second upper leg
      path.lineTo(ArcDrawer.plusScaled(radiusC, 101, 100, centerX), centerY - (radiusC * 29) / 100);
      path.close();
      currentCanvas.drawPath(path, paint);

      path.reset();
      path.addArc(centerX - radiusB, centerY - radiusB, centerX + radiusB, centerY + radiusB, 28, 18); // Ring segment
      ArcDrawer.lineToOffset(radiusC, 73, 100, centerY, path, ArcDrawer.plusScaled(radiusC, 68, 100, centerX));
      path.arcTo(centerX - radiusC, centerY - radiusC, centerX + radiusC, centerY + radiusC, 47, -20, false);
      path.close();
      currentCanvas.drawPath(path, paint);

      path.reset();
      path.addArc(centerX - radiusD, centerY - radiusD, centerX + radiusD, centerY + radiusD, 27, 20); // Arrow
      ArcDrawer.lineToOffset(radiusC, 78, 100, centerY, path, ArcDrawer.plusScaled(radiusC, 70, 100, centerX));
      ArcDrawer.lineToOffset(radiusC, 71, 100, centerY, path, ArcDrawer.plusScaled(radiusC, 77, 100, centerX));
      ArcDrawer.lineToOffset(radiusC, 68, 100, centerY, path, ArcDrawer.plusScaled(radiusC, 77, 100, centerX));
      ArcDrawer.lineToOffset(radiusC, 55, 100, centerY, path, ArcDrawer.plusScaled(radiusC, 87, 100, centerX));
      ArcDrawer.lineToOffset(radiusC, 54, 100, centerY, path, ArcDrawer.plusScaled(radiusC, 90, 100, centerX));
      ArcDrawer.lineToOffset(radiusC, 46, 100, centerY, path, ArcDrawer.plusScaled(radiusC, 94, 100, centerX));
      path.close();
      currentCanvas.drawPath(path, paint);

      path.reset();
      path.addArc(centerX - radiusB, centerY - radiusB, centerX + radiusB, centerY + radiusB, 70, 40); // Ring segment
      ArcDrawer.lineToOffset(radiusC, 93, 100, centerY, path, ArcDrawer.minusScaled(radiusC, 36, 100, centerX));
      path.arcTo(centerX - radiusC, centerY - radiusC, centerX + radiusC, centerY + radiusC, 111, -42, false);
      path.close();
      currentCanvas.drawPath(path, paint);

      path.reset();
      path.addArc(centerX - radiusD, centerY - radiusD, centerX + radiusD, centerY + radiusD, 69, 42); // Arrow
      ArcDrawer.lineToOffset(radiusC, 97, 100, centerY, path, ArcDrawer.minusScaled(radiusC, 40, 100, centerX));
      ArcDrawer.lineToOffset(radiusC, 102, 100, centerY, path, ArcDrawer.minusScaled(radiusC, 26, 100, centerX));
      ArcDrawer.lineToOffset(radiusC, 101, 100, centerY, path, ArcDrawer.minusScaled(24, radiusC, 100, centerX));
      // The sweep of -26 runs this arc back from 103 to 77 degrees, against the direction of the
      // opening arc, on bounds scaled to 102% of radiusD.
      path.arcTo(ArcDrawer.minusScaled(radiusD, 102, 100, centerX), ArcDrawer.minusScaled(radiusD, 102, 100, centerY), ArcDrawer.plusScaled(radiusD, 102, 100, centerX), ArcDrawer.plusScaled(radiusD, 102, 100, centerY), 103, -26, false);
      ArcDrawer.lineToOffset(radiusC, 102, 100, centerY, path, ArcDrawer.plusScaled(radiusC, 26, 100, centerX));
      ArcDrawer.lineToOffset(radiusC, 97, 100, centerY, path, ArcDrawer.plusScaled(radiusC, 40, 100, centerX));
      path.close();
      currentCanvas.drawPath(path, paint);

      path.reset();
      path.addArc(centerX - radiusB, centerY - radiusB, centerX + radiusB, centerY + radiusB, 135, 29); // This is our bottom left curve
      ArcDrawer.lineToOffset(radiusB, 27, 100, centerY, path, ArcDrawer.minusScaled(radiusB, 99, 100, centerX));
      path.arcTo(centerX - radiusC, centerY - radiusC, centerX + radiusC, centerY + radiusC, 164, -30, false);
      path.close();
      currentCanvas.drawPath(path, paint);

      path.reset();
      path.addArc(centerX - radiusD, centerY - radiusD, centerX + radiusD, centerY + radiusD, 134, 31); // Arrow
      ArcDrawer.lineToOffset(radiusC, 26, 100, centerY, path, ArcDrawer.minusScaled(radiusC, 102, 100, centerX));
      ArcDrawer.lineToOffset(radiusC, 39, 100, centerY, path, ArcDrawer.minusScaled(radiusC, 98, 100, centerX));
      ArcDrawer.lineToOffset(radiusC, 40, 100, centerY, path, ArcDrawer.minusScaled(95, radiusC, 100, centerX));
      path.arcTo(ArcDrawer.minusScaled(radiusD, 102, 100, centerX), ArcDrawer.minusScaled(radiusD, 102, 100, centerY), ArcDrawer.plusScaled(radiusD, 102, 100, centerX), ArcDrawer.plusScaled(radiusD, 102, 100, centerY), 156, -14, false);
      ArcDrawer.lineToOffset(radiusC, 67, 100, centerY, path, ArcDrawer.minusScaled(82, radiusC, 100, centerX));
      ArcDrawer.lineToOffset(radiusC, 77, 100, centerY, path, ArcDrawer.minusScaled(radiusC, 73, 100, centerX));
      path.close();
      currentCanvas.drawPath(path, paint);
   }

   /**
    * Builds a new list of 21 entries on every call, and the order fixes which index selects which
    * color. Twenty entries are #AARRGGBB strings with the same alpha prefix, and the last has six
    * RGB digits only.
    */
   @Override
   public List<String[]> getPossibleColorList() {
      List<String[]> possibleColorList = new LinkedList<>();
      possibleColorList.add(new String[]{"#30FFCD02"});
      possibleColorList.add(new String[]{"#30FF0000"});
      possibleColorList.add(new String[]{"#300BD318"});
      possibleColorList.add(new String[]{"#3087CEFA"});
      possibleColorList.add(new String[]{"#3001FDD7"});
      possibleColorList.add(new String[]{"#30b3ffb3"});
      possibleColorList.add(new String[]{"#30C86EDF"});
      possibleColorList.add(new String[]{"#30808000"});
      possibleColorList.add(new String[]{"#30F0A30A"});
      possibleColorList.add(new String[]{"#30A04000"});
      possibleColorList.add(new String[]{"#30CCCCCC"});
      possibleColorList.add(new String[]{"#3076608A"});
      possibleColorList.add(new String[]{"#3087794E"});
      possibleColorList.add(new String[]{"#30D80073"});
      possibleColorList.add(new String[]{"#306D8764"});
      possibleColorList.add(new String[]{"#30825A2C"});
      possibleColorList.add(new String[]{"#304d79ff"});
      possibleColorList.add(new String[]{"#30ff6600"});
      possibleColorList.add(new String[]{"#306A00FF"});
      possibleColorList.add(new String[]{"#301BA1E2"});
      // This entry has no leading "#", so the constructor rebuilds it through setBrightness
      // from its RGB.
      possibleColorList.add(new String[]{"80ccff"});
      return possibleColorList;
   }

   /**
    * Empty, so calling it has no effect on this view.
    */
   @Override
   public final void release() {
   }

   /**
    * Paints the whole panel back to front on each frame: black fill, hexagon grid, blurred band,
    * top and bottom strips with ticks, the dial, then the gauges and rings, with later shapes
    * covering earlier ones.
    */
   @Override
   public final void onDraw(Canvas currentCanvas) {
      super.onDraw(currentCanvas);
      // Opaque black covers whatever the canvas held, so the semi-transparent preset colors always
      // blend against black.
      currentCanvas.drawColor(Color.BLACK);

      paint.setStrokeWidth(3);
      paint.setColor(Color.parseColor(colors[0]));
      paint.setStyle(Paint.Style.STROKE);
      path.reset();

      // One sixtieth of the width, e.g. 10 for size 600; the hexagon size and the grid overscan
      // are multiples of it.
      unit = size / 60f;

      // Overrides the stroke width of 3 set just above, so those three lines have no visible
      // effect.
      paint.setStrokeWidth(5);
      paint.setColor(Color.parseColor(colors[0]));
      paint.setStyle(Paint.Style.STROKE);

      // This first hexagon at (4*unit, 4*unit), with a circumradius of 2*unit, only measures the
      // grid spacing and is never drawn.
      pointX = pointY = 4 * unit;
      radius = 2 * unit;
      angleStep = 2 * Math.PI / 6;

      ptX1 = (float) (pointX + radius * Math.cos((angleStep) * 1));
      ptX2 = (float) (pointX + radius * Math.cos((angleStep) * 2));
      ptY1 = (float) ColorFormat.polarY(0, radius, pointY);
      float ptY2 = (float) (pointY + radius * Math.sin((angleStep) * 1));

      // cos 60 degrees is 0.5 and cos 120 degrees is -0.5, so dx equals radius, e.g. 20 for size
      // 600; dy is ptY2 minus the y that ColorFormat.polarY gives at angle 0, and rows step by
      // twice dy.
      dx = ptX1 - ptX2;
      dy = ptY2 - ptY1;
      // Hexagon grid
      for (float i = 0; i < size + (6 * unit); i = dx + ((radius * 2) + i)) {
         // Columns advance by dx + 2*radius, e.g. 60 for size 600, and run 6*unit past the width
         // so the right edge is covered; rows start at the top and advance by 2*dy.
         for (float j = 0; j < height; j += dy * 2) {
            // Traces one closed hexagon: it starts at the angle-0 vertex, visits the five vertices
            // at 60-degree steps and returns to the start. Every hexagon goes into one path that
            // is drawn once after both loops.
            path.moveTo((float) ColorAlpha.polarX(0, radius, i), (float) ColorFormat.polarY(0, radius, j));
            path.lineTo((float) (i + radius * Math.cos(angleStep * 1)), (float) (j + radius * Math.sin((angleStep) * 1)));
            path.lineTo((float) (i + radius * Math.cos(angleStep * 2)), (float) (j + radius * Math.sin((angleStep) * 2)));
            path.lineTo((float) (i + radius * Math.cos(angleStep * 3)), (float) (j + radius * Math.sin((angleStep) * 3)));
            path.lineTo((float) (i + radius * Math.cos(angleStep * 4)), (float) (j + radius * Math.sin((angleStep) * 4)));
            path.lineTo((float) (i + radius * Math.cos(angleStep * 5)), (float) (j + radius * Math.sin(angleStep * 5)));
            path.lineTo((float) ColorAlpha.polarX(0, radius, i), (float) ColorFormat.polarY(0, radius, j));
         }
      }
      // Shifted columns
      for (float i = (radius + dx / 2); i < size + (6 * unit); i = dx + ((radius * 2) + i)) {
         // The second set starts radius + dx/2 across, e.g. 30, and one dy down, so its hexagons
         // fill the gaps between the first columns.
         for (float j = dy; j < height; j += dy * 2) {
            path.moveTo((float) ColorAlpha.polarX(0, radius, i), (float) ColorFormat.polarY(0, radius, j));
            path.lineTo((float) (i + radius * Math.cos(angleStep * 1)), (float) (j + radius * Math.sin((angleStep) * 1)));
            path.lineTo((float) (i + radius * Math.cos(angleStep * 2)), (float) (j + radius * Math.sin((angleStep) * 2)));
            path.lineTo((float) (i + radius * Math.cos(angleStep * 3)), (float) (j + radius * Math.sin((angleStep) * 3)));
            path.lineTo((float) (i + radius * Math.cos(angleStep * 4)), (float) (j + radius * Math.sin((angleStep) * 4)));
            path.lineTo((float) (i + radius * Math.cos(angleStep * 5)), (float) (j + radius * Math.sin(angleStep * 5)));
            path.lineTo((float) ColorAlpha.polarX(0, radius, i), (float) ColorFormat.polarY(0, radius, j));
         }
      }
      // One draw call strokes every hexagon at width 5 in the chosen color.
      currentCanvas.drawPath(path, paint);
      paint.setColor(Color.BLACK);
      paint.setStrokeWidth(unitStroke*10);
      // The black band is unitStroke*10 wide, e.g. 130 for size 600, and blurred by outerBlur,
      // dimming the grid across the vertical middle.
      paint.setMaskFilter(outerBlur);
      currentCanvas.drawLine(0, ((float) height)/2, size, ((float) height)/2, paint);
      // reset() drops the blur filter along with every other setting, so the shapes after it are
      // sharp; color, anti-aliasing and style are then set again.
      paint.reset();
      paint.setAntiAlias(true);
      paint.setColor(Color.BLACK);
      paint.setStrokeWidth(unitStroke*10);
      paint.setStyle(Paint.Style.STROKE);
      // The width in force from here is unitStroke / 3, e.g. about 4.33 for 13.
      paint.setStrokeWidth(((float)unitStroke)/3);

      // The tick spacing is an int, at least 1 so both tick loops advance even for widths
      // under 56.
      tickStep = Math.max(1, size * 18/1000);
      // 11% of the width, e.g. 66 for size 600, where tickStep is 10; the strips' depth and tick
      // lengths derive from it.
      strip = size * 11 / 100f;

      paint.setColor(Color.BLACK);
      paint.setStyle(Paint.Style.FILL);

      // A black bar across the top: full width, down to strip/2 at the sides, with 45-degree
      // chamfers to a bottom edge at strip.
      path.reset();
      path.moveTo(0, 0);
      path.lineTo(0, strip/2);
      path.lineTo(strip/2, strip);
      path.lineTo(size-strip/2, strip);
      path.lineTo(size, strip/2);
      path.lineTo(size, 0);
      path.close();
      currentCanvas.drawPath(path, paint);

      paint.setStyle(Paint.Style.STROKE);
      path.reset();
      // A stroked line along the bar's bottom edge, at unitStroke / 3.
      path.moveTo(0, strip);
      path.lineTo(size, strip);

      currentCanvas.drawPath(path, paint);

      paint.setStrokeWidth(((float)unitStroke)/4);
      // Ticks every tickStep pixels from x = 0, reaching x = size only when size is a multiple of
      // tickStep, e.g. 61 ticks for size 600.
      for (int x = 0; x <= size; x += tickStep) {
         path.reset();
         path.moveTo(x, strip);
         ArcDrawer.lineToScaled(strip, 126, 100, path, x);
         currentCanvas.drawPath(path, paint);
      }

      paint.setStrokeWidth(((float)unitStroke)/4);
      path.reset();
      // The bottom strip has only the line and its ticks, with no filled bar.
      path.moveTo(0, height - strip);
      path.lineTo(size, height-strip);

      currentCanvas.drawPath(path, paint);


      for (int x = 0; x <= size; x += tickStep) {
         path.reset();
         path.moveTo(x, height-strip);
         // Ticks run up from height - strip by 26% of strip, e.g. 17.16 pixels for a strip of 66.
         path.lineTo(x, height-(float)strip*126/100);
         currentCanvas.drawPath(path, paint);
      }

      // Restores the chosen color, since drawDial draws in whatever color the paint holds.
      paint.setColor(Color.parseColor(colors[0]));

      // drawDial leaves FILL style and stroke width unitStroke / 8 set; the gauge outlines below
      // use that width.
      drawDial(currentCanvas);

      // A gauge centered 24% across and 86% of the width down, e.g. at (144, 516) for size 600.
      outerRadius = size*10/100f;
      innerRadius = size*8/100f;
      radiusB = size*7/100f;
      radiusC = size*6/100f;
      radiusD = size*2/100f;
      centerX = size*24/100f;
      centerY = size*86/100f;
      paint.setStyle(Paint.Style.FILL);

      // Four segments at a = 4, 94, 184 and 274: each runs 85 degrees on the outer circle and back
      // 84 degrees on the inner one to a + 1, leaving 5-degree gaps on the outer edge.
      for (int a = 4; a < 360; a += 90) {
         path.reset();

         // arcTo on an empty path starts a new contour at the arc's first point, so no moveTo is
         // needed.
         path.arcTo(centerX - outerRadius, centerY - outerRadius, centerX + outerRadius, centerY + outerRadius, a, 85, false);
         path.arcTo(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius, a + 85, -84, false);
         path.close();

         currentCanvas.drawPath(path, paint);
      }

      path.reset();
      // The outer arc sweeps 270 degrees from 270 to 180, and the inner arc returns from 180 to
      // 270, so the ring is open over the upper-left quarter.
      path.arcTo(centerX - radiusB, centerY - radiusB, centerX + radiusB, centerY + radiusB, 270, 270, false);
      path.arcTo(centerX - radiusC, centerY - radiusC, centerX + radiusC, centerY + radiusC, 180, -270, false);
      path.close();
      currentCanvas.drawPath(path, paint);

      // The same shapes are stroked again at the width drawDial left, e.g. 1.625 for unitStroke
      // 13, giving each fill an outline.
      paint.setStyle(Paint.Style.STROKE);

      for (int a = 4; a < 360; a += 90) {
         path.reset();

         path.arcTo(centerX - outerRadius, centerY - outerRadius, centerX + outerRadius, centerY + outerRadius, a, 85, false);
         path.arcTo(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius, a + 85, -84, false);
         path.close();

         currentCanvas.drawPath(path, paint);
      }

      path.reset();
      path.arcTo(centerX - radiusB, centerY - radiusB, centerX + radiusB, centerY + radiusB, 270, 270, false);
      path.arcTo(centerX - radiusC, centerY - radiusC, centerX + radiusC, centerY + radiusC, 180, -270, false);
      path.close();
      currentCanvas.drawPath(path, paint);


      paint.setStyle(Paint.Style.FILL);

      // Four squares at 45, 135, 225 and 315 degrees on a circle of radiusD, plus one at the
      // center; each side is 2*radiusD/3, e.g. 8 for size 600.
      for (int a = 45; a < 360 + 45; a += 90) {

         pointX = (float) ColorAlpha.polarX(a * Math.PI / 180, radiusD, centerX);
         pointY = (float) ColorFormat.polarY(a * Math.PI / 180, radiusD, centerY);
         currentCanvas.drawRect(pointX - radiusD/3, pointY - radiusD/3, pointX + radiusD/3 , pointY + radiusD/3, paint);
      }
      currentCanvas.drawRect(centerX - radiusD/3, centerY - radiusD/3, centerX + radiusD/3 , centerY + radiusD/3, paint);

      // A blurred disc of radiusC sits 10% of the width below the gauge center, e.g. at y 576 for
      // size 600.
      paint.setMaskFilter(innerBlur);
      currentCanvas.drawCircle(centerX, centerY + size*10/100f, radiusC, paint);
      // Clears innerBlur before the next shapes, then sets anti-aliasing, color, width and style
      // again.
      paint.reset();
      paint.setAntiAlias(true);
      paint.setColor(Color.parseColor(colors[0]));
      paint.setStrokeWidth(((float) unitStroke)/8);
      paint.setStyle(Paint.Style.FILL);

      // Two arcs around a point near the top left, with radii of 101% and 92% of the width, each
      // from 10 to 160 degrees; the outer is stroked at unitStroke and the inner at a quarter of
      // it.
      centerX = size * 22 / 100f;
      centerY = size * 18 / 100f;
      ringRadius = size * 101 / 100f;

      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(unitStroke);
      currentCanvas.drawArc(centerX - ringRadius, centerY - ringRadius, centerX + ringRadius, centerY + ringRadius, 10, 150, false, paint);
      ringRadius = size*92/100f;
      paint.setStrokeWidth(((float)unitStroke)/4);
      currentCanvas.drawArc(centerX - ringRadius, centerY - ringRadius, centerX + ringRadius, centerY + ringRadius, 10, 150, false, paint);

      // Fourteen ticks at 10 to 140 degrees point outward from the 92% arc; size*6/100 is integer
      // math, e.g. 36 for size 601, which is then added to the float radius.
      for (int angle = 10; angle < 150; angle+=10) {
         path.reset();
         pointX = (float) ColorAlpha.polarX(angle * Math.PI / 180, ringRadius, centerX);
         pointY = (float) ColorFormat.polarY(angle * Math.PI / 180, ringRadius, centerY);
         ptX1 = (float) ColorAlpha.polarX(angle * Math.PI / 180, ringRadius+(size*6/100), centerX);
         ptY1 = (float) ColorFormat.polarY(angle * Math.PI / 180, ringRadius+(size*6/100), centerY);
         path.moveTo(pointX, pointY);
         path.lineTo(ptX1, ptY1);
         currentCanvas.drawPath(path, paint);
      }

      // A knob 83% across and 115% of the width down; e.g. size 600 with unitStroke 13 gives
      // innerRadius 36 - 4.33 = 31.67.
      centerX = size*83/100f;
      centerY = size*115/100f;
      outerRadius = size*7/100f;
      innerRadius = size*6/100f-(float)unitStroke/3;
      radiusB = size*4/100f-(float)unitStroke/4;
      radiusC = size*3/100f-(float)unitStroke/4;
      radiusD = size*2/100f-(float)unitStroke/20;
      centerDotRadius = size/100f;

      paint.setStrokeWidth(((float)unitStroke)/2);
      currentCanvas.drawCircle(centerX, centerY, outerRadius, paint);
      currentCanvas.drawCircle(centerX, centerY, innerRadius, paint);
      paint.setStrokeWidth(((float)unitStroke)/6);
      // The partial ring's radius is twice outerRadius less unitStroke/3, and it sweeps 250
      // degrees from -5 to 245.
      currentCanvas.drawArc(centerX-(outerRadius*2)+(((float)unitStroke)/3), centerY-(outerRadius*2)+(((float)unitStroke)/3), centerX+(outerRadius*2)-(((float)unitStroke)/3), centerY+(outerRadius*2)-(((float)unitStroke)/3), -5, 250, false, paint);

      paint.setStrokeWidth(((float)unitStroke)/7);
      currentCanvas.drawCircle(centerX, centerY, radiusB, paint);
      currentCanvas.drawCircle(centerX, centerY, radiusC, paint);
      paint.setStyle(Paint.Style.FILL);
      currentCanvas.drawCircle(centerX, centerY, outerRadius, paint);
      currentCanvas.drawCircle(centerX, centerY, radiusD, paint);
      currentCanvas.drawCircle(centerX, centerY, centerDotRadius, paint);

      // A small ring with a filled center 40% across and 84% of the height down; this is the only
      // center here whose y comes from height.
      outerRadius = size*4/100f-(float)unitStroke/4;
      innerRadius = size*3/100f-(float)unitStroke/4;
      centerX = size*40/100f;
      centerY = height*84/100f;

      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(((float)unitStroke)/3);
      currentCanvas.drawCircle(centerX, centerY, outerRadius, paint);
      paint.setStyle(Paint.Style.FILL);
      currentCanvas.drawCircle(centerX, centerY, innerRadius, paint);
      paint.setStyle(Paint.Style.STROKE);

      path.reset();
      // The line starts at radiusC, which still holds the gauge value set above, not the circle
      // radii just set.
      path.moveTo(centerX + radiusC, centerY);
      // The line runs right to 90% of the width, then angles down by 5% of the width to 95%
      // across, before the two ArcDrawer steps.
      path.lineTo(size-(size*10/100f), centerY);
      path.lineTo(size-(size*5/100f), centerY+(size*5/100f));
      ArcDrawer.lineToPlusQuotient(size*10, 100, centerY, path, size-(size*5/100f));
      ArcDrawer.lineToPlusQuotient(size*15, 100, centerY, path, size-(size*10/100f));

      currentCanvas.drawPath(path, paint);

      // A last gauge at (24%, 96%) of the width, with two rings of radial ticks: from 12% to 9%
      // and from 18% to 14% of the width.
      outerRadius = size*12/100f;
      innerRadius = size*9/100f;
      radiusB = size*18/100f;
      radiusC = size*14/100f;
      centerX = size*24/100f;
      centerY = size*96/100f;

      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(((float)unitStroke)/6);

      // Steps of 3 degrees give 120 angles and 240 ticks, each stroked as its own path at
      // unitStroke / 6.
      for (int angle = 0; angle < 360; angle+=3) {
         path.reset();
         pointX = (float) ColorAlpha.polarX(angle * Math.PI / 180, outerRadius, centerX);
         pointY = (float) ColorFormat.polarY(angle * Math.PI / 180, outerRadius, centerY);
         ptX1 = (float) ColorAlpha.polarX(angle * Math.PI / 180, innerRadius, centerX);
         ptY1 = (float) ColorFormat.polarY(angle * Math.PI / 180, innerRadius, centerY);
         path.moveTo(pointX, pointY);
         path.lineTo(ptX1, ptY1);
         currentCanvas.drawPath(path, paint);

         path.reset();
         pointX = (float) ColorAlpha.polarX(angle * Math.PI / 180, radiusB, centerX);
         pointY = (float) ColorFormat.polarY(angle * Math.PI / 180, radiusB, centerY);
         ptX1 = (float) ColorAlpha.polarX(angle * Math.PI / 180, radiusC, centerX);
         ptY1 = (float) ColorFormat.polarY(angle * Math.PI / 180, radiusC, centerY);
         path.moveTo(pointX, pointY);
         path.lineTo(ptX1, ptY1);
         currentCanvas.drawPath(path, paint);
      }
   }
}
