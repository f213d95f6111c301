/*
 * Custom view that draws the battery level as white, right-aligned text on a horizontal line at
 * three fifths of its height. Each attach posts one BatteryRefreshTask 350 ms later, which calls
 * updateBattery and invalidate only if the view is still attached; until then the text is empty.
 * Touches go to a BatteryTouchListener built with the same size.
 */
package widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.os.Handler;
import android.text.TextPaint;
import android.widget.RelativeLayout;


import com.lwsipl.striplauncher.Launcher;

import battery.BatteryWidgetStyle;
import text.StringBuilderFactory;

public final class BatteryWidget extends RelativeLayout implements BatteryWidgetStyle {

    public int percent;
    public String text;
    public int strokeWidth;
    public int height;
    public Path path;
    public Typeface typeface;
    public float touchX;
    public float touchY;
    public boolean attached;
    public TextPaint textPaint;

    public BatteryWidget(Context context, int width, int height,Typeface typeface) {
        super(context);
        setWillNotDraw(false);
        text = "";
        this.attached = false;
        // With both sizes zero the paint and path stay null, and onDraw draws nothing.
        if (width !=0 || height != 0) {
            this.height = height;
            // Stroke width is a sixtieth of the width, so a width of 600 gives 10, and the paint
            // stroke set in onDraw is then 2.5.
            this.strokeWidth = width / 60;
            this.typeface = typeface;
            this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            this.path = new Path();
            // The path spans the full width, so right alignment ends the text at the right edge; a
            // height of 100 puts the line at y = 60.
            this.path.moveTo(0f, height*3/5f);
            this.path.lineTo(width, (height *3/5f));
        }
        setOnTouchListener(new BatteryTouchListener( this, context, width, height,context));
    }

    public final void updateBattery() {
        int percent;
        try {
            BatteryManager batteryManager = (BatteryManager) Launcher.instance.getSystemService(Context.BATTERY_SERVICE);
            percent = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        } catch (Exception e) {
            // Any failure reading the level, including a missing service, shows 50 instead.
            percent = 50;
        }
        this.percent = percent;
        text = StringBuilderFactory.append(new StringBuilder(), percent, "%");
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        new Handler().postDelayed(new BatteryRefreshTask(this), 350);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Clearing the flag before detaching makes a refresh task that is still pending return
        // without touching the view.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (textPaint == null) {
            return;
        }
        textPaint.setStrokeWidth(strokeWidth / 4f);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(height / 2f);
        textPaint.setTypeface(typeface);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        // The -10 vertical offset lifts the text 10 px above the line.
        canvas.drawTextOnPath(text, path, 0f, -10f, textPaint);

    }

}
