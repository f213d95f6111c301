/*
 * Small helpers that build strings and set a TextView's text from a string resource.
 */
package text;

import android.content.Context;
import android.widget.TextView;

import java.util.Random;

public final class StringBuilderFactory {
    public static StringBuilder create(String s) {
        return new StringBuilder(s);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String append(StringBuilder sb, int n, String s) {
        // Appends to the builder passed in and returns its text, so the builder keeps the change:
        // "T" with 5 and "px" gives "T5px".
        return sb.append(n).append(s).toString();
    }

    public static String appendRandom(Random random, int bound, StringBuilder sb) {
        // nextInt gives 0 to bound - 1; a bound of zero or less throws IllegalArgumentException.
        return sb.append(random.nextInt(bound)).toString();
    }

    public static void setText(Context context, int resId, TextView textView) {
        textView.setText(context.getString(resId));
    }
}
