/*
 * Draws the weather drawable as a square centred in the view, tinted on every draw according to
 * the shared static LauncherMode.mode. colorCode applies when the mode is 1, and black applies in
 * any other mode. setText stores a new colorCode and requests a redraw only while the attached
 * flag, kept by the window attach and detach callbacks, is true. Typeface and label calls do
 * nothing here.
 */
package widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import text.StringBuilderFactory;

import com.lwsipl.striplauncher.R;

import theme.LabelHolder;
import state.LauncherMode;
import color.ColorAlpha;

/**
 * Draws the weather icon, tinted with the color code while the launcher mode is 1 and black otherwise.
 *
 */
public final class WeatherIconView extends RelativeLayout implements LabelHolder
{

    public int unit;
    public int centerX, centerY;
    public Drawable icon;
    public String colorCode;

    public boolean attached = false;

    public WeatherIconView(Context context, int width, int height, String colorCode)
    {
        super( context );
        // This is needed so the ViewGroup calls onDraw at all.
        setWillNotDraw(false);

        this.colorCode = colorCode;
        // One unit is a thirtieth of the width; with a zero size the centre stays at 0, 0.
        unit = width/30;
        icon = context.getResources().getDrawable(R.drawable.set_weather_icon_white);
        if (width == 0 || height == 0)
        {
            return;
        }

        centerX = width/2;
        centerY = height/2;
    }

    @Override
    public void applyTypeface(Typeface typeface)
    {
        // no-op
    }

    @Override
    public void setText(String colorCode)
    {
        this.colorCode = colorCode;
        if (attached)
        {
            invalidate();
        }
    }

    @Override
    public void resetLabel()
    {
        // no-op
    }


    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        attached = true;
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

        // Each side is 8 units from the centre; width 300 and height 200 give unit 10 and bounds
        // 70, 20 to 230, 180.
        icon.setBounds(centerX - 8*unit, centerY - 8*unit,
                centerX + 8*unit, centerY + 8*unit);

        if (LauncherMode.mode == 1)
        {
            // Both branches use SRC_ATOP, which keeps the drawable's alpha shape and replaces its
            // colors with the tint.
            icon.setColorFilter(ColorAlpha.parse(StringBuilderFactory.create("#"), colorCode), PorterDuff.Mode.SRC_ATOP);
        }
        else
        {
            icon.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);
        }
        icon.draw(canvas);
    }
}
