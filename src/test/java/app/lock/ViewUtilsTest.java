/*
 * Calls each ViewUtils helper once with fixed inputs and checks its result, using native graphics
 * so that drawing helpers can be checked pixel by pixel.
 */
package app.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.glyph.ColorPaletteView;
import kotlinx.coroutines.android.AndroidDispatcherFactory;

/** The helpers give what their comments state. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewUtilsTest {
    @Test
    public void helpersGiveTheirStatedResults() {
        // loadServices returns an iterator, and its first element is the Android dispatcher
        // factory from kotlinx.coroutines.
        assertTrue(ViewUtils.loadServices().next() instanceof AndroidDispatcherFactory);

        Paint passed = new Paint();
        // The style is put on the passed paint. The returned paint is a new one built from the
        // flag: it keeps the default FILL style and has anti-aliasing on.
        Paint made = ViewUtils.createPaint(passed, Paint.Style.STROKE, Paint.ANTI_ALIAS_FLAG);
        assertEquals(Paint.Style.STROKE, passed.getStyle());
        assertEquals(Paint.Style.FILL, made.getStyle());
        assertTrue(made.isAntiAlias());

        // index 3, interval 20, divisor 4: the dot sits at x = 100 - 15, y = 50
        Context context = RuntimeEnvironment.getApplication();
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        ViewUtils.drawScaled(3, 20, 4, 100, new ColorPaletteView(context, 400, 400, -1, "FFFFFF", false), 50, new Canvas(b));
        // The dot is drawn black at (85, 50). The mirrored point (50, 85) stays transparent, which
        // shows the offset is applied to x only.
        assertEquals(Color.BLACK, b.getPixel(85, 50));
        assertEquals(0, b.getPixel(50, 85));

        StringBuilder sb = new StringBuilder(">");
        // The strings are appended in order after the content already in the builder.
        ViewUtils.appendAll(sb, "a", "b", "c", "d");
        assertEquals(">abcd", sb.toString());

        TextView slot = new TextView(context);
        slot.setText("Ab_");
        // The comparison ignores case but not length, so "ab" against "Ab_" fails.
        assertTrue(ViewUtils.textEquals(slot, "aB_"));
        assertFalse(ViewUtils.textEquals(slot, "ab"));

        assertEquals(15, ViewUtils.linearOffset(3, 4, 1, 2));

        Path path = new Path();
        ViewUtils.moveToPlusProduct(2, 3, 4, path, 7);
        RectF at = new RectF();
        path.computeBounds(at, true);
        // A path holding a single moveTo has zero-size bounds at that point, so this rectangle
        // gives the point reached.
        assertEquals(new RectF(7, 10, 7, 10), at);

        assertEquals("UNKNOWN", ViewUtils.alignmentName(1));
        assertEquals("BASELINE", ViewUtils.alignmentName(8));
        // For 0 the helper returns the text "null", not a null reference.
        assertEquals("null", ViewUtils.alignmentName(0));
    }
}
