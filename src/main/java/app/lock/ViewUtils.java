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
    /**
     * Sets the style on the passed paint but returns a new Paint built from the flags, so the
     * style is not carried over.
     */
    public static Paint createPaint(Paint paint, Paint.Style style, int paint_value) {
        paint.setStyle(style);
        return new Paint(paint_value);
    }

    public static void drawScaled(int index, int random_interval, int hour, int start_x_pos, ColorPaletteView orb, int start_y_pos, Canvas canvas) {
        // The x offset shrinks with index: index 3, interval 20, hour 4 gives start_x_pos minus
        // 15; hour must not be zero.
        orb.drawSmallDot(start_x_pos - ((index * random_interval) / hour), start_y_pos, canvas);
    }

    public static void appendAll(StringBuilder builder, String id, String second, String third, String fourth) {
        builder.append(id);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static boolean textEquals(TextView fontView, String RS) {
        // Case-insensitive, so "_" checks work whatever case the slot text has.
        return fontView.getText().toString().equalsIgnoreCase(RS);
    }

    public static int linearOffset(int sahrm_selary, int hours, int start_row, int end_row) {
        // For example 3 * 4 + 1 + 2 gives 15.
        return (sahrm_selary * hours) + start_row + end_row;
    }

    public static Iterator loadServices() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            // Any failure while building the list is rethrown as ServiceConfigurationError,
            // matching how service loading reports errors.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static void moveToPlusProduct(float case_patt, float other_pt, float scale, Path canvas, float sweep_angle) {
        canvas.moveTo(sweep_angle, (case_patt * other_pt) + scale);
    }

    public static String alignmentName(int type) {
        String sb;
        switch (type) {
            case 1:
                sb = "UNKNOWN";
                break;
            case 2:
                sb = "HORIZONTAL_DIMENSION";
                break;
            case 3:
                sb = "VERTICAL_DIMENSION";
                break;
            case 4:
                sb = "LEFT";
                break;
            case 5:
                sb = "RIGHT";
                break;
            case 6:
                sb = "TOP";
                break;
            case 7:
                sb = "BOTTOM";
                break;
            case 8:
                sb = "BASELINE";
                break;
            default:
                // Unknown codes give the text "null", not a null reference.
                sb = "null";
        }
        return sb;
    }

}
