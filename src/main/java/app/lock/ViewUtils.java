/*
 * Unrelated static helpers. The PIN screens use textEquals to test slots for "_", and the rest
 * cover paint setup, offset arithmetic, string appending, path moves, a coroutine dispatcher
 * iterator and alignment names.
 */
package app.lock;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.TextView;

import app.glyph.ColorPaletteView;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ViewUtils {
    public static Paint createPaint(Paint paint, Paint.Style style, int flags) {
        paint.setStyle(style);
        return new Paint(flags);
    }

    public static void drawScaled(int index, int interval, int divisor, int x, ColorPaletteView view, int y, Canvas canvas) {
        // The x offset shrinks with index: index 3, interval 20, divisor 4 gives x minus 15;
        // divisor must not be zero.
        view.drawSmallDot(x - ((index * interval) / divisor), y, canvas);
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * Compares the view's text, converted to a String, while ignoring case. The slot checks rely
     * on this returning true when a slot shows "_".
     */
    public static boolean textEquals(TextView view, String text) {
        return view.getText().toString().equalsIgnoreCase(text);
    }

    /**
     * Computes a linear position: index 2, stride 10, start 5 and offset 3 give 20 + 5 + 3 = 28.
     * Large values overflow int silently.
     */
    public static int linearOffset(int index, int stride, int start, int offset) {
        return (index * stride) + start + offset;
    }

    /**
     * Returns an iterator over a single AndroidDispatcherFactory. Any Throwable raised while
     * building it is rethrown as a ServiceConfigurationError carrying the original message and
     * cause.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /** moveTo, y = c + a * b. */
    public static void moveToPlusProduct(float a, float b, float c, Path p, float x) {
        p.moveTo(x, (a * b) + c);
    }

    /**
     * Maps the codes 1 to 8 to fixed names. Any other code, including 0 or a negative value,
     * yields the four-letter string "null", not a null reference.
     */
    public static String alignmentName(int type) {
        String name;
        switch (type) {
            case 1:
                name = "UNKNOWN";
                break;
            case 2:
                name = "HORIZONTAL_DIMENSION";
                break;
            case 3:
                name = "VERTICAL_DIMENSION";
                break;
            case 4:
                name = "LEFT";
                break;
            case 5:
                name = "RIGHT";
                break;
            case 6:
                name = "TOP";
                break;
            case 7:
                name = "BOTTOM";
                break;
            case 8:
                name = "BASELINE";
                break;
            default:
                name = "null";
        }
        return name;
    }

}
