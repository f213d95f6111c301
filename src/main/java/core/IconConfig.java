package core;

import android.graphics.Typeface;

/** Size, place and colours of one home-grid icon; percents are of the icon's box. */
public final class IconConfig {
    public int width;
    public int height;
    public int unit;
    public int widthPercent;
    public int heightPercent;
    public int iconPercent;
    public int labelPercent;
    public int textPercent;
    /**
     * Colours are six hex digits without '#'. AppIconView adds the '#' before parsing.
     */
    public String textColor;
    public String iconColor;
    public String accentColor;
    public Typeface typeface;
    public boolean showBadge;
    public int x;
    public int y;
    public int[] rules;
    public boolean clickable;
    public boolean longClickable;
}
