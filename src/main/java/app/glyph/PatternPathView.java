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

/**
 * Draws one fixed circuit-like polyline path, built once in the constructor, with a blurred outer
 * glow over a black background.
 */
public final class PatternPathView extends BaseColorView {
    public final Paint paint;
    public Path path;
    public String[] colors;
    public String hex;

    @Override
    public int getDefaultBrightness() {
        return 50;
    }

    public PatternPathView(Context context,int width, int height, int choice, String hex, boolean wallpaper) {
        super(context);
        this.hex = hex;
        // With wallpaper set, the alpha-50 colour is replaced by a fixed "#BF" alpha prefix on the
        // same hex.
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
            // Any choice outside the list, except -1 with a hex, uses the first preset.
            if (listData != null && choice >= 0 && choice < listData.size()) {
                this.colors = listData.get(choice);
            } else {
                this.colors = listData.get(0);
            }
            this.hex = colors[0].substring(colors[0].length() - 6);
        }
        this.path = new Path();
        // Every offset is in integers, so values truncate. With width 350, PW is 10, A is 20 and G
        // is 100. A width under 35 makes every PW-based offset zero.
        int PW = width / 35;
        int A = PW * 2;
        int B = PW * 3;
        int C = PW * 4;
        int D = PW * 5;
        int E = PW * 6;
        int F = PW * 7;
        int G = PW * 10;
        int w = width / 2;
        int x = width / 3;
        int y = width / 5;
        int z = width / 6;
        int H = width / 8;
        int PW4 = width * 4 / 5;
        int PW5 = width * 5 / 6;
        int PW7 = width * 7 / 8;
        int PH = height / 2;
        int PH1 = height * 2 / 3;
        int PH2 = height / 3;
        int PH3 = height / 4;
        int PH4 = height / 5;
        int PH5 = height / 6;
        int PH6 = height / 8;
        int PH7 = height / 11;
        int PH8 = height / 13;
        int PH9 = height * 3 / 4;
        int PH10 = height * 4 / 5;
        int PH11 = height * 7 / 8;
        int PH12 = height * 10 / 11;
        // 创建画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor(colors[0]));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5f);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The OUTER blur draws only the glow outside each stroke. The filter is set once and is
        // never cleared.
        paint.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.OUTER));
        path = new Path();
        // Each moveTo starts a separate trace. Traces run from the top, right or bottom edge into
        // the middle in right-angle steps.
        path.moveTo(z,0);
        path.lineTo(z,PH8);
        path.lineTo(z+B,PH8);
        path.lineTo(z+B,PH5);
        path.lineTo(z+D,PH5);
        path.lineTo(z+D,PH3+A);
        path.lineTo(z+A,PH3+A);
        path.lineTo(z+A,PH3+F);
        path.lineTo(z-PW,PH3+F);
        path.lineTo(z-PW,PH-C);
        path.lineTo(z+PW,PH-C);
        path.lineTo(z+PW,PH1-C);
        path.moveTo(w,0);
        path.lineTo(w,PH7);
        path.lineTo(w+D,PH7);
        path.lineTo(w+D,PH3);
        path.lineTo(w+A,PH3);
        path.lineTo(w+A,PH3+F);
        path.lineTo(w,PH3+F);
        path.lineTo(w,PH-C);
        path.lineTo(w,PH+PW);
        path.moveTo(width-B,0);
        path.lineTo(width-B,PH7);
        path.lineTo(width-PW,PH7);
        path.lineTo(width-PW,PH3-C);
        path.lineTo(width-C,PH3-C);
        path.lineTo(width-C,PH3);
        path.lineTo(width-F,PH3);
        path.lineTo(width-F,PH3+E);
        path.lineTo(width-D,PH3+E);
        path.lineTo(width-D,PH3+G);
        path.lineTo(width-B,PH3+G);
        path.lineTo(width-B,PH1);
        path.moveTo(PW5,height);
        path.lineTo(PW5,height-B);
        path.lineTo(PW5-C,height-B);
        path.lineTo(PW5-C,PH10);
        path.lineTo(PW5-A,PH10);
        path.lineTo(PW5-A,PH1);
        path.lineTo(PW5,PH1);
        path.lineTo(PW5,PH);
        path.moveTo(w-B,height);
        path.lineTo(w-B,PH12);
        path.lineTo(w-PW,PH12);
        path.lineTo(w-PW,PH9+C);
        path.lineTo(w-C,PH9+C);
        path.lineTo(w-C,PH9);
        path.lineTo(w-F,PH9);
        path.lineTo(w-F,PH9-E);
        path.lineTo(w-D,PH9-E);
        path.lineTo(w-D,PH9-G);
        path.lineTo(w-B,PH9-G);
        path.lineTo(w-B,PH2);

        // The measured length is not used, and it does not affect the path.
        PathMeasure pathMeasure = new PathMeasure(path, false);
        pathMeasure.getLength();
        // These short straight stubs are added after the main traces and are drawn in the same
        // path.
        path.moveTo(0,PH4);
        path.lineTo(y,PH4);
        path.moveTo(width,PH11);
        path.lineTo(PW4,PH11);
        path.moveTo(H,height);
        path.lineTo(H,PH+PW);
        path.moveTo(width,PH2-A);
        path.lineTo(PW7,PH2-A);
        path.moveTo(0,PH11);
        path.lineTo(x,PH11);
        path.moveTo(PW4,0);
        path.lineTo(PW4,PH6);
    }

    @Override
    public final void setBrightness(int alpha) {
        // Replaces the single colour using the given alpha and the stored hex. onDraw applies it
        // to the paint on the next draw.
        colors = new String[]{
                StringBuilderFactory.create("#").append(HexFormat.toHex(alpha)).append(hex).toString(),
        };
        invalidate();
    }

    @Override
    public List<String[]> getPossibleColorList() {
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
        canvas.drawColor(Color.BLACK);
        // The colour is reapplied on every draw, so a change made by setAlpha takes effect.
        paint.setColor(Color.parseColor(colors[0]));
        setWallPaper18(canvas);
    }

    private void setWallPaper18(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public final void release() {
    }
}
