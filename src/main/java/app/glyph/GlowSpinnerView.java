package app.glyph;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.LinkedList;
import java.util.List;

import util.HexFormat;

/**
 * Draws a blurred glow disc, a dark core, and a ring of rotating strokes. The angle advances on
 * every draw, so each redraw shows a new frame.
 */
public final class GlowSpinnerView extends BaseColorView {

    public final Paint paint;
    public String[] colorValues;
    public String colorSuffix;

    public final BlurMaskFilter maskFilter;
    public final float unit, radius, mCenterX, mCenterY;
    public float mAngle;
    public final CornerPathEffect cornerPathEffect;
    public final Path customPath;


    public GlowSpinnerView(Context context, float width, float height, int colorIndex, String colorSuffix) {
        super(context);

        unit = width/35;
        mCenterX = width/2;
        mCenterY = height/2;
        // Radius is a third of the half-width. For example, a width of 350 gives mCenterX=175 and
        // radius≈58.3. The outer strokes reach 6×radius, which is the full width, so they spill
        // past the view edges.
        radius = mCenterX/3; //radius of your spinner


        this.colorSuffix = colorSuffix;

        // The custom palette holds four entries: [0] is the base, [1] the glow, [2] the core tint
        // and [3] the strokes. onDraw indexes all four, so a list entry with fewer elements is
        // rebuilt by setBrightness from its colour.
        if (colorIndex==-1 && colorSuffix!=null)
            this.colorValues = new String[]{
                    "#" + HexFormat.toHex(30) + colorSuffix,
                    "#" + HexFormat.toHex(40) + colorSuffix,
                    "#" + HexFormat.toHex(20) + colorSuffix,
                    "#" + HexFormat.toHex(10) + colorSuffix};
        else {
            List<String[]> colorList = getPossibleColorList();
            if (colorList!=null && colorIndex>=0 && colorIndex<colorList.size()) {
                this.colorValues = colorList.get(colorIndex);
            } else {
                // Every built-in list entry has only one element, so setBrightness below builds
                // all four from its colour.
                this.colorValues = colorList.get(0);

            }
            this.colorSuffix = colorValues[0].substring(colorValues[0].length() - 6);
            setBrightness(getDefaultBrightness());
        }

        customPath = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(2.2f);
        paint.setColor(Color.parseColor(colorValues[0]));
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        maskFilter = new BlurMaskFilter(2 * unit, BlurMaskFilter.Blur.NORMAL);
        cornerPathEffect = new CornerPathEffect(4 * unit);
    }

    @Override
    public final void setBrightness(int opacity) {
        // These offsets keep the glow the brightest layer. An opacity below 30 passes negative
        // values to HexFormat.toHex.
        this.colorValues = new String[]{
                    "#" + HexFormat.toHex(opacity - 10) + colorSuffix,
                    "#" + HexFormat.toHex(opacity) + colorSuffix,
                    "#" + HexFormat.toHex(opacity - 20) + colorSuffix,
                    "#" + HexFormat.toHex(opacity - 30) + colorSuffix};
        invalidate();
    }

    @Override
    public int getDefaultBrightness() {
        // Matches the glow alpha, 40, in the default custom palette.
        return 40;  //0x28
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> list = new LinkedList<>();
        list.add(new String[]{"#26FF0000"});//RED
        list.add(new String[]{"#26FFCD02"});//ORANGE
        list.add(new String[]{"#260BD318"});//GREEN
        list.add(new String[]{"#2687CEFA"});//LIGHT SKY BLUE
        list.add(new String[]{"#2601FDD7"});//AQUA
        list.add(new String[]{"#26FF2D55"});//PINK
        list.add(new String[]{"#26C86EDF"});//PURPLE
        list.add(new String[]{"#26808000"});//OLIVE
        list.add(new String[]{"#26F0A30A"});//YELLOW
        list.add(new String[]{"#26A04000"});//BROWN
        list.add(new String[]{"#26CCCCCC"});//GRAY
        list.add(new String[]{"#2676608A"});//MAUVE
        list.add(new String[]{"#2687794E"});//GREEN DARK
        list.add(new String[]{"#26D80073"});//MAGENTA
        list.add(new String[]{"#266D8764"});//GREEN SEA
        list.add(new String[]{"#26825A2C"});//SIENNA
        list.add(new String[]{"#264d79ff"});//STEEL BLUE
        list.add(new String[]{"#26ff6600"});//SORANGE
        list.add(new String[]{"#266A00FF"});//SVIOLET
        list.add(new String[]{"#261BA1E2"});//CORNFLOWER
        return list;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(Color.BLACK);


        paint.setColor(Color.parseColor(colorValues[0]));
        // The glow is filled and blurred by 2 units. The colour set just above is replaced
        // immediately by colorValues[1].
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(unit / 6);
        paint.setMaskFilter(maskFilter);
        paint.setColor(Color.parseColor(colorValues[1]));
        canvas.drawCircle(mCenterX, mCenterY, radius * 5 / 4, paint);


        // Reset drops the blur filter so the core and strokes are drawn sharp. Reset also clears
        // anti-aliasing, so it is set again.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(unit / 6);
        paint.setColor(Color.BLACK);
        // Black is painted first so the translucent core tint covers the glow instead of blending
        // into it.
        canvas.drawCircle(mCenterX, mCenterY, radius, paint);
        paint.setColor(Color.parseColor(colorValues[2]));
        canvas.drawCircle(mCenterX, mCenterY, radius, paint);


        // By creating and manipulating paint object, we can generate the animation we needed
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(unit / 8);
        paint.setPathEffect(cornerPathEffect);
        paint.setColor(Color.parseColor(colorValues[3]));

        // mAngle wraps at 360 here. Each draw adds 1 plus 360×5, so the net rotation is 1° per
        // frame, and the float value stays small enough to keep its precision.
        mAngle = (mAngle + 1) % 360;
        // 360 iterations at 5° each make 1800°, so every stroke pattern repeats five times per
        // frame, layered at the same 72 positions.
        for (int i = 1; i <= 360; i++) {
            canvas.drawLine((float) (mCenterX + radius * Math.cos(Math.toRadians(mAngle))),
                    (float) (mCenterY  + radius * Math.sin(Math.toRadians(mAngle))),
                    (float) (mCenterX + radius*5/2 * Math.cos(Math.toRadians(mAngle - 31))),
                    (float) (mCenterY + radius*5/2 * Math.sin(Math.toRadians(mAngle - 31))),
                    paint);
            customPath.reset();
            customPath.moveTo(
                    (float) (mCenterX + radius * Math.cos(Math.toRadians(mAngle))),
                    (float) (mCenterY  + radius * Math.sin(Math.toRadians(mAngle))));
            customPath.lineTo(
                    (float) (mCenterX + radius * 4 * Math.cos(Math.toRadians(mAngle + 23))),
                    (float) (mCenterY + radius* 4 * Math.sin(Math.toRadians(mAngle + 23))));
            customPath.lineTo(
                    (float) (mCenterX + radius * 6 * Math.cos(Math.toRadians(mAngle - 37))),
                    (float) (mCenterY + radius* 6 * Math.sin(Math.toRadians(mAngle - 37))));
            canvas.drawPath(customPath,  paint);
            mAngle += 5;
        }
        // Resetting leaves the paint clean for the next frame. The constructor's stroke settings
        // are not restored.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void release() {
        //do nothing
    }

}
