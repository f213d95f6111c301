/*
 * Draws an upper-case page title chosen by LauncherMode.mode: modes 0 to 3 give the music,
 * weather, dialer or home string, and any other mode leaves the label as it was, which is empty
 * after construction. The constructor, setText and resetLabel each rebuild the label and shorten
 * it with an ellipsis to fit part of the width, measured with textPaint at 75% of the height.
 * onDraw paints that label centered, in colorHex, on a baseline at 99% of the height.
 */
package widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.lwsipl.striplauncher.R;
import state.LauncherMode;
import theme.LabelHolder;
import text.StringBuilderFactory;

public final class TitleLabel extends AppCompatTextView implements LabelHolder {

    public String label = "";
    public String colorHex = "";
    public Typeface typeface;
    public TextPaint textPaint;
    public Path path;
    public Context context;
    public int width, height;
    public boolean attached = false;

    public TitleLabel(Context context, int width, int height, Typeface typeface) {
        super(context);
        this.typeface = typeface;

        // With both sizes zero, context, path and textPaint stay null; setText then only stores
        // the colour, and resetLabel and onDraw do nothing.
        if (width != 0 || height != 0) {
            this.context = context;
            this.width = width;
            this.height = height;
            path = new Path();
            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            // Sets the measuring size for ellipsize; the typeface is applied to this paint only in
            // onDraw, so labels built here use the paint's default typeface, and later rebuilds
            // use whichever typeface the last draw set.
            textPaint.setTextSize(height * 75 / 100.0f);
            // Read once here; a later mode change reaches the label only through setText or
            // resetLabel.
            int mode = LauncherMode.mode;
            if (mode == 0) {
                label = context.getResources().getString(R.string.music).toUpperCase();
                // Ellipsized to 82% of the width, e.g. 246 pixels of 300, at the 75% draw size.
                label = (String) TextUtils.ellipsize(label, textPaint, width - (width * 18 / 100.0f), TextUtils.TruncateAt.END);
            } else if (mode == 1) {
                label = context.getResources().getString(R.string.weather).toUpperCase();
                // Weather keeps 95% of the width, e.g. 285 of 300, against 82% for the other
                // pages.
                label = (String) TextUtils.ellipsize(label, textPaint, width - (width * 5 / 100.0f), TextUtils.TruncateAt.END);
            } else if (mode == 2) {
                label = context.getResources().getString(R.string.dialer).toUpperCase();
                label = (String) TextUtils.ellipsize(label, textPaint, width - (width * 18 / 100.0f), TextUtils.TruncateAt.END);
            } else if (mode == 3) {
                label = context.getResources().getString(R.string.home).toUpperCase();
                label = (String) TextUtils.ellipsize(label, textPaint, width - (width * 18 / 100.0f), TextUtils.TruncateAt.END);
            }
        }
    }

    @Override
    public final void applyTypeface(Typeface typeface) {
        this.typeface = typeface;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void setText(String colorHex) {
        // A String argument resolves to this more specific overload rather than TextView's
        // setText(CharSequence), so it sets the colour and never the view's own text.
        this.colorHex = colorHex;
        // context is assigned only together with path and textPaint, so it marks whether the label
        // can be measured.
        if (context == null) {
            return;
        }

        int mode = LauncherMode.mode;
        if (mode == 0) {
            // Same mode mapping and widths as the constructor, so a colour change also picks up
            // the current mode.
            label = context.getResources().getString(R.string.music).toUpperCase();
            label = (String) TextUtils.ellipsize(label, textPaint, width - (width * 18 / 100.0f), TextUtils.TruncateAt.END);
        } else if (mode == 1) {
            label = context.getResources().getString(R.string.weather).toUpperCase();
            label = (String) TextUtils.ellipsize(label, textPaint, width - (width * 5 / 100.0f), TextUtils.TruncateAt.END);
        } else if (mode == 2) {
            label = context.getResources().getString(R.string.dialer).toUpperCase();
            label = (String) TextUtils.ellipsize(label, textPaint, width - (width * 18 / 100.0f), TextUtils.TruncateAt.END);
        } else if (mode == 3) {
            label = context.getResources().getString(R.string.home).toUpperCase();
            label = (String) TextUtils.ellipsize(label, textPaint, width - (width * 18 / 100.0f), TextUtils.TruncateAt.END);
        }
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void resetLabel() {
        if (context == null) {
            return;
        }
        // Rebuilds the label for the current mode without touching the colour.
        int mode = LauncherMode.mode;
        if (mode == 0) {
            label = context.getResources().getString(R.string.music).toUpperCase();
            label = (String) TextUtils.ellipsize(label, textPaint, width - (width * 18 / 100.0f), TextUtils.TruncateAt.END);
        } else if (mode == 1) {
            label = context.getResources().getString(R.string.weather).toUpperCase();
            label = (String) TextUtils.ellipsize(label, textPaint, width - (width * 5 / 100.0f), TextUtils.TruncateAt.END);
        } else if (mode == 2) {
            label = context.getResources().getString(R.string.dialer).toUpperCase();
            label = (String) TextUtils.ellipsize(label, textPaint, width - (width * 18 / 100.0f), TextUtils.TruncateAt.END);
        } else if (mode == 3) {
            label = context.getResources().getString(R.string.home).toUpperCase();
            label = (String) TextUtils.ellipsize(label, textPaint, width - (width * 18 / 100.0f), TextUtils.TruncateAt.END);
        }

        if (attached) {
            invalidate();
        }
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
        if (textPaint == null) {
            return;
        }

        textPaint.setTypeface(typeface);
        textPaint.setStyle(Paint.Style.FILL);
        // Reapplied each draw; with height 40 this is 30 pixels, the size the label was measured
        // at.
        textPaint.setTextSize(height * 75 / 100.0f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // colorHex must be a hex color without '#'; Color.parseColor throws on anything else.
        textPaint.setColor(Color.parseColor(StringBuilderFactory.create("#").append(colorHex).toString()));

        path.reset();
        // Baseline at 99% of the height, e.g. 39.6 for 40, so the letters sit on the bottom edge.
        path.moveTo(0, height * 99 / 100.0f);
        path.lineTo(width, height * 99 / 100.0f);
        canvas.drawTextOnPath(label, path, 0, 0, textPaint);
    }
}
