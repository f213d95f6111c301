/*
 * Lays out an IconView at 600 by 200 inside a FrameLayout, draws the parent into a bitmap and
 * samples pixels with the line-icon colour setting off, then on, then after a new label. The view
 * reads the setting from the PrefsStore passed to its constructor each time it draws, since the
 * setting changes between draws without the view being rebuilt.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.lwsipl.striplauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import prefs.PrefsStore;

/** Drawn inside a parent: outline tinted by its label only while the line-icon setting is on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconViewTest {
    private static Bitmap draw(View parent) {
        // Each draw gets a new transparent bitmap, so earlier draws cannot leak in, and untouched
        // pixels read as 0.
        Bitmap b = Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888);
        parent.draw(new Canvas(b));
        return b;
    }

    @Test
    public void drawsOutlineAndLabelOnlyWhenSettingIsOn() {
        PrefsStore prefs = PrefsStore.getInstance();
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        IconView icon = new IconView(parent.getContext(), 600, 200, "FF0000", prefs);
        parent.addView(icon, 600, 200);
        // No window is attached, so measure and layout are called by hand. Without them the view
        // would have zero size and draw nothing.
        parent.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 600, 200);

        prefs.putBoolean(R.string.pref_key__is_color_set_on_line_icon, false);
        // With the setting off, the centre stays transparent.
        assertEquals(0, draw(parent).getPixel(300, 100));

        prefs.putBoolean(R.string.pref_key__is_color_set_on_line_icon, true);
        Bitmap on = draw(parent);
        // A 30% tint of 255 is 76.5, which gives 77 in the red channel.
        assertEquals(Color.rgb(77, 0, 0), on.getPixel(300, 100)); // black fill under a 30% tint
        assertEquals(Color.RED, on.getPixel(400, 196));           // lower shape, label colour
        assertEquals(0, on.getPixel(0, 199));                     // cut corner stays empty

        // The label is the colour hex. Setting it marks the view for redraw, and the next draw
        // gives 77 in the green channel instead.
        icon.setText("00FF00");
        assertTrue(icon.isDirty());
        assertEquals(Color.rgb(0, 77, 0), draw(parent).getPixel(300, 100));
    }
}
