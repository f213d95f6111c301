/*
 * Unrelated numeric, database and layout helpers.
 */
package util;

import android.database.sqlite.SQLiteDatabase;
import android.widget.RelativeLayout;

public final class ColorFormat {
    public static float scaledOffset(int a, float b, float c, float d) {
        return c + a * b - d;
    }

    public static int offset(int a, int b, int c, int d) {
        // Integer math: offset(3, 4, 5, 20) is 20 - 12 / 5 = 18.
        return d - a * b / c;
    }

    public static double polarY(double angle, double r, double cy) {
        // angle is in radians, as Math.sin takes it.
        return cy + r * Math.sin(angle);
    }

    public static void executeAll(SQLiteDatabase db, String first, String second, String third, String fourth) {
        // Runs the four statements in order; one that throws stops the rest, and no transaction
        // wraps them.
        db.execSQL(first);
        db.execSQL(second);
        db.execSQL(third);
        db.execSQL(fourth);
    }

    public static void apply(int w, int h, RelativeLayout view) {
        view.setLayoutParams(new RelativeLayout.LayoutParams(w, h));
    }
}
