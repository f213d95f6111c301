/*
 * Draws a glowing disc with a sharp dot on it, surrounded by concentric dashed rings with radial
 * tick lines, all on black and centred at a quarter of the width and two thirds of the height. The
 * constructor derives every size from the width through unit and fills colors with four entries,
 * either from a caller hex or from a preset via setBrightness. Each onDraw recomputes the radii
 * and angle step into the fields and resets the shared Paint part way through. It then runs two
 * passes of 14 rings each, spaced step apart, using colors[2] for the first pass and colors[1] and
 * colors[3] for the second. setBrightness rebuilds the four colours and schedules a redraw.
 */
package app.glyph;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import color.ColorAlpha;
import util.HexFormat;
import text.StringBuilderFactory;


import java.util.LinkedList;
import java.util.List;

public final class RingSpinnerView extends BaseColorView {
    /**
     * Reused for every arc in onDraw, so drawing allocates no rectangles.
     */
    public final RectF arcBounds;
    public String[] colors;
    public final float centerX;
    public final float centerY;
    /**
     * onDraw sets it to 18, which gives 20 segments per ring, or to 30, which gives 12.
     */
    public float angleStep;  // 每段圆环的夹角
    public float innerRadius;
    public float outerRadius;
    public float midRadius;//中环位置
    /**
     * Gap between successive rings: ring i adds step * i to each radius.
     */
    public final float step;
    // 定义线段的起点和终点
    public float lineStartX, lineStartY, lineEndX, lineEndY;
    public final Paint paint;
    /**
     * Taken from the width only; the height is used just for centerY.
     */
    public final float size;
    public final float unit;// 放大后的单位
    public final float eighthUnit; // 圆环内外一半的距离
    public final float quarterUnit;
    public final float halfUnit;    // 线宽

    public final float offset;
    public final BlurMaskFilter blurFilter;  // 模糊效果
    public String hex;

    @Override
    public int getDefaultBrightness() {
        return 20;
    }

    public RingSpinnerView(Context context, float width, float height, int choice, String hex) {
        super(context);
        this.size = width;
        this.hex = hex;
        // Sizes are floats, so nothing truncates. With width 400: unit 10, step 40, halfUnit 5,
        // quarterUnit 2.5, eighthUnit 1.25, offset 15 and centerX 100. Height 900 gives centerY
        // 600.
        this.unit = width / 40;      // 放大后的单位（缩小圆环总大小）
        this.centerX = width / 4;  // X 坐标中心
        this.centerY = height * 2 / 3; // Y 坐标中心
        step = this.unit * 4;  // 外扩步长
        halfUnit=this.unit/2;
        quarterUnit = this.unit / 4;
        eighthUnit = this.unit / 8;
        offset = this.unit * 3 / 2;
        // In this branch hex is kept exactly as passed, and the four alphas step down from 20 by
        // 5.
        if(choice == -1 && hex != null){
                // 颜色渐变设置
                colors = new String[]{
                        ColorAlpha.format(20, StringBuilderFactory.create("#"), hex),
                        ColorAlpha.format(20-5, StringBuilderFactory.create("#"), hex),
                        ColorAlpha.format(20-10, StringBuilderFactory.create("#"), hex),
                        ColorAlpha.format(20-15, StringBuilderFactory.create("#"), hex)
                };
        }else{
            List<String[]> listData = getPossibleColorList();
            // A choice outside the list falls back to the first entry. Each list entry holds one
            // colour, but onDraw reads indexes 1 to 3, so the entry's RGB becomes hex and
            // setBrightness fills all four slots from it.
            if (listData != null && choice >= 0 && choice < listData.size()) {
                this.colors = listData.get(choice);
            } else {
                this.colors = listData.get(0);
            }
            this.hex = colors[0].substring(colors[0].length() - 6);
            setBrightness(getDefaultBrightness());
        }
        arcBounds = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(2.2f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        // The blur radius is two units, 20 px for width 400. paint.reset in onDraw clears it
        // again, so only the first disc is blurred.
        blurFilter = new BlurMaskFilter(this.unit * 2, BlurMaskFilter.Blur.NORMAL);
    }

    @Override
    public final void setBrightness(int alpha) {
        // Rebuilds all four colours from the given alpha, with the other three passing offsets -5,
        // -10 and -15 to ColorAlpha.appendHex. This needs a non-null hex.
        String[] newColors = new String[4];
        // Only this entry uses alpha unchanged; onDraw draws the disc and the centre dot with it.
        newColors[0] = StringBuilderFactory.create("#").append(HexFormat.toHex(alpha)).append(hex).toString();
        StringBuilder builder = StringBuilderFactory.create("#");
        ColorAlpha.appendHex(alpha, -5, builder);
        newColors[1] = builder.append(hex).toString();
        StringBuilder builder1 = StringBuilderFactory.create("#");
        ColorAlpha.appendHex(alpha, -10, builder1);
        newColors[2] = builder1.append(hex).toString();
        StringBuilder builder2 = StringBuilderFactory.create("#");
        ColorAlpha.appendHex(alpha, -15, builder2);
        newColors[3] = builder2.append(hex).toString();
        colors = newColors;
        invalidate();
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Holds 20 one-element entries, all with the "#26" prefix. The constructor uses only their
        // RGB part.
        LinkedList<String[]> linkedList = new LinkedList<>();
         linkedList.add(new String[]{"#26FF0000"});
        linkedList.add(new String[]{"#26FFCD02"});
        linkedList.add(new String[]{"#260BD318"});
        linkedList.add(new String[]{"#2687CEFA"});
        linkedList.add(new String[]{"#2601FDD7"});
        linkedList.add(new String[]{"#26FF2D55"});
        linkedList.add(new String[]{"#26C86EDF"});
        linkedList.add(new String[]{"#26808000"});
        linkedList.add(new String[]{"#26F0A30A"});
        linkedList.add(new String[]{"#26A04000"});
        linkedList.add(new String[]{"#26CCCCCC"});
        linkedList.add(new String[]{"#2676608A"});
        linkedList.add(new String[]{"#2687794E"});
        linkedList.add(new String[]{"#26D80073"});
        linkedList.add(new String[]{"#266D8764"});
        linkedList.add(new String[]{"#26825A2C"});
        linkedList.add(new String[]{"#264d79ff"});
        linkedList.add(new String[]{"#26ff6600"});
        linkedList.add(new String[]{"#266A00FF"});
        linkedList.add(new String[]{"#261BA1E2"});
        return linkedList;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);

        // The blurred fill disc of radius size / 10 forms the glow behind the sharp dot drawn
        // next.
        paint.setMaskFilter(blurFilter);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(colors[0]));
        canvas.drawCircle(centerX, centerY, size / 10, paint);

