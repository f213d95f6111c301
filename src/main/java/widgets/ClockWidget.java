/*
 * Custom view that draws the current time as white, right-aligned text on a horizontal line at
 * three fifths of its height. Each attach posts a ClockRefreshTask 350 ms later. updateClock fills
 * the hour, minute and marker strings from one reused Calendar, and onDraw joins them. The same
 * size and context are passed to a ClockTouchListener.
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
import android.text.format.DateFormat;
import android.widget.RelativeLayout;

import java.util.Calendar;

import text.StringBuilderFactory;
import clock.ClockWidgetStyle;

public final class ClockWidget extends RelativeLayout implements ClockWidgetStyle {

    public final Context context;
    public final Calendar calendar;
    public String hourText;
    public String minuteText;
    public String amPmText;
    public String dateFormat;
    public int strokeWidth;
    public int height;
    public Path path;
    public Typeface typeface;
    public TextPaint textPaint;
    public boolean attached;
    public float touchX;
    public float touchY;

    public ClockWidget(Context context,  int width,int height, Typeface typeface) {
        super(context);
        setWillNotDraw(false);
        this.hourText = "";
        this.minuteText = "";
        this.amPmText = "";
        this.attached = false;
        this.context = context;
        this.calendar = Calendar.getInstance();
        if(width !=0 || height != 0) {
            this.height = height;
            // Integer division: a width of 600 gives 600 / 40 = 15, then 15 / 2 = 7.
            this.strokeWidth = width / 40 /2;
            this.typeface = typeface;
            this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            this.path = new Path();
            // The line starts strokeWidth in from the left and ends at the right edge, where the
            // right-aligned text ends.
            this.path.moveTo(strokeWidth, 3 * height / 5f);
            this.path.lineTo(width, 3 * height / 5f);
        }


        setOnTouchListener(new ClockTouchListener(this, context, width, height,context));
    }

    public final void updateClock() {
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The device's 24-hour setting picks the hour pattern; in 12-hour mode the marker gets a
        // leading space so that it sits after the minutes.
        if (DateFormat.is24HourFormat(this.context)) {
            dateFormat = "HH";
            amPmText = "";
        } else {
            dateFormat = "hh";
            amPmText = StringBuilderFactory.create(" ").append(DateFormat.format("aa", calendar)).toString();
        }

        hourText = (String) DateFormat.format(dateFormat, calendar);
        minuteText = (String) DateFormat.format("mm", calendar);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        new Handler().postDelayed(new ClockRefreshTask(this, 3), 350);
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setStrokeWidth(strokeWidth);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(typeface);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setTextSize(3 * height / 5f);
        // At 14:05 in 12-hour mode this draws "02 : 05" followed by the lower-cased marker, such
        // as " pm"; the negative offset lifts the text strokeWidth px above the line.
        canvas.drawTextOnPath(hourText + " : " + minuteText + amPmText.toLowerCase(), path, 0f, -strokeWidth, textPaint);
    }

}
