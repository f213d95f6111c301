package androidx.fragment.app;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import util.HexFormat;

public final class s0_2 {
    public static int a(StringBuilder sb, String s) {
        return Color.parseColor(sb.append(s).toString());
    }

    public static void b(float a, float b, float c, Path p, float x) {
        p.lineTo(x, c + a * b);
    }

    public static void c(int base, int delta, StringBuilder sb) {
        sb.append(HexFormat.toHex(base + delta));
    }

    public static void d(StringBuilder sb, String s, Paint paint) {
        paint.setColor(a(sb, s));
    }
}
