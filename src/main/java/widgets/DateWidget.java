/*
 * Custom view that draws a date title: the weekday, "THE", the day of month and an English ordinal
 * suffix, right-aligned in a colour given as hex digits. Each attach posts one DateRefreshTask 350
 * ms later, which calls updateDate and invalidate only while the view is still attached; before
 * that the title is empty. onDraw appends subtitle, shortens the text to fit 98% of the width and
 * draws it on a line just below mid-height. Touches go to a CalendarTouchListener.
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
import android.text.TextUtils;
import android.widget.RelativeLayout;

import util.HexFormat;
import text.StringBuilderFactory;
import date.DateWidgetStyle;

public final class DateWidget extends RelativeLayout implements DateWidgetStyle {

    public boolean attached;
    public String title;
    public String subtitle;
    /**
     * These are the day-of-month strings that HexFormat.getDayOfMonth() is compared against to
     * pick the suffix; they have two digits, so only a zero-padded day can match.
     */
    public String stDayTwentyOne;
    public String ndDayTwo;
    public String ndDayTwentyTwo;
    public String rdDayThree;
    public String rdDayTwentyThree;
    public String stDayThirtyOne;
    public String stDayOne;
    public int padding;
    public Path path;
    public TextPaint textPaint;
    public Typeface typeface;
    public float touchY;
    public float touchX;
    public int width;
    public String colorHex;

    public DateWidget(Context context, int width, int height, String color, Typeface typeface) {
        super(context);
        setWillNotDraw(false);
        title = "";
        subtitle = "";
        stDayOne = "01";
        stDayTwentyOne = "21";
        stDayThirtyOne = "31";
        ndDayTwo = "02";
        ndDayTwentyTwo = "22";
        rdDayThree = "03";
        rdDayTwentyThree = "23";
        this.attached = false;
        this.colorHex = color;
        this.typeface = typeface;
        // With both sizes zero the paint and path stay null, and onDraw draws nothing.
        if (width != 0 || height !=0) {
            this.width = width;
            // Padding is a sixtieth of the width and is taken off the text size in onDraw; a width
            // of 540 gives 9.
            this.padding = width / 60;
            this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            this.path = new Path();
            // The text line sits a fortieth of the height below the middle: a height of 80 gives
            // 40 + 2 = 42.
            float baselineY = height / 40f + height / 2f;
            this.path.moveTo(0f, baselineY);
            this.path.lineTo(width, baselineY);
        }
        setOnTouchListener(new CalendarTouchListener(this,context,width,height));
    }

    public final void updateDate(){
        // Days 01, 21 and 31 take ST; 02 and 22 take ND; 03 and 23 take RD; every other value,
        // including 11, 12 and 13, takes TH. Day "22" yields the weekday followed by " THE 22ND".
        if (stDayOne.equals(HexFormat.getDayOfMonth().toUpperCase()) || stDayTwentyOne.equals(HexFormat.getDayOfMonth().toUpperCase()) || stDayThirtyOne.equals(HexFormat.getDayOfMonth().toUpperCase())){
            title = HexFormat.getDayOfWeek().toUpperCase()+ " THE "+HexFormat.getDayOfMonth().toUpperCase()+"ST";
        }else if (ndDayTwo.equals(HexFormat.getDayOfMonth().toUpperCase()) || ndDayTwentyTwo.equals(HexFormat.getDayOfMonth().toUpperCase())){
            title = HexFormat.getDayOfWeek().toUpperCase()+ " THE "+HexFormat.getDayOfMonth().toUpperCase()+"ND";
        }else if (rdDayThree.equals(HexFormat.getDayOfMonth().toUpperCase()) || rdDayTwentyThree.equals(HexFormat.getDayOfMonth().toUpperCase())){
            title = HexFormat.getDayOfWeek().toUpperCase()+ " THE "+HexFormat.getDayOfMonth().toUpperCase()+"RD";
        }else {
            title = HexFormat.getDayOfWeek().toUpperCase()+ " THE "+HexFormat.getDayOfMonth().toUpperCase()+"TH";
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        new Handler().postDelayed(new DateRefreshTask(this), 350);
    }

    @Override

    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (textPaint == null) {
            return;
        }
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // colorHex is held without the leading "#"; Color.parseColor throws
        // IllegalArgumentException if the joined string is not a valid colour.
        textPaint.setColor(Color.parseColor(StringBuilderFactory.create("#").append(colorHex).toString()));
        textPaint.setTypeface(typeface);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        // A width of 540 with padding 9 gives 540 / 9 - 9 = 51 px text.
        textPaint.setTextSize(width / 9f - padding);
        // Text longer than 98% of the width is cut at the end with an ellipsis.
        CharSequence ellipsize = TextUtils.ellipsize(title + subtitle, textPaint, width * 98 / 100f, TextUtils.TruncateAt.END);
        canvas.drawTextOnPath((String) ellipsize, path, 0f, 0f, textPaint);
    }

}
