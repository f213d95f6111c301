/*
 * Draws a six-day forecast panel: a title and subtitle centered near the top, then two rows of
 * three filled bars, each with a day label and a max-min temperature range. updateLabels pulls
 * strings and temperatures from the PrefsStore and HexFormat into fields that onDraw only reads,
 * so new data shows only after updateLabels and then invalidate. Attaching to a window sets the
 * attached flag and schedules a RefreshTask 350 ms later. A touch in set regions calls
 * HexFormat.openWeather, and the gesture callbacks pass on to Launcher.instance.
 */
package widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import app.callback.WeatherListener;

import com.lwsipl.striplauncher.Launcher;

import core.GestureListener;
import util.HexFormat;
import prefs.PrefsStore;

public final class ForecastView extends RelativeLayout implements WeatherListener {
    
    /**
     * subtitle, title and unit start empty and only updateLabels fills them, so a draw before the
     * first update shows blank header text.
     */
    public String subtitle = "";

    public String title = "";

    public String unit = "";

    /**
     * Day labels for slots 1 to 6 from HexFormat.getDayLabel; slots 1 to 3 fill the top row left
     * to right and slots 4 to 6 the bottom row.
     */
    public String firstLabel = "";
    public String secondLabel = "";
    public String thirdLabel = "";
    public String fourthLabel = "";
    public String fifthLabel = "";
    public String sixthLabel = "";

    /**
     * Range text for each slot, built by updateLabels as max, a dash, min, a degree sign and the
     * unit, such as "25-14°C"; it is drawn under the matching label.
     */
    public String firstRange = "";
    public String secondRange = "";
    public String thirdRange = "";
    public String fourthRange = "";
    public String fifthRange = "";
    public String sixthRange = "";

    public final PrefsStore weatherData;

    public final Paint paint;
    public final TextPaint textPaint;

    /**
     * A single Path shared across onDraw; each use begins with reset, so no shape carries over
     * between the header, the bars and the text baselines.
     */
    public Path path;

    /**
     * Hex digits without '#'; onDraw prepends it for Color.parseColor when it fills the bars.
     */
    public String colorHex;
    public Typeface typeface;
    public final float width;
    public final float height;
    /**
     * Base layout unit, one sixtieth of the width; every size below is a multiple of it or a
     * fraction of width or height, so the layout scales with the view. For width 600 and height
     * 300, unitSize is 10.
     */
    public final float unitSize;

    /**
     * Two units; it sets each text baseline below the top of its bar and feeds the column
     * positions.
     */
    public final float gap;

    public final float textSize;

    /**
     * For width 600 and height 300: barHeight 60, strokeWidth about 3.33, smallTextSize 15,
     * centerX 300 and barWidth 150.
     */
    public final float barHeight;
    public final float strokeWidth;
    public final float smallTextSize;
    public final float centerX;
    public final float barWidth;
    /**
     * Top edges of the two bar rows: rowTop is 5/12 of the height and rowBottom is 2/3. For height
     * 300 they are 125 and 200, so the 60-tall top bars end 15 above the bottom row.
     */
    public final float rowTop;
    public final float rowBottom;
    /**
     * Left edges of the three columns. For width 600: column1Left = 20/3 + 30 ≈ 36.67, column2Left
     * = 200 + 36.67 - 10 ≈ 226.67, column3Left = 6.67 + 20 + 400 - 10 ≈ 416.67. The 150-wide bars
     * then end near 186.67, 376.67 and 566.67, with 40 between them.
     */
    public final float column1Left;
    public final float column2Left;
    public final float column3Left;

    /**
     * Set in onAttachedToWindow and cleared in onDetachedFromWindow; the setters skip invalidate
     * while it is false, and RefreshTask checks it before it updates.
     */
    public boolean attached = false;

    /**
     * Position of the latest ACTION_DOWN, written and read only by the touch listener.
     */
    public float touchX, touchY;

