package androidx.fragment.app;

import android.graphics.Path;

import java.util.Random;

public final class t0_2 {
    public static void k(float a, float b, float c, Path p, float x) {
        p.lineTo(x, c - a * b);
    }

    public static void l(float a, float b, float c, Path p, float x) {
        p.lineTo(x, a * b / c);
    }

    public static String i(Random random, int bound, StringBuilder sb) {
        return sb.append(random.nextInt(bound)).toString();
    }

    public static String g(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String h(StringBuilder sb, int n, String s) {
        return sb.append(n).append(s).toString();
    }
}
