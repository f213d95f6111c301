/*
 * Paints a black backdrop with a burst of rays around the view centre, a black disk over the hub
 * and scattered specks, all from a three-slot colour array. The constructor takes that array
 * either from a caller-given RGB suffix or from an indexed entry of getPossibleColorList.
 * setBrightness later rebuilds the three slots from the same suffix and asks for a redraw. onDraw
 * reads colors[0] for tip dots and specks, colors[1] for rays and colors[2] for blurred tip halos.
 * Every size scales from unit, and ray lengths and speck positions come from one shared Random, so
 * each redraw differs.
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
import util.ColorFormat;
import util.HexFormat;
import text.StringBuilderFactory;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;


public final class RadialView
extends BaseColorView {
    /**
     * Holds the RGB digits that every colour slot is built from; on the palette path it is the
     * last six characters of colors[0].
     */
    public String colorSuffix;
    /**
     * Three colour strings that onDraw reads at indices 0 to 2; setBrightness replaces the whole
     * array rather than editing it.
     */
    public String[] colors;
    public final float width;
    public final float height;
    public final Paint strokePaint;
    public final Paint glowPaint;
    public final Paint fillPaint;
    public final Path path;
    public final float unit;
    public final float centerX;
    public final float centerY;
    /**
     * Scratch state for onDraw: each ray overwrites radius, angle and the point before they are
     * read, so the start value height + width is never drawn.
     */
    public float radius;
    public float angle;
    public float pointX;
    public float pointY;
    public final Random random;
    public final BlurMaskFilter blurFilter;
    /**
     * Hub radius of seven units, e.g. 70 px for a 500 px wide view where unit is 10; every ray
     * starts on this circle and the black hub disk has this radius.
     */
    public final float outerRadius;

    public RadialView(Context context, float width, float height, int colorIndex, String colorSuffix, boolean isAlternate) {
        super(context);
        this.colorSuffix = colorSuffix;
        // A -1 index with a suffix means custom colours: isAlternate gives fixed alpha prefixes
        // 33, 12 and 80, otherwise ColorAlpha.format builds the slots from the values 10, 5 and
        // 50.
        if (colorIndex == -1 && colorSuffix != null) {
            this.colors = isAlternate ? new String[]{StringBuilderFactory.concat("#33", colorSuffix), StringBuilderFactory.concat("#12", colorSuffix), StringBuilderFactory.concat("#80", colorSuffix)} : 
                new String[]{ColorAlpha.format(10, new StringBuilder("#"), colorSuffix), ColorAlpha.format(5, new StringBuilder("#"), colorSuffix), ColorAlpha.format(50, new StringBuilder("#"), colorSuffix)};
        } else {
            List<String[]> list = this.getPossibleColorList();
            // An index outside the list falls back to the first palette, e.g. index 25 with 20
            // entries gives the light-blue entry.
            this.colors = list != null && colorIndex >= 0 && colorIndex < list.size() ? list.get(colorIndex) : list.get(0);
            // Recovers the RGB digits for later setBrightness calls, e.g. "#3387CEFA" has length
            // 9, so substring(3) yields "87CEFA".
            this.colorSuffix = this.colors[0].substring(this.colors[0].length() - 6);
        }
        this.width = width;
        this.height = height;
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setStrokeWidth(3.0f);
        this.strokePaint.setColor(Color.parseColor(this.colors[0]));
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // These stroke settings last only until the first draw, because onDraw resets strokePaint
        // and sets it up again on every frame.
        this.strokePaint.setPathEffect(new CornerPathEffect(30.0f));
        this.path = new Path();
        // One fiftieth of the width; every size in onDraw is a multiple or fraction of it, so the
        // drawing keeps its proportions at any width.
        this.unit = width / 50.0f;
        this.centerX = width / 2.0f;
        this.centerY = height / 2.0f;
        this.radius = height + width;
        this.angle = 0.0f;
        this.pointX = 0.0f;
        this.pointY = 0.0f;
        this.random = new Random();
        this.blurFilter = new BlurMaskFilter(4.0f, BlurMaskFilter.Blur.NORMAL);
        this.outerRadius = this.unit * 7.0f;
    }

    @Override
    public final void setBrightness(int alpha) {
        StringBuilder builder = new StringBuilder("#");
        // Slots 0 and 1 take prefixes from ColorAlpha.appendHex with offsets -40 and -45, slot 2
        // from alpha itself; invalidate then schedules a redraw with the new array.
        ColorAlpha.appendHex(alpha, -40, builder);
        StringBuilder builder1 = new StringBuilder("#");
        ColorAlpha.appendHex(alpha, -45, builder1);
        this.colors = new String[]{builder.append(this.colorSuffix).toString(), builder1.append(this.colorSuffix).toString(), "#" + HexFormat.toHex(alpha) + this.colorSuffix};
        this.invalidate();
    }

    @Override
    public final void release() {
    }

    @Override
    public int getDefaultBrightness() {
        // This view's constructor does not apply this value itself.
        return 50;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Each entry is one RGB in slot order {0x33 alpha, 0x1A alpha, opaque}, matching the slots
        // onDraw reads; each call builds a new list.
        LinkedList<String[]> list = new LinkedList<String[]>();
        list.add(new String[]{"#3387CEFA", "#1A87CEFA", "#87CEFA"});
        list.add(new String[]{"#33FFCD02", "#1AFFCD02", "#FFCD02"});
        list.add(new String[]{"#330BD318", "#1A0BD318", "#0BD318"});
        list.add(new String[]{"#33FF0000", "#1AFF0000", "#FF0000"});
        list.add(new String[]{"#3301FDD7", "#1A01FDD7", "#01FDD7"});
        list.add(new String[]{"#33FF2D55", "#1AFF2D55", "#FF2D55"});
        list.add(new String[]{"#33C86EDF", "#1AC86EDF", "#C86EDF"});
        list.add(new String[]{"#33808000", "#1A808000", "#808000"});
        list.add(new String[]{"#33F0A30A", "#1AF0A30A", "#F0A30A"});
        list.add(new String[]{"#33A04000", "#1AA04000", "#A04000"});
        list.add(new String[]{"#33CCCCCC", "#1ACCCCCC", "#CCCCCC"});
        list.add(new String[]{"#3376608A", "#1A76608A", "#76608A"});
        list.add(new String[]{"#3387794E", "#1A87794E", "#87794E"});
        list.add(new String[]{"#33D80073", "#1AD80073", "#D80073"});
        list.add(new String[]{"#336D8764", "#1A6D8764", "#6D8764"});
        list.add(new String[]{"#33825A2C", "#1A825A2C", "#825A2C"});
        list.add(new String[]{"#334d79ff", "#1A4d79ff", "#4d79ff"});
        list.add(new String[]{"#33ff6600", "#1Aff6600", "#ff6600"});
        list.add(new String[]{"#336A00FF", "#1A6A00FF", "#6A00FF"});
        list.add(new String[]{"#331BA1E2", "#1A1BA1E2", "#1BA1E2"});
        return list;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int specks = 0;
        canvas.drawColor(Color.BLACK);
        // reset clears the constructor's corner effect and any earlier state, so every frame
        // starts from the same stroke settings.
        this.strokePaint.reset();
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setColor(Color.parseColor(this.colors[1]));
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(this.unit / 3.0f);
        this.glowPaint.setStyle(Paint.Style.STROKE);
        this.glowPaint.setStrokeWidth(this.unit / 4.0f);
        // one ray per step from the inner circle out to a random length
        int degree = 0;
        // This runs 721 iterations, with degree used as the angle for both polar helpers. How the
        // helpers read the angle decides whether rays overlap past 360.
        while (degree <= 720) {
            this.path.reset();
            this.radius = this.outerRadius;
            this.angle = degree;
            // The start point lies on the hub circle at this angle, found by the polarX and polarY
            // helpers from the angle, the radius and the centre coordinate.
            this.pointX = (float)ColorAlpha.polarX(this.angle, this.radius, this.centerX);
            this.pointY = (float)ColorFormat.polarY(this.angle, this.radius, this.centerY);
            this.path.moveTo(this.pointX, this.pointY);
            // The length is 0 to 22 units; values below 7 put the end inside the hub, so that ray
            // points inward and the black disk later hides it.
            this.radius = this.random.nextInt(23) * this.unit;
            this.pointX = (float)ColorAlpha.polarX(this.angle, this.radius, this.centerX);
            this.pointY = (float)ColorFormat.polarY(this.angle, this.radius, this.centerY);
            this.path.lineTo(this.pointX, this.pointY);
            canvas.drawPath(this.path, this.strokePaint);
            // Only every tenth step gets a tip dot: first a blurred ring in colors[2], then
            // glowPaint is reset to drop the blur, so the solid colors[0] dot lies sharp on top.
            if (degree % 10 == 0) {
                this.glowPaint.setStyle(Paint.Style.STROKE);
                this.glowPaint.setColor(Color.parseColor(this.colors[2]));
                this.glowPaint.setMaskFilter(this.blurFilter);
                canvas.drawCircle(this.pointX, this.pointY, this.unit / 3.0f, this.glowPaint);
                this.glowPaint.reset();
                this.glowPaint.setAntiAlias(true);
                this.glowPaint.setColor(Color.parseColor(this.colors[0]));
                this.glowPaint.setStrokeWidth(this.unit / 4.0f);
                this.glowPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(this.pointX, this.pointY, this.unit / 3.0f, this.glowPaint);
            }
            ++degree;
        }
        // The black disk of outerRadius comes after all rays so it hides their hub ends and any
        // inward rays; drawing it a second time with the blur filter softens its rim.
        this.glowPaint.reset();
        this.glowPaint.setAntiAlias(true);
        this.glowPaint.setColor(Color.BLACK);
        this.glowPaint.setStyle(Paint.Style.FILL);
        this.glowPaint.setStrokeWidth(this.unit / 4.0f);
        canvas.drawCircle(this.centerX, this.centerY, this.outerRadius, this.glowPaint);
        this.glowPaint.setStyle(Paint.Style.STROKE);
        this.glowPaint.setMaskFilter(this.blurFilter);
        canvas.drawCircle(this.centerX, this.centerY, this.outerRadius, this.glowPaint);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setDither(true);
        this.fillPaint.setStrokeJoin(Paint.Join.ROUND);
        this.fillPaint.setStrokeCap(Paint.Cap.ROUND);
        this.fillPaint.setStrokeWidth(3.0f);
        this.fillPaint.setColor(Color.parseColor(this.colors[0]));
        // width / 3 specks, e.g. 100 dots of radius 1.5 px for a 300 px view; nextInt throws
        // unless width and height are at least 1.
        while (specks < this.width / 3.0f) {
            canvas.drawCircle(this.random.nextInt((int)this.width), this.random.nextInt((int)this.height), this.width / 200.0f, this.fillPaint);
            ++specks;
        }
    }
}
