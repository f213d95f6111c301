/*
 * Draws an animated wallpaper on black: each frame scatters a fresh set of small random dots,
 * advances five pulsing bubbles with blurred crosses, and strokes seven blurred five-point
 * polylines around the middle of the view. The constructor picks a three-entry colour array,
 * either built from a seed or taken from the built-in palette list, and fixes every size and
 * position as a fraction of the view size. onDraw runs drawDotsAndBubbles first and the polylines
 * after, so the lines sit on top. drawDotsAndBubbles moves the bubble state one step per call and
 * hands each bubble to drawBubble. setBrightness swaps in a new colour array that the next draw
 * reads.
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
import text.StringBuilderFactory;
import drawing.ArcDrawer;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class BubbleWallpaperView extends BaseColorView {
    /**
     * Centre of each of the five bubbles, A to E; each stays at 0, the field default, until that
     * bubble first finishes a cycle and gets a random spot.
     */
    public float circleAX;
    public float circleAY;
    public float circleBX;
    public float circleBY;
    public float circleCX;
    public float circleCY;
    public float circleDX;
    public float circleDY;
    public float circleEX;
    public float circleEY;
    /**
     * Peak the animation steps climb to, half of crossUnit; for a 1080-pixel width crossUnit is 27
     * and this is 13.5.
     */
    public final float crossHalf;
    /**
     * Per-bubble step, used as the disc radius and, plus 2, as the cross half-length; the
     * staggered starting values put the five bubbles at different points of their cycles from the
     * first frame.
     */
    public float animStepA = 0f;
    public float animStepB = -4f;
    public float animStepC = -2f;
    public float animStepD = -6f;
    public float animStepE = -8f;
    /**
     * Direction flags for the steps: false means the step rises by 1 per frame, true means it
     * falls.
     */
    public Boolean upA = false;
    public Boolean upB = false;
    public Boolean upC = false;
    public Boolean upD = false;
    public Boolean upE = false;
    /**
     * Fixed coordinates at the named percentage of the width or height; the int product is taken
     * before the float cast, so xAt48 for a 1080 width is 51840 / 100 = 518.4.
     */
    public final float xAt48;
    public final float xAt51;
    public final float xAt45;
    public final float xAt47;
    public final float xAt55;
    public final float xAt60;
    public final float xAt35;
    public final float xAt90;
    public final float yAt48;
    public final float yAt46;
    public final float yAt54;
    public final float yAt49;
    public final float yAt51;
    /**
     * Three entries used by role: index 0 for the polylines and bubble crosses, index 1 for the
     * bubble discs, index 2 for the background dots.
     */
    public String[] colors;
    /**
     * Six RGB hex digits that setBrightness builds new colours around; taken from the last six
     * characters of colors[0] when the palette list is used.
     */
    public String colorSeed;
    public final float height;
    public final BlurMaskFilter softMask;
    public final BlurMaskFilter strokeMask;
    /**
     * Radius of each background dot, width / 200, so 5.4 for a 1080 width.
     */
    public final float bubbleRadius;
    public final float centerY;
    public final float crossUnit;
    public final Paint fillPaint;
    public final Paint linePaint;
    public final Path linePath;
    /**
     * Shared by the per-frame dot scatter and the bubble relocation.
     */
    public final Random random;
    public final float width;
    /**
     * Overwritten by each drawBubble call, so between calls it holds only the last bubble's value.
     */
    public float crossSize;

    public BubbleWallpaperView(Context context, int viewWidth, int viewHeight, int colorIndex, String colorSeed) {
        super(context);
        this.colorSeed = colorSeed;
        // A -1 index with a seed builds the three colours from the seed; any other case reads the
        // palette list.
        if (colorIndex == -1 && colorSeed != null) {
            this.colors = new String[]{ColorAlpha.format(20, StringBuilderFactory.create("#"), colorSeed), StringBuilderFactory.concat("#", colorSeed), ColorAlpha.format(50, StringBuilderFactory.create("#"), colorSeed)};
        } else {
            List<String[]> list = this.getPossibleColorList();
            // An index outside 0..size-1 falls back to the first entry.
            if (list != null && colorIndex >= 0 && colorIndex < list.size()) {
                this.colors = list.get(colorIndex);
            } else {
                this.colors = list.get(0);
            }
            // Takes the RGB part of the chosen first colour, for example "#2687CEFA" gives
            // "87CEFA", so a later setBrightness reuses the same RGB digits.
            this.colorSeed = this.colors[0].substring(this.colors[0].length() - 6);
        }
        this.width = viewWidth;
        this.height = viewHeight;
        this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // softMask gives the wide 30-pixel blur on the bubble crosses; strokeMask the tighter
        // solid blur on the polylines.
        this.softMask = new BlurMaskFilter(30.0f, BlurMaskFilter.Blur.NORMAL);
        this.strokeMask = new BlurMaskFilter(8.0f, BlurMaskFilter.Blur.SOLID);
        this.random = new Random();
        this.linePaint.setStrokeWidth(3.0f);
        this.linePaint.setColor(Color.parseColor(this.colors[0]));
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setPathEffect(new CornerPathEffect(30.0f));
        this.linePath = new Path();
        this.centerY = this.height / 2.0f;
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bubbleRadius = this.width / 200.0f;
        this.crossUnit = this.width / 40.0f;
        this.crossHalf = this.crossUnit / 2.0f;
        this.xAt48 = (float)(viewWidth * 48) / 100.0f;
        this.xAt51 = (float)(viewWidth * 51) / 100.0f;
        this.xAt45 = (float)(viewWidth * 45) / 100.0f;
        this.xAt47 = (float)(viewWidth * 47) / 100.0f;
        this.xAt55 = (float)(viewWidth * 55) / 100.0f;
        this.xAt60 = (float)(viewWidth * 60) / 100.0f;
        this.xAt35 = (float)(viewWidth * 35) / 100.0f;
        this.xAt90 = (float)(viewWidth * 90) / 100.0f;
        this.yAt48 = (float)(viewHeight * 48) / 100.0f;
        this.yAt46 = (float)(viewHeight * 46) / 100.0f;
        this.yAt54 = (float)(viewHeight * 54) / 100.0f;
        this.yAt49 = (float)(viewHeight * 49) / 100.0f;
        this.yAt51 = (float)(viewHeight * 51) / 100.0f;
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
        // Returns a new list on every call. Each entry repeats one six-digit RGB three times: bare
        // after '#' in the middle, and in the outer two preceded by two more hex digits, which
        // Color.parseColor reads as alpha in #AARRGGBB form.
        LinkedList<String[]> linkedList = new LinkedList<>();
        linkedList.add(new String[]{"#2687CEFA", "#87CEFA", "#7387CEFA"});
        linkedList.add(new String[]{"#26FFCD02", "#FFCD02", "#73FFCD02"});
        linkedList.add(new String[]{"#260BD318", "#0BD318", "#730BD318"});
        linkedList.add(new String[]{"#26FF0000", "#FF0000", "#73FF0000"});
        linkedList.add(new String[]{"#2601FDD7", "#01FDD7", "#7301FDD7"});
        linkedList.add(new String[]{"#26FF2D55", "#FF2D55", "#73FF2D55"});
        linkedList.add(new String[]{"#26C86EDF", "#C86EDF", "#73C86EDF"});
        linkedList.add(new String[]{"#26808000", "#808000", "#73808000"});
        linkedList.add(new String[]{"#26F0A30A", "#F0A30A", "#73F0A30A"});
        linkedList.add(new String[]{"#26A04000", "#A04000", "#73A04000"});
        linkedList.add(new String[]{"#26CCCCCC", "#CCCCCC", "#73CCCCCC"});
        linkedList.add(new String[]{"#2676608A", "#76608A", "#7376608A"});
        linkedList.add(new String[]{"#2687794E", "#87794E", "#7387794E"});
        linkedList.add(new String[]{"#26D80073", "#D80073", "#73D80073"});
        linkedList.add(new String[]{"#266D8764", "#6D8764", "#736D8764"});
        linkedList.add(new String[]{"#26825A2C", "#825A2C", "#73825A2C"});
        linkedList.add(new String[]{"#264d79ff", "#4d79ff", "#734d79ff"});
        linkedList.add(new String[]{"#26ff6600", "#ff6600", "#73ff6600"});
        linkedList.add(new String[]{"#266A00FF", "#6A00FF", "#736A00FF"});
        linkedList.add(new String[]{"#261BA1E2", "#1BA1E2", "#731BA1E2"});
        return linkedList;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The black fill clears the previous frame, since every dot is placed fresh each time.
        canvas.drawColor(Color.BLACK);
        this.drawDotsAndBubbles(canvas);
        // reset returns the paint to defaults, so each property used below is set again, and the
        // colour is read from colors[0] on every frame so a setBrightness change shows on the next
        // draw.
        this.linePaint.reset();
        this.linePaint.setAntiAlias(true);
        this.linePaint.setColor(Color.parseColor(this.colors[0]));
        this.linePaint.setStyle(Paint.Style.STROKE);
        // Line width scales with the view, 7.2 pixels for a 1080 width.
        this.linePaint.setStrokeWidth(this.width / 150.0f);
        this.linePaint.setMaskFilter(this.strokeMask);
        // Seven open polylines follow, each one start point and four segments with every point
        // given as a fraction of the view size; the path is reset before each so segments don't
        // carry into the next stroke. Some points go through ArcDrawer with the height and a
        // percentage pair rather than a precomputed field.
        this.linePath.reset();
        this.linePath.moveTo(this.xAt48, this.yAt48);
        this.linePath.lineTo(this.xAt51, this.yAt46);
        this.linePath.lineTo(this.xAt51, this.yAt54);
        this.linePath.lineTo(this.xAt45, this.centerY);
        this.linePath.lineTo(this.xAt47, this.yAt49);
        canvas.drawPath(this.linePath, this.linePaint);
        this.linePath.reset();
        ArcDrawer.moveToScaled(this.height, 47.0f, 100.0f, this.linePath, this.width * 49.0f / 100.0f);
        this.linePath.lineTo(this.xAt47, this.yAt46);
        this.linePath.lineTo(this.xAt47, this.yAt54);
        this.linePath.lineTo(this.width * 57.0f / 100.0f, this.centerY);
        this.linePath.lineTo(this.width * 53.0f / 100.0f, this.yAt48);
        canvas.drawPath(this.linePath, this.linePaint);
        this.linePath.reset();
        ArcDrawer.moveToScaled(this.height, 45.0f, 100.0f, this.linePath, this.width * 50.0f / 100.0f);
        ArcDrawer.lineToScaled(this.height, 43.0f, 100.0f, this.linePath, this.xAt55);
        ArcDrawer.lineToScaled(this.height, 57.0f, 100.0f, this.linePath, this.xAt55);
        this.linePath.lineTo(this.width * 40.0f / 100.0f, this.centerY);
        this.linePath.lineTo(this.width * 42.0f / 100.0f, this.yAt49);
        canvas.drawPath(this.linePath, this.linePaint);
        this.linePath.reset();
        ArcDrawer.moveToScaled(this.height, 42.0f, 100.0f, this.linePath, this.xAt45);
        ArcDrawer.lineToScaled(this.height, 40.0f, 100.0f, this.linePath, this.xAt45);
        this.linePath.lineTo(this.width * 65.0f / 100.0f, this.centerY);
        ArcDrawer.lineToScaled(this.height, 60.0f, 100.0f, this.linePath, this.xAt45);
        this.linePath.lineTo(this.xAt45, this.yAt51);
        canvas.drawPath(this.linePath, this.linePaint);
        this.linePath.reset();
        ArcDrawer.moveToScaled(this.height, 56.0f, 100.0f, this.linePath, this.xAt45);
        ArcDrawer.lineToScaled(this.height, 63.0f, 100.0f, this.linePath, this.xAt60);
        ArcDrawer.lineToScaled(this.height, 37.0f, 100.0f, this.linePath, this.xAt60);
        this.linePath.lineTo(this.width * 30.0f / 100.0f, this.centerY);
        this.linePath.lineTo(this.width * 32.0f / 100.0f, this.yAt51);
        canvas.drawPath(this.linePath, this.linePaint);
        this.linePath.reset();
        ArcDrawer.moveToScaled(this.height, 69.0f, 100.0f, this.linePath, this.width * 38.0f / 100.0f);
        ArcDrawer.lineToScaled(this.height, 70.0f, 100.0f, this.linePath, this.xAt35);
        ArcDrawer.lineToScaled(this.height, 30.0f, 100.0f, this.linePath, this.xAt35);
        this.linePath.lineTo(this.width * 93.0f / 100.0f, this.centerY);
        ArcDrawer.lineToScaled(this.height, 65.0f, 100.0f, this.linePath, this.xAt48);
        canvas.drawPath(this.linePath, this.linePaint);
        this.linePath.reset();
        ArcDrawer.moveToScaled(this.height, 90.0f, 100.0f, this.linePath, this.xAt90);
        ArcDrawer.lineToScaled(this.height, 95.0f, 100.0f, this.linePath, this.xAt90);
        // This point is at -10% of the width, left of the view, so the stroke runs off the left
        // edge.
        this.linePath.lineTo(-this.width * 10.0f / 100.0f, this.centerY);
        ArcDrawer.lineToScaled(this.height, 5.0f, 100.0f, this.linePath, this.xAt90);
        ArcDrawer.lineToScaled(this.height, 55.0f, 100.0f, this.linePath, this.xAt90);
        canvas.drawPath(this.linePath, this.linePaint);
    }

    /**
     * Rebuilds all three colours from the brightness and the seed, then invalidates the view so it
     * redraws with them.
     */
    @Override
    public final void setBrightness(int brightness) {
        String[] newColors = new String[3];
        StringBuilder builder = StringBuilderFactory.create("#");
        ColorAlpha.appendHex(brightness, -30, builder);
        newColors[0] = builder.append(this.colorSeed).toString();
        // The middle entry is the bare seed, so the bubble discs keep the same colour at any
        // brightness.
        newColors[1] = StringBuilderFactory.create("#").append(this.colorSeed).toString();
        newColors[2] = StringBuilderFactory.create("#").append(HexFormat.toHex(brightness)).append(this.colorSeed).toString();
        // colorSeed is left unchanged, so repeated calls always start from the same six digits.
        this.colors = newColors;
        this.invalidate();
    }

    /**
     * Redraws the background dots, then advances each of the five bubbles one step and draws them;
     * the animation moves only when onDraw runs, one step per call.
     */
    private void drawDotsAndBubbles(Canvas canvas) {
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setDither(true);
        this.fillPaint.setStrokeJoin(Paint.Join.ROUND);
        this.fillPaint.setStrokeCap(Paint.Cap.ROUND);
        this.fillPaint.setStrokeWidth(3.0f);
        this.fillPaint.setColor(Color.parseColor(this.colors[2]));
        // Dot count is width / 3, 360 for a 1080 width, at new random positions each frame, so the
        // dots do not persist between frames.
        for (int i = 0; (float)i < this.width / 3.0f; ++i) {
            canvas.drawCircle(random.nextInt((int) this.width), random.nextInt((int) this.height), this.bubbleRadius, this.fillPaint);
        }
        this.fillPaint.setColor(Color.parseColor(this.colors[1]));
        this.fillPaint.setStrokeWidth(this.crossUnit / 2.0f);
        // Each bubble grows up to crossHalf, shrinks back, then jumps to a new random spot.
        if (!this.upA.booleanValue()) {
            // For crossHalf 13.5, A rises 1, 2, ... 14, flips at 14, falls 13 ... 0, then
            // relocates and starts again: a 28-frame cycle.
            this.animStepA += 1.0f;
            if (this.animStepA >= this.crossHalf) {
                this.upA = true;
            }
        } else {
            this.animStepA -= 1.0f;
            if (this.animStepA <= 0.0f) {
                this.upA = false;
                // Random.nextInt throws when its bound is below 1, so relocation needs width and
                // height of at least 1.
                this.circleAX = this.random.nextInt((int) this.width);
                this.circleAY = this.random.nextInt((int) this.height);
            }
        }
        if (!this.upB.booleanValue()) {
            // From -4, B first rises 18 frames to 14 at crossHalf 13.5; later cycles run from -2
            // to 14 and back, 32 frames each.
            this.animStepB += 1.0f;
            if (this.animStepB >= this.crossHalf) {
                this.upB = true;
            }
        } else {
            this.animStepB -= 1.0f;
            // Each bubble turns at its own lower bound (0, -2, -5, -6, -8), so the bubbles stay out
            // of phase from cycle to cycle.
            if (this.animStepB <= -2.0f) {
                this.upB = false;
                this.circleBX = this.random.nextInt((int) this.width);
                this.circleBY = this.random.nextInt((int) this.height);
            }
        }
        if (!this.upC.booleanValue()) {
            this.animStepC += 1.0f;
            if (this.animStepC >= this.crossHalf) {
                this.upC = true;
            }
        } else {
            this.animStepC -= 1.0f;
            if (this.animStepC <= -5.0f) {
                this.upC = false;
                this.circleCX = this.random.nextInt((int) this.width);
                this.circleCY = this.random.nextInt((int) this.height);
            }
        }
        if (!this.upD.booleanValue()) {
            this.animStepD += 1.0f;
            if (this.animStepD >= this.crossHalf) {
                this.upD = true;
            }
        } else {
            this.animStepD -= 1.0f;
            if (this.animStepD <= -6.0f) {
                this.upD = false;
                this.circleDX = this.random.nextInt((int) this.width);
                this.circleDY = this.random.nextInt((int) this.height);
            }
        }
        if (!this.upE.booleanValue()) {
            // E starts at -8, so its first frames pass negative step values to drawBubble as the
            // radius.
            this.animStepE += 1.0f;
            if (this.animStepE >= this.crossHalf) {
                this.upE = true;
            }
        } else {
            this.animStepE -= 1.0f;
            if (this.animStepE <= -8.0f) {
                this.upE = false;
                this.circleEX = this.random.nextInt((int) this.width);
                this.circleEY = this.random.nextInt((int) this.height);
            }
        }
        // Bubbles are drawn after all five steps move, each with its current step as the disc
        // radius.
        this.drawBubble(canvas, this.fillPaint, this.circleAX, this.circleAY, this.animStepA, this.crossUnit);
        this.drawBubble(canvas, this.fillPaint, this.circleBX, this.circleBY, this.animStepB, this.crossUnit);
        this.drawBubble(canvas, this.fillPaint, this.circleCX, this.circleCY, this.animStepC, this.crossUnit);
        this.drawBubble(canvas, this.fillPaint, this.circleDX, this.circleDY, this.animStepD, this.crossUnit);
        this.drawBubble(canvas, this.fillPaint, this.circleEX, this.circleEY, this.animStepE, this.crossUnit);
    }

    public final void drawBubble(Canvas canvas, Paint paint, float x, float y, float radius, float unit) {
        // Cross half-length is the radius plus 2; at step 13 the arms run from x - 15 to x + 15
        // with stroke width 15 * 8 = 120 under the soft blur.
        this.crossSize = radius + 2.0f;
        // reset discards whatever the dot pass or the previous bubble left on the shared paint,
        // including a mask filter, before the disc is drawn.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor(this.colors[1]));
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3.0f);
        // The disc is drawn unblurred in colors[1]; the blurred cross in colors[0] goes over it.
        canvas.drawCircle(x, y, radius, paint);
        paint.setColor(Color.parseColor(this.colors[0]));
        paint.setStrokeWidth(this.crossSize * 8.0f);
        paint.setMaskFilter(this.softMask);
        canvas.drawLine(x - this.crossSize, y, x + this.crossSize, y, paint);
        canvas.drawLine(x, y - this.crossSize, x, y + this.crossSize, paint);
        // The blur is cleared so the next frame's background dots stay sharp. The next drawBubble
        // resets the paint, so this width has no effect on it.
        paint.setMaskFilter(null);
        paint.setStrokeWidth(unit / 3.0f);
    }
}
