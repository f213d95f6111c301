/*
 * Renders the current temperature and a max-min range as two lines of centred text. It is a
 * WeatherListener whose reload and data-change callbacks re-read the values from the PrefsStore.
 * Every refresh goes through updateTemperatures, which only rebuilds the two strings, and onDraw
 * only paints strings already built, so new values show after an invalidate. Attaching to a window
 * schedules a RedrawTask, so the values are re-read shortly after the view appears. Taps are
 * handled by a TemperatureTouchListener created in the constructor.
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
import android.widget.RelativeLayout;

import util.HexFormat;
import prefs.PrefsStore;
import app.callback.WeatherListener;

/**
 * Shows the current temperature and the temperature range; a tap opens the weather.
 *
 */
public final class TemperatureView extends RelativeLayout implements WeatherListener
{
    public final float width, height;
    public final float strokeWidth;
    public final TextPaint paint;
    public final Path path;
    public final PrefsStore weatherSource;
    public Typeface typeface;
    public String currentText = "";
    public String unit = "";
    public String rangeText = "";
    public int currentTemp = 0;
    public int maxTemp, minTemp;
    public boolean attached = false;
    public float touchX,touchY;

    public TemperatureView(Context context, float width, float height,
            Typeface typeface, PrefsStore weatherSource)
    {
        super( context );
        setWillNotDraw(false);
        this.width = width;
        this.height = height;
        this.strokeWidth = width/30;

        this.typeface = typeface;
        this.weatherSource = weatherSource;

        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();

        setOnTouchListener(new TemperatureTouchListener(this, context, width, height));
    }

    @Override
    public void setTypeface(Typeface typeface)
    {
        this.typeface = typeface;
        if (attached)
        {
            invalidate();
        }
    }

    @Override
    public void setText(String colorCode)
    {
        // no-op
    }

    @Override
    public void reloadData()
    {
        updateTemperatures();
        if (attached)
        {
            invalidate();
        }
    }

    @Override
    public void onDataChanged()
    {
        updateTemperatures();
        if (attached)
        {
            invalidate();
        }
    }

    /**
     * Reads all four values and formats both lines. For unit "C", current 21, max 25 and min 14
     * give "21°C" and "25-14°C". Any other unit, including null, takes the second branch.
     */
    public void updateTemperatures()
    {
        currentTemp = weatherSource.getCurrentTemp();
        unit = weatherSource.getUnit();
        maxTemp = weatherSource.getMaxTemp();
        minTemp = weatherSource.getMinTemp();

        // Celsius values are shown as they are; any other unit goes through HexFormat.convertTemperature first.
        if ("C".equalsIgnoreCase(unit))
        {
            currentText = currentTemp + "°" + unit;
            rangeText = maxTemp + "-" + minTemp + "°" + unit;
        }
        else
        {
            currentText = HexFormat.convertTemperature(weatherSource.getCurrentTemp()) + "°" + unit;
            rangeText = HexFormat.convertTemperature(maxTemp) + "-" + HexFormat.convertTemperature(minTemp)
                + "°" + unit;
        }
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // The flag is set before the delayed task is posted. RedrawTask checks it when it runs 350
        // ms later, so a view detached within that time is not refreshed.
        attached = true;

        // Refresh the temperatures shortly after attaching
        new Handler().postDelayed(new RedrawTask(this), 350);
    }

    @Override
    public void onDetachedFromWindow()
    {
        attached = false;
        super.onDetachedFromWindow();
    }
    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
        paint.setTextSize(width/2);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(typeface);

        // Set the path for the top temperature
        path.reset();
        // With CENTER alignment the text is centred on the path's midpoint, width/2, with its
        // baseline at height/2.
        path.moveTo(0, height/2);
        path.lineTo(width, height/2);
        paint.setTextSize(width/3);
        canvas.drawTextOnPath(currentText, path, 0, 0, paint);

        // Draw the range below the current temperature
        paint.setTextSize(height/8);
        // The vertical offset moves the range baseline down to 5/6 of the height. For a 300 by 300
        // view, the current text is 100 high at y 150 and the range is 37.5 high at y 250.
        canvas.drawTextOnPath(rangeText, path, 0, height/3, paint);
    }
}
