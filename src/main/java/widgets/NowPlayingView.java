package widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.widget.RelativeLayout;

import com.lwsipl.striplauncher.R;

import theme.LabelHolder;

/**
 * Draws the 'Now Playing' label along a horizontal line.
 *
 */
public final class NowPlayingView extends RelativeLayout implements LabelHolder
{
    public int width, height;
    public String text = "";
    public boolean attached = false;
    public TextPaint paint;
    public Path path;
    public Typeface typeface;
    public Context context;

    public NowPlayingView(Context context, int width, int height, Typeface typeface)
    {
        super( context );
        setWillNotDraw(false);
        this.typeface = typeface;
        // Only a view that is zero in both dimensions skips setup; then context, paint and path
        // stay null, and resetLabel and onDraw do nothing.
        if (width == 0 && height == 0)
        {
            return;
        }

        this.context = context;
        this.width = width;
        this.height = height;

        // Objects that will be used on each draw, allocate in advance
        path = new Path();
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // The text is loaded from resources so refresh can reload it after the locale changes.
        text = context.getResources().getString(R.string.nowPlaying);
    }

    @Override
    public void applyTypeface(Typeface typeface)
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
    public void resetLabel()
    {
        if (context == null)
        {
            return;
        }
        // Reloading here picks up the current language's string.
        text = context.getResources().getString(R.string.nowPlaying);
        if (attached)
        {
            invalidate();
        }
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
        if (paint == null)
        {
            return;
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // The text is 60% of the height on a baseline at 75%, so a 40 px tall view uses 24 px text
        // with its baseline at 30 px.
        paint.setTextSize(height*60/100f);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(typeface);

        // Set the path for the label
        path.reset();
        // The line starts 4% in from the left, so a 500 px wide view leaves a 20 px indent.
        path.moveTo(width*4/100f, height*75/100f);
        path.lineTo(width, height*75/100f);
        canvas.drawTextOnPath(text, path, 0, 0, paint);
    }
}
