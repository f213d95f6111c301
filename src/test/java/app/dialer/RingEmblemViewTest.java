package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.lwsipl.striplauncher.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Bounds 200 wide at (100, 100): white circle of radius 95, theme segments at radii 85 to 95. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RingEmblemViewTest {
    /** The colour within one pixel of (x, y): the strokes are 2 wide and anti-aliased. */
    private static boolean near(Bitmap b, int x, int y, int colour) {
        // Reads a 3x3 block, so (x, y) must be at least one pixel inside the bitmap.
        for (int dx = -1; dx <= 1; dx++)
            for (int dy = -1; dy <= 1; dy++)
                if (b.getPixel(x + dx, y + dy) == colour) return true;
        return false;
    }

    @Test
    public void drawsWhiteCircleAndThreeThemeSegments() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        int theme = Color.parseColor("#" + Launcher.instance.hexColor());
        Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // The centre is (200, 200), so the outer arcs lie at 200 ± 95 and the inner ones at 200 ±
        // 85, e.g. 295 and 285 on the right.
        new RingEmblemView(launcher).drawEmblem(new Canvas(b), new Paint(), new RectF(100, 100, 300, 300));

        // 0, 90 and 180 degrees lie in the three segments: outer and inner arc in the theme colour
        int[][] arcs = {{295, 200}, {285, 200}, {200, 295}, {200, 285}, {105, 200}, {115, 200}};
        for (int[] p : arcs) assertTrue(p[0] + "," + p[1], near(b, p[0], p[1], theme));
        // 270 degrees is a gap: only the white circle
        assertTrue(near(b, 200, 105, Color.WHITE));
        // 0 is fully transparent: the gap leaves nothing at radius 85.
        assertEquals(0, b.getPixel(200, 115));
        // nothing outside the bounds
        assertEquals(0, b.getPixel(98, 200));
    }
}
