/*
 * Helpers for colour strings and circle geometry. They append hex values to a caller's
 * StringBuilder, parse the built text into a colour for a Paint, and place points by angle and
 * radius.
 */
package color;

import android.graphics.Color;
import android.graphics.Paint;

import util.HexFormat;

public final class ColorAlpha {
    public static String format(int alpha, StringBuilder sb, String s) {
        return sb.append(HexFormat.toHex(alpha)).append(s).toString();
    }

    /**
     * Appends to whatever the builder already holds without clearing it. The result must be text
     * Color.parseColor accepts, such as "#" followed by hex digits.
     */
    public static int parse(StringBuilder sb, String s) {
        return Color.parseColor(sb.append(s).toString());
    }

    public static void appendHex(int base, int delta, StringBuilder sb) {
        sb.append(HexFormat.toHex(base + delta));
    }

    public static void setColor(StringBuilder sb, String s, Paint paint) {
        paint.setColor(parse(sb, s));
    }

    /**
     * angle is in radians here, while offsetX and offsetY take degrees.
     */
    public static double polarX(double angle, double r, double cx) {
        return cx + r * Math.cos(angle);
    }

    /**
     * Degrees are converted first: 90 degrees with r 10 gives offsetX about 0 and offsetY 10.
     */
    public static double offsetX(double deg, double r) {
        return r * Math.cos(Math.toRadians(deg));
    }

    public static double offsetY(double deg, double r) {
        return r * Math.sin(Math.toRadians(deg));
    }
}
