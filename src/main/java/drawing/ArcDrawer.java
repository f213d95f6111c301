package drawing;

import android.graphics.Path;

/** Path steps, each adding one point at x with y worked out as its name says, and scaled offsets. */
public final class ArcDrawer {
    /** lineTo, y = c - a / b. */
    public static void lineToMinusQuotient(float a, float b, float c, Path p, float x) {
        // A b of zero throws nothing: y becomes infinite or NaN and goes into the path as is.
        p.lineTo(x, c - a / b);
    }

    /** moveTo, y = c + a / b. */
    public static void moveToPlusQuotient(float a, float b, float c, Path p, float x) {
        p.moveTo(x, c + a / b);
    }

    /** lineTo, y = c + a / b. */
    public static void lineToPlusQuotient(float a, float b, float c, Path p, float x) {
        p.lineTo(x, c + a / b);
    }

    /** moveTo, y = c - a / b. */
    public static void moveToMinusQuotient(float a, float b, float c, Path p, float x) {
        p.moveTo(x, c - a / b);
    }

    /** lineTo, y = c + a * b. */
    public static void lineToPlusProduct(float a, float b, float c, Path p, float x) {
        p.lineTo(x, c + a * b);
    }

    /** lineTo, y = c - a * b. */
    public static void lineToMinusProduct(float a, float b, float c, Path p, float x) {
        p.lineTo(x, c - a * b);
    }

    /** moveTo, y = c - a * b. */
    public static void moveToMinusProduct(float a, float b, float c, Path p, float x) {
        p.moveTo(x, c - a * b);
    }

    /** lineTo, y = a * b / c. */
    public static void lineToScaled(float a, float b, float c, Path p, float x) {
        // Evaluated as (a * b) / c. Example: a 50, b 30, c 100 gives y 15. A c of zero gives an
        // infinite or NaN y.
        p.lineTo(x, a * b / c);
    }

    /** moveTo, y = a * b / c. */
    public static void moveToScaled(float a, float b, float c, Path p, float x) {
        p.moveTo(x, a * b / c);
    }

    /** lineTo, y = d + a * b / c. */
    public static void lineToOffset(float a, float b, float c, float d, Path p, float x) {
        p.lineTo(x, d + a * b / c);
    }

    /**
     * Same y as lineToOffset. Example: a 40, b 25, c 100, d 10 gives 20.
     */
    public static float plusScaled(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    /**
     * Example: a 40, b 25, c 100, d 10 gives 0.
     */
    public static float minusScaled(float a, float b, float c, float d) {
        return d - a * b / c;
    }
}
