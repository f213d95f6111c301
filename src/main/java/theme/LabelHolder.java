package theme;

import android.graphics.Typeface;

/** A home view that the launcher restyles: typeface, colour (six hex digits) and a fresh draw. */
public interface LabelHolder {
    void applyTypeface(Typeface typeface);

    /**
     * Takes a colour, not display text: six hex digits with no '#'.
     */
    void setText(String colour);

    void resetLabel();
}
