/*
 * Paints the dialer icon as a square centered in the tile, tinted with colorHex while
 * LauncherMode.mode is 2 and black otherwise. The tint is chosen on each draw, so a mode change
 * shows only after the next invalidate. setText stores a new colour and repaints when attached,
 * and the typeface and label calls do nothing because the tile has no text.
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
import state.LauncherMode;
import theme.LabelHolder;
import color.ColorAlpha;

public final class DialerTile extends RelativeLayout implements LabelHolder {

    public String colorHex;
    public int centerX, centerY;
    public Drawable icon;
    public int margin;
    public boolean attached = false;

    public DialerTile(Context context, int width, int height, String colorHex) {
        super(context);
        setWillNotDraw(false);
        this.colorHex = colorHex;
        // One thirtieth of the width; onDraw spans 8 margins each side of the centre, so the icon
        // side is 16/30 of the width.
        margin = width / 30;
        icon = context.getResources().getDrawable(R.drawable.dialer_icon);
        // With a zero size the centre stays at 0, 0.
        if (width != 0 && height != 0) {
            centerX = width / 2;
            centerY = height / 2;
        }
    }

    @Override
    public final void applyTypeface(Typeface typeface) {

    }

    @Override
    public final void setText(String colorHex) {
        this.colorHex = colorHex;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void resetLabel() {

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With width 300 and height 200: margin 10, centre (150,100), bounds (70,20)-(230,180).
        icon.setBounds(centerX - margin * 8, centerY - margin * 8, centerX + margin * 8, centerY + margin * 8);
        // highlighted only while the dialer page is active
        if (LauncherMode.mode == 2) {
            // SRC_ATOP keeps the icon's alpha and paints the tint over its visible pixels.
            icon.setColorFilter(ColorAlpha.parse(StringBuilderFactory.create("#"), colorHex), PorterDuff.Mode.SRC_ATOP);
        } else {
            icon.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);
        }
        icon.draw(canvas);
    }
}
