/*
 * Draws one drawable as a square centred in the view. Its size comes from the width given at
 * construction. The tint is chosen on every draw from the shared static LauncherMode.mode and the
 * colorCode field, so a new color from setText or a mode change appears only on the next redraw.
 * The attached flag is set and cleared by the window attach and detach callbacks, and setText
 * requests a redraw only while it is true.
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
 * Draws the music icon, tinted with the color code while the launcher mode is 0 and black otherwise.
 *
 */
public final class MusicIconView extends RelativeLayout implements LabelHolder
{

    public int unit;
    public int centerX, centerY;
    public Drawable icon;
    public String colorCode;

    public boolean attached = false;

    /**
     * Only the unit and icon are set when a dimension is zero; centerX and centerY stay 0.
     */
    public MusicIconView(Context context, int width, int height, String colorCode)
    {
        super( context );
        // RelativeLayout is a ViewGroup, which skips onDraw by default; clearing this flag is what
        // lets onDraw paint the icon.
        setWillNotDraw(false);

        this.colorCode = colorCode;
        // This is integer division: a width of 300 gives unit 10, and any width below 30 gives 0,
        // so the icon has no area.
        unit = width/30;
        icon = context.getResources().getDrawable(R.drawable.music);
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

        // The bounds form a square 16 units wide around the centre; for a 300 by 200 view that is
        // 70, 20 to 230, 180.
        icon.setBounds(centerX - 8*unit, centerY - 8*unit,
                centerX + 8*unit, centerY + 8*unit);

        if (LauncherMode.mode == 0)
        {
            icon.setColorFilter(ColorAlpha.parse(StringBuilderFactory.create("#"), colorCode), PorterDuff.Mode.SRC_ATOP);
        }
        else
        {
            icon.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);
        }
        icon.draw(canvas);
    }
}