        // 绘制本环中心的点
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(colors[0]));  // 设定中心点颜色
        paint.setStrokeWidth(quarterUnit);
        canvas.drawCircle(centerX, centerY, size / 20, paint);

        // 绘制内环
        paint.setStyle(Paint.Style.STROKE); // 恢复为画笔模式
        paint.setColor(Color.parseColor(colors[2]));
        paint.setStrokeWidth(halfUnit);
        // These are recomputed on every draw because the second pass overwrites them. With width
        // 400: inner 50, outer 100, mid 75.
        innerRadius = size / 8;
        outerRadius = innerRadius * 2;
        midRadius = innerRadius * 3 / 2;
        angleStep = 18;
        // 绘制内环
        for (int i = 0; i < 14; i++) {
            // Ring i uses radius innerRadius + step * i, which for width 400 runs 50, 90, … up to
            // 570 at i = 13.
            arcBounds.set(centerX - innerRadius - step * i, centerY - innerRadius - step * i, centerX + innerRadius + step * i, centerY + innerRadius + step * i);
            for (int j = 0; j < 360 / (angleStep); j++) {
                // Even rings place their 10-degree dashes at j * 18, and odd rings shift them by 9
                // degrees so the dashes alternate. Each dash gets two ticks, at its angle and 8
                // degrees before it. They run from innerRadius - eighthUnit to outerRadius -
                // offset, plus i * step; for width 400 and i = 0 that is 48.75 to 85.
                if (i % 2 == 0) {
                    canvas.drawArc(arcBounds, j * (angleStep), 10, false, paint); // 绘制外环
                    // 计算线段的起点
                    lineStartX = (float) (ColorAlpha.offsetX(j * (angleStep), innerRadius - eighthUnit + i * step) + centerX);
                    lineStartY = (float) (ColorAlpha.offsetY(j * (angleStep), innerRadius - eighthUnit + i * step) + centerY);
                    // 计算线段的终点
                    lineEndX = (float) (ColorAlpha.offsetX(j * (angleStep), outerRadius - offset + i * step) + centerX);
                    lineEndY = (float) (ColorAlpha.offsetY(j * (angleStep), outerRadius - offset + i * step) + centerY);
                    // 绘制线段
                    canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);
                    lineStartX = (float) (ColorAlpha.offsetX(j * (angleStep) - 8, innerRadius - eighthUnit + i * step) + centerX);
                    lineStartY = (float) (ColorAlpha.offsetY(j * (angleStep) - 8, innerRadius - eighthUnit + i * step) + centerY);
                    // 计算线段的终点
                    lineEndX = (float) (ColorAlpha.offsetX(j * (angleStep) - 8, outerRadius - offset + i * step) + centerX);
                    lineEndY = (float) (ColorAlpha.offsetY(j * (angleStep) - 8, outerRadius - offset + i * step) + centerY);
                } else {
                    canvas.drawArc(arcBounds, j * (angleStep) + 9, 10, false, paint); // 绘制外环
                    // 计算线段的起点
                    lineStartX = (float) (ColorAlpha.offsetX(j * (angleStep) + 9, innerRadius - eighthUnit + i * step) + centerX);
                    lineStartY = (float) (ColorAlpha.offsetY(j * (angleStep) + 9, innerRadius - eighthUnit + i * step) + centerY);
                    // 计算线段的终点
                    lineEndX = (float) (ColorAlpha.offsetX(j * (angleStep) + 9, outerRadius - offset + i * step) + centerX);
                    lineEndY = (float) (ColorAlpha.offsetY(j * (angleStep) + 9, outerRadius - offset + i * step) + centerY);
                    // 绘制线段
                    canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);
                    lineStartX = (float) (ColorAlpha.offsetX(j * (angleStep) - 8 + 9, innerRadius - eighthUnit + i * step) + centerX);
                    lineStartY = (float) (ColorAlpha.offsetY(j * (angleStep) - 8 + 9, innerRadius - eighthUnit + i * step) + centerY);
                    // 计算线段的终点
                    lineEndX = (float) (ColorAlpha.offsetX(j * (angleStep) - 8 + 9, outerRadius - offset + i * step) + centerX);
                    lineEndY = (float) (ColorAlpha.offsetY(j * (angleStep) - 8 + 9, outerRadius - offset + i * step) + centerY);
                }
                // 绘制线段
                canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);
            }
            // A second dashed ring at the tick ends, radius outerRadius - offset + step * i, drawn
            // only on even rings.
            arcBounds.set(centerX - (outerRadius - offset) - step * i, centerY - (outerRadius - offset) - step * i, centerX + (outerRadius - offset) + step * i, centerY + (outerRadius - offset) + step * i);
            angleStep = 18;
            for (int j = 0; j < 360 / (angleStep); j++) {
                if (i % 2 == 0)
                    canvas.drawArc(arcBounds, j * (angleStep), 10, false, paint); // 绘制外环
            }
        }
        // 绘制外环
        innerRadius = size / 15;
        outerRadius = innerRadius * 2;
        midRadius = innerRadius * 3 / 2;
        // 绘制外环
        paint.setColor(Color.parseColor(colors[1]));
        paint.setStrokeWidth(quarterUnit);

        for (int i = 0; i < 14; i++) {
            arcBounds.set(centerX - innerRadius - step * i, centerY - innerRadius - step * i, centerX + innerRadius + step * i, centerY + innerRadius + step * i);
            angleStep = 30;
            // Twelve 20-degree dashes with 10-degree gaps.
            for (int j = 0; j < 360 / (angleStep); j++) {
                canvas.drawArc(arcBounds, j * (angleStep), 20, false, paint); // 绘制外环
            }
            angleStep = 30;
            arcBounds.set(centerX - outerRadius - step * i, centerY - outerRadius - step * i, centerX + outerRadius + step * i, centerY + outerRadius + step * i);
            for (int j = 0; j < 360 / (angleStep); j++) {
                canvas.drawArc(arcBounds, j * (angleStep), 20, false, paint); // 绘制外环
                // 计算线段的起点
                lineStartX = (float) (ColorAlpha.offsetX(j * (angleStep) - 10, innerRadius - eighthUnit + i * step) + centerX);
                lineStartY = (float) (ColorAlpha.offsetY(j * (angleStep) - 10, innerRadius - eighthUnit + i * step) + centerY);
                // 计算线段的终点
                lineEndX = (float) (ColorAlpha.offsetX(j * (angleStep) - 10, outerRadius + eighthUnit + i * step) + centerX);
                lineEndY = (float) (ColorAlpha.offsetY(j * (angleStep) - 10, outerRadius + eighthUnit + i * step) + centerY);
                // 绘制线段
                canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);

                lineStartX = (float) (ColorAlpha.offsetX(j * (angleStep) - 30, innerRadius - eighthUnit + i * step) + centerX);
                lineStartY = (float) (ColorAlpha.offsetY(j * (angleStep) - 30, innerRadius - eighthUnit + i * step) + centerY);
                // 计算线段的终点
                lineEndX = (float) (ColorAlpha.offsetX(j * (angleStep) - 30, outerRadius + eighthUnit + i * step) + centerX);
                lineEndY = (float) (ColorAlpha.offsetY(j * (angleStep) - 30, outerRadius + eighthUnit + i * step) + centerY);
                // 绘制线段
                canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint);

            }
            // A thick colors[3] dashed band at midRadius, three units wide, lies between the inner
            // and outer rings.
            paint.setColor(Color.parseColor(colors[3]));
            paint.setStrokeWidth(unit * 3);
            angleStep = 30;
            arcBounds.set(centerX - midRadius - step * i, centerY - midRadius - step * i, centerX + midRadius + step * i, centerY + midRadius + step * i);
            for (int j = 0; j < 360 / (angleStep); j++) {
                canvas.drawArc(arcBounds, j * (angleStep), 20, false, paint); // 绘制外环
            }
            // Restores colour and width for the next ring, because the top of the loop does not
            // set them.
            paint.setColor(Color.parseColor(colors[1]));
            paint.setStrokeWidth(quarterUnit);
        }
    }

    @Override
    public final void release() {
    }
}
