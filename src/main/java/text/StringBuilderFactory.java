package text;

import android.content.Context;
import android.graphics.Path;
import android.widget.TextView;

public final class StringBuilderFactory {
    public static StringBuilder create(String s) {
        return new StringBuilder(s);
    }

    public static void moveToScaled(float a, float b, float c, Path p, float x) {
        p.moveTo(x, a * b / c);
    }

    public static void lineToOffset(float a, float b, float c, float d, Path p, float x) {
        p.lineTo(x, d + a * b / c);
    }

    public static void setText(Context context, int resId, TextView textView) {
        textView.setText(context.getString(resId));
    }
}
