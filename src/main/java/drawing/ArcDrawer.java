package drawing;

import android.graphics.Path;

public final class ArcDrawer {
    public static void addArc(float a, float b, float c, Path p, float x) {
        p.lineTo(x, c - a / b);
    }

    public static void addLoop(float a, float b, float c, Path p, float x) {
        p.moveTo(x, c + a / b);
    }

    public static float plusScaled(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    public static float minusScaled(float a, float b, float c, float d) {
        return d - a * b / c;
    }
}