    /**
     * All sizes are fixed here from the width and height passed in; the fields are final, so later
     * layout changes do not recompute them.
     */
    public ForecastView(Context context, int width, int height, String colorHex, Typeface typeface, PrefsStore weatherData) {
        super(context);
        setWillNotDraw(false);
        this.typeface = typeface;
        this.width = width;
        this.height = height;
        this.unitSize = this.width / 60f;
        this.colorHex = colorHex;
        this.weatherData = weatherData;

        this.gap = 2f * this.unitSize;
        this.textSize = 3f * this.unitSize;
        this.barHeight = 6f * this.unitSize;
        this.strokeWidth = this.unitSize / 3f;
        this.smallTextSize = this.textSize / 2f;
        this.centerX = this.width / 2f;
        this.barWidth = this.width / 4f;
        this.rowTop = (this.height / 3f) + (this.height / 12f);
        this.rowBottom = (height * 2 / 3f);
        this.column1Left = this.gap / 3f + this.textSize;
        this.column2Left = this.width / 3f + this.column1Left - this.unitSize;
        this.column3Left = this.gap / 3f + this.gap + width * 2 / 3f - this.unitSize;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        path = new Path();
        setOnTouchListener(new GestureListener(context) {
            @Override
            public void onLongPress() {
                Launcher.instance.handleLongPress();
            }

            @Override
            public void onTouch(MotionEvent motionEvent) {
                // Only ACTION_DOWN is examined, so a region is hit by where a press starts, not
                // where it ends.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    touchX = motionEvent.getX();
                    touchY = motionEvent.getY();

                    // The first two areas are exclusive of each other. The third is tested
                    // separately, so a point lying in it and in one of the others calls
                    // HexFormat.openWeather twice.
                    if(touchX> width /10f && touchX< width *3/4f && touchY> height /3f && touchY< height /10f+ height *3/4f) {
                        // With width 600 and height 300, this area is x 60 to 450 and y 100 to
                        // 255, around the bar rows.
                        HexFormat.openWeather();
                    } else if(touchX> width /5f && touchX< width *3/4f && touchY> height /6f && touchY< height /4f) {
                        // In the same example this is x 120 to 450 and y 50 to 75, the band just
                        // above the subtitle baseline at y 80.
                        HexFormat.openWeather();
                    }

                    if(touchX> width *4/10f && touchX< width *6/10f && touchY> unitSize * 2f && touchY< height /10f+ unitSize * 2f) {
                        // In the same example this is x 240 to 360 and y 20 to 50, the middle of
                        // the title, whose baseline is at 5 units = 50.
                        HexFormat.openWeather();
                    }
                }
            }

            // Gestures pass on as fixed codes: swipe down 1, up 2, left 3, right 4, double tap 5;
            // changing a number changes what handleGesture is given.
            @Override
            public void onSwipeDown() {
                Launcher.instance.handleGesture(1);
            }

            @Override
            public void onSwipeUp() {
                Launcher.instance.handleGesture(2);
            }

            @Override
            public void onSwipeLeft() {
                Launcher.instance.handleGesture(3);
            }

            @Override
            public void onSwipeRight() {
                Launcher.instance.handleGesture(4);
            }

            @Override
            public void onDoubleTap() {
                Launcher.instance.handleGesture(5);
            }
        });
    }

    @Override
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public void setText(String colorHex) {
        this.colorHex = colorHex;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public void reloadData() {
        this.firstLabel  = HexFormat.getDayLabel(1);
        this.secondLabel  = HexFormat.getDayLabel(2);
        this.thirdLabel  = HexFormat.getDayLabel(3);
        this.fourthLabel  = HexFormat.getDayLabel(4);
        this.fifthLabel  = HexFormat.getDayLabel(5);
        this.sixthLabel  = HexFormat.getDayLabel(6);

        updateLabels();

        if (attached) {
            invalidate();
        }
    }

    @Override
    public void onDataChanged() {
        updateLabels();
        if (attached) {
            invalidate();
        }
    }

    /**
     * Reads all display data into fields in one pass. onDraw reads only these fields, so nothing
     * new appears until this runs and the view is invalidated.
     */
    public final void updateLabels() {
        this.firstLabel  = HexFormat.getDayLabel(1);
        this.secondLabel  = HexFormat.getDayLabel(2);
        this.thirdLabel  = HexFormat.getDayLabel(3);
        this.fourthLabel  = HexFormat.getDayLabel(4);
        this.fifthLabel  = HexFormat.getDayLabel(5);
        this.sixthLabel  = HexFormat.getDayLabel(6);

        this.unit = weatherData.getUnit();
        this.subtitle =  weatherData.getSubtitle();
        this.title = weatherData.getTitle();

        // Each slot's max and min come from the store as ints, and every range string puts the max
        // first.
        int firstMax = weatherData.getFirstMax();
        int firstMin = weatherData.getFirstMin();
        int secondMax = weatherData.getSecondMax();
        int secondMin = weatherData.getSecondMin();
        int thirdMax = weatherData.getThirdMax();
        int thirdMin = weatherData.getThirdMin();
        int fourthMax = weatherData.getFourthMax();
        int fourthMin = weatherData.getFourthMin();
        int fifthMax = weatherData.getFifthMax();
        int fifthMin = weatherData.getFifthMin();
        int sixthMax = weatherData.getSixthMax();
        int sixthMin = weatherData.getSixthMin();

        // A unit of C in either case keeps the stored numbers as they are: max 25 and min 14 give
        // "25-14°C". Any other unit, an empty one included, passes each number through
        // HexFormat.convertTemperature and appends the unit as stored.
        if("C".equalsIgnoreCase(this.unit)) {
            this.firstRange = firstMax + "-" + firstMin + "°" + this.unit;
            this.secondRange = secondMax + "-" + secondMin + "°" + this.unit;
            this.thirdRange = thirdMax + "-" + thirdMin + "°" + this.unit;
            this.fourthRange = fourthMax + "-" + fourthMin + "°" + this.unit;
            this.fifthRange = fifthMax + "-" + fifthMin + "°" + this.unit;
            this.sixthRange = sixthMax + "-" + sixthMin + "°" + this.unit;
        } else {
            this.firstRange = HexFormat.convertTemperature(firstMax) + "-" + HexFormat.convertTemperature(firstMin) + "°" + this.unit;
            this.secondRange = HexFormat.convertTemperature(secondMax) + "-" + HexFormat.convertTemperature(secondMin) + "°" + this.unit;
            this.thirdRange = HexFormat.convertTemperature(thirdMax) + "-" + HexFormat.convertTemperature(thirdMin) + "°" + this.unit;
            this.fourthRange = HexFormat.convertTemperature(fourthMax) + "-" + HexFormat.convertTemperature(fourthMin) + "°" + this.unit;
            this.fifthRange = HexFormat.convertTemperature(fifthMax) + "-" + HexFormat.convertTemperature(fifthMin) + "°" + this.unit;
            this.sixthRange = HexFormat.convertTemperature(sixthMax) + "-" + HexFormat.convertTemperature(sixthMin) + "°" + this.unit;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
        // new Handler() binds to the looper of the thread that runs this callback, the UI thread,
        // so RefreshTask runs there 350 ms later; if the view has been detached by then, the task
        // does nothing.
        new Handler().postDelayed(new RefreshTask(this), 350L);
    }

    @Override
    public void onDetachedFromWindow() {
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Paint settings are set again on each draw because the same two paints serve all text and
        // shapes and are changed along the way.
        textPaint.setStrokeWidth(this.strokeWidth);
        textPaint.setColor(Color.BLACK);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(this.typeface);

        textPaint.setTextSize(this.textSize);

        path.reset();
        path.moveTo(this.width / 10f, this.height/4f);
        path.lineTo(this.width / 4f, this.height/4f);

        path.moveTo(this.centerX, this.height/4f);
        path.lineTo(this.width / 4f, this.height/4f);
        
        textPaint.setTextSize(12f * this.unitSize);
        textPaint.setTypeface(this.typeface);
        textPaint.setColor(Color.parseColor('#' + colorHex));

        // The header baseline is a full-width line at y 5 units; with CENTER alignment and zero
        // horizontal offset, drawTextOnPath centers the title at the middle of the width.
        path.reset();
        path.moveTo(0f, 5f * unitSize);
        path.lineTo(this.width, 5f * unitSize);

        textPaint.setTextSize(this.textSize);
        textPaint.setColor(Color.WHITE);

        canvas.drawTextOnPath(this.title, path, 0f, 0f, textPaint);

        // The same path with a vertical offset of a tenth of the height puts the subtitle below
        // the title: at 600 by 300, the baselines are at y 50 and 80.
        canvas.drawTextOnPath(this.subtitle, path, 0f, this.height/10f, textPaint);

        // All six bars go into one path as closed rectangles, and a single drawPath fills them in
        // the color from colorHex.
        path.reset();

        path.moveTo(this.column1Left, this.rowTop);
        path.lineTo(this.column1Left + this.barWidth, this.rowTop);
        path.lineTo(this.column1Left + this.barWidth, this.rowTop + this.barHeight);
        path.lineTo(this.column1Left, this.rowTop + this.barHeight);
        path.close();

        path.moveTo(this.column2Left, this.rowTop);
        path.lineTo(this.column2Left + this.barWidth, this.rowTop);
        path.lineTo(this.column2Left + this.barWidth, this.rowTop + this.barHeight);
        path.lineTo(this.column2Left, this.rowTop + this.barHeight);
        path.close();

        path.moveTo(this.column3Left, this.rowTop);
        path.lineTo(this.column3Left + this.barWidth, this.rowTop);
        path.lineTo(this.column3Left + this.barWidth, this.rowTop + this.barHeight);
        path.lineTo(this.column3Left, this.rowTop + this.barHeight);
        path.close();

        path.moveTo(this.column1Left, this.rowBottom);
        path.lineTo(this.column1Left + this.barWidth, this.rowBottom);
        path.lineTo(this.column1Left + this.barWidth, this.rowBottom + this.barHeight);
        path.lineTo(this.column1Left, this.rowBottom + this.barHeight);
        path.close();

        path.moveTo(this.column2Left, this.rowBottom);
        path.lineTo(this.column2Left + this.barWidth, this.rowBottom);
        path.lineTo(this.column2Left + this.barWidth, this.rowBottom + this.barHeight);
        path.lineTo(this.column2Left, this.rowBottom + this.barHeight);
        path.close();

        path.moveTo(this.column3Left, this.rowBottom);
        path.lineTo(this.column3Left + this.barWidth, this.rowBottom);
        path.lineTo(this.column3Left + this.barWidth, this.rowBottom + this.barHeight);
        path.lineTo(this.column3Left, this.rowBottom + this.barHeight);
        path.close();

        paint.setStrokeWidth(this.unitSize /4f);
        paint.setColor(Color.parseColor('#' + this.colorHex));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);

        textPaint.setStrokeWidth(this.strokeWidth);
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(this.typeface);

        textPaint.setTextSize(this.smallTextSize);
        textPaint.setColor(Color.WHITE);

        // Labels and ranges use 2.5 units, which is 25 px for width 600.
        textPaint.setTextSize(5f*this.unitSize/2f);
        path.reset();
        // The baseline path runs across the bar at rowTop plus gap. The extra offsets of 2 and 7
        // units put the label 4 units below the bar top, inside the 6-unit bar, and the range 9
        // units down, 3 units below the bar's bottom edge.
        path.moveTo(this.column1Left, this.rowTop + this.gap);
        path.lineTo(this.column1Left + this.barWidth, this.rowTop + this.gap);
        canvas.drawTextOnPath(this.firstLabel, path, 0f, 2f * this.unitSize, textPaint);
        canvas.drawTextOnPath(this.firstRange, path, 0f, 7f * this.unitSize, textPaint);

        path.reset();
        path.moveTo(this.column2Left, this.rowTop + this.gap);
        path.lineTo(this.column2Left + this.barWidth, this.rowTop + this.gap);
        canvas.drawTextOnPath(this.secondLabel, path, 0f, 2f * this.unitSize, textPaint);
        canvas.drawTextOnPath(this.secondRange, path, 0f, 7f * this.unitSize, textPaint);

        path.reset();
        path.moveTo(this.column3Left, this.rowTop + this.gap);
        path.lineTo(this.column3Left + this.barWidth, this.rowTop + this.gap);
        canvas.drawTextOnPath(this.thirdLabel, path, 0f, 2f * this.unitSize, textPaint);
        canvas.drawTextOnPath(this.thirdRange, path, 0f, 7f * this.unitSize, textPaint);

        // The bottom row repeats the same offsets from rowBottom for slots 4 to 6.
        path.reset();
        path.moveTo(this.column1Left, this.rowBottom + this.gap);
        path.lineTo(this.column1Left + this.barWidth, this.rowBottom + this.gap);
        canvas.drawTextOnPath(this.fourthLabel, path, 0f, 2f * this.unitSize, textPaint);
        canvas.drawTextOnPath(this.fourthRange, path, 0f, 7f * this.unitSize, textPaint);

        path.reset();
        path.moveTo(this.column2Left, this.rowBottom+this.gap);
        path.lineTo(this.column2Left + this.barWidth, this.rowBottom + this.gap);
        canvas.drawTextOnPath(this.fifthLabel, path, 0f, 2f * this.unitSize, textPaint);
        canvas.drawTextOnPath(this.fifthRange, path, 0f, 7f * this.unitSize, textPaint);

        path.reset();
        path.moveTo(this.column3Left, this.rowBottom + this.gap);
        path.lineTo(this.column3Left + this.barWidth, this.rowBottom + this.gap);
        // With center alignment on a path exactly barWidth long, the middle of each string sits
        // over the middle of its bar.
        canvas.drawTextOnPath(this.sixthLabel, path, 0f, 2f * this.unitSize, textPaint);
        canvas.drawTextOnPath(this.sixthRange, path, 0f, 7f * this.unitSize, textPaint);
    }
}
