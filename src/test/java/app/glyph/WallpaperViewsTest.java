package app.glyph;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Random;

import com.lwsipl.striplauncher.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Every wallpaper, made as the launcher makes it, draws its colour and follows its brightness. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperViewsTest {
    /** Magenta: no palette holds it, and over black it keeps red = blue and green = 0. */
    private static final String COLOR = "ff00ff";

    /**
     * Exact measure specs and a layout give the view its size before drawing; the black ground
     * makes every pixel the view leaves unpainted read as black.
     */
    private static Bitmap draw(View view, int w, int h) {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLACK);
        view.draw(new Canvas(b));
        return b;
    }

    /** Counts pixels of the given magenta hue (any brightness) on the black ground. */
    private static int magentaPixels(Bitmap b) {
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        int n = 0;
        for (int c : px) {
            int r = Color.red(c), g = Color.green(c), bl = Color.blue(c);
            // A pixel counts when red and blue are at least 4, green is at most a quarter of the
            // smaller, and red and blue differ by at most an eighth of the larger plus 1; e.g.
            // (120, 20, 128) counts, as 80 ≤ 120 and 64 ≤ 136.
            if (r >= 4 && bl >= 4 && g * 4 <= Math.min(r, bl) && Math.abs(r - bl) * 8 <= Math.max(r, bl) + 8) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void everyWallpaperDrawsItsColourAndFollowsBrightness() {
        Context context = RuntimeEnvironment.getApplication();
        int[][] sizes = {{400, 800}, {720, 1280}};
        // Failures are collected rather than asserted at once, so one run names every wallpaper
        // and size that fails.
        StringBuilder failures = new StringBuilder();
        for (int i = 0; i < Launcher.WALLPAPER_COUNT; i++) {
            for (int[] s : sizes) {
                String at = "wallpaper " + i + " at " + s[0] + "x" + s[1];
                try {
                    BaseColorView view = Launcher.createWallpaper(context, i, s[0], s[1], COLOR);
                    Bitmap first = draw(view, s[0], s[1]);
                    if (magentaPixels(first) == 0) {
                        failures.append(at).append(" (").append(view.getClass().getSimpleName())
                                .append("): no pixels of colour ").append(COLOR).append('\n');
                    }
                    // The level is 40 above the default so a change can show, and it is capped at
                    // 255; sameAs compares pixels, so the new level must alter at least one.
                    int level = Math.min(255, view.getDefaultBrightness() + 40);
                    view.setBrightness(level);
                    if (draw(view, s[0], s[1]).sameAs(first)) {
                        failures.append(at).append(" (").append(view.getClass().getSimpleName())
                                .append("): brightness ").append(level).append(" draws the same\n");
                    }
                } catch (RuntimeException e) {
                    failures.append(at).append(": threw ").append(e).append('\n');
                }
            }
        }
        assertTrue(failures.toString(), failures.length() == 0);
    }

    /** Drawing a frame leaves nothing behind that changes the next one. */
    @Test
    public void laterFramesDrawLikeTheFirst() {
        Context context = RuntimeEnvironment.getApplication();
        StringBuilder failures = new StringBuilder();
        // ColorDialView draws nothing random; PatternView's random text is replayed from one seed.
        BaseColorView dial = Launcher.createWallpaper(context, 3, 400, 800, COLOR);
        if (!draw(dial, 400, 800).sameAs(draw(dial, 400, 800))) {
            failures.append("ColorDialView: the second frame differs from the first\n");
        }
        PatternView pattern = (PatternView) Launcher.createWallpaper(context, 20, 400, 800, COLOR);
        // Each draw gets a fresh generator with the same seed, so both frames see the same random
        // sequence.
        pattern.random = new Random(1);
        Bitmap first = draw(pattern, 400, 800);
        pattern.random = new Random(1);
        if (!draw(pattern, 400, 800).sameAs(first)) {
            failures.append("PatternView: the second frame differs from the first\n");
        }
        // The bubbles move every frame, so check the paint the next frame's background dots use.
        BubbleWallpaperView bubbles = (BubbleWallpaperView) Launcher.createWallpaper(context, 2, 400, 800, COLOR);
        // After one frame, the fill paint must carry no mask filter.
        draw(bubbles, 400, 800);
        if (bubbles.fillPaint.getMaskFilter() != null) {
            failures.append("BubbleWallpaperView: the background dots' paint keeps the bubbles' blur\n");
        }
        assertTrue(failures.toString(), failures.length() == 0);
    }

    /**
     * Built from a preset (palette index 0, no colour of its own) or from its colour alone (index
     * -1), and drawn before any brightness is set; and made too small for one unit of its
     * pattern: every wallpaper draws, follows brightness and returns. Each view runs on a thread
     * of its own, so one that never returns is stopped and reported.
     */
    @Test
    @SuppressWarnings("removal")
    public void presetsColoursAndTinySizesDrawWithoutFailing() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        StringBuilder failures = new StringBuilder();
        for (int i = 0; i < Launcher.WALLPAPER_COUNT; i++) {
            // Copied so the lambda can capture it.
            int index = i;
            // Built at 1x1 only to learn the class; taking constructor 0 relies on the class
            // having one public constructor, as getConstructors gives no set order.
            Constructor<?> constructor = Launcher.createWallpaper(context, i, 1, 1, COLOR).getClass().getConstructors()[0];
            String name = constructor.getDeclaringClass().getSimpleName();
            // Filled on the worker thread and read only after join, which makes its writes visible
            // here.
            StringBuilder found = new StringBuilder();
            Thread thread = new Thread(() -> {
                Class<?>[] types = constructor.getParameterTypes();
                for (String colour : new String[] {null, COLOR}) {
                    Object[] args = new Object[types.length];
                    int[] sizes = {400, 800};
                    for (int a = 0, n = 0; a < types.length; a++) {
                        // The number just before the colour is the palette index; the numbers
                        // before it are the width and height, int or float.
                        if (types[a] == Context.class) {
                            args[a] = context;
                        } else if (types[a] == boolean.class) {
                            args[a] = false;
                        } else if (types[a] == String.class) {
                            args[a] = colour;
                        } else {
                            // A number followed by the colour gets the palette index, 0 for a
                            // preset or -1 for a colour; earlier numbers take 400, then 800. For
                            // (Context, int, int, int, String) that is 400, 800, index. A number
                            // must never be the last parameter.
                            int value = types[a + 1] != String.class ? sizes[n++] : colour == null ? 0 : -1;
                            // The casts to Object keep the int from being promoted to float, which
                            // newInstance would reject for an int parameter.
                            args[a] = types[a] == float.class ? (Object) (float) value : (Object) value;
                        }
                    }
                    try {
                        BaseColorView view = (BaseColorView) constructor.newInstance(args);
                        draw(view, 400, 800);
                        // Not capped here, so the level may exceed 255.
                        view.setBrightness(view.getDefaultBrightness() + 40);
                        draw(view, 400, 800);
                    } catch (ReflectiveOperationException | RuntimeException e) {
                        found.append(colour == null ? " from a preset" : " from its colour").append(" threw ")
                                .append(e instanceof InvocationTargetException ? e.getCause() : e);
                    }
                }
                // At 0 px a view may refuse to be built (a blur needs a radius), but none may hang.
                for (int size : new int[] {0, 30}) {
                    int mark = found.length();
                    // If the draw hangs and the thread is stopped, this text stays to name the
                    // size; on return it is cut off again.
                    found.append(" at ").append(size).append(" px"); // kept if the draw never returns
                    try {
                        draw(Launcher.createWallpaper(context, index, size, size, COLOR), 30, 30);
                        found.setLength(mark);
                    } catch (RuntimeException e) {
                        if (size == 0) {
                            // Only at 0 px may building or drawing fail.
                            found.setLength(mark);
                        } else {
                            found.append(" threw ").append(e);
                        }
                    }
                }
            });
            // A daemon thread cannot keep the JVM running if it never ends.
            thread.setDaemon(true);
            thread.start();
            // Ten seconds cover all of one wallpaper's builds and draws.
            thread.join(10000);
            if (thread.isAlive()) {
                thread.stop();
                // Waits until the thread has ended, so found is no longer being written when it is
                // read.
                thread.join();
                failures.append(name).append(found).append(" did not return\n");
            } else if (found.length() > 0) {
                failures.append(name).append(found).append('\n');
            }
        }
        assertTrue(failures.toString(), failures.length() == 0);
    }
}
