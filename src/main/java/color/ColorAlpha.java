package color;

import android.graphics.Path;

import util.HexFormat;

public final class ColorAlpha {
    public static String format(int alpha, StringBuilder sb, String s) {
        return sb.append(HexFormat.toHex(alpha)).append(s).toString();
    }

    public static void addOffset(float a, float b, float c, Path p, float x) {
        p.moveTo(x, c - a / b);
    }

    public static double polarX(double angle, double r, double cx) {
        return cx + r * Math.cos(angle);
    }

    public static double offsetY(double deg, double r) {
        return r * Math.sin(Math.toRadians(deg));
    }
}
