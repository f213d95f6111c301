package androidx.recyclerview.widget;

import android.graphics.Path;

public final class b_2 {
    public static void d(float a, float b, float c, Path p, float x) {
        p.moveTo(x, c - a * b);
    }

    public static double a(double deg, double r) {
        return r * Math.cos(Math.toRadians(deg));
    }
}
