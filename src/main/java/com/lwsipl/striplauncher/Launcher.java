package com.lwsipl.striplauncher;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.glyph.AvatarFaceView;
import app.glyph.BaseColorView;
import app.glyph.BlurArcView;
import app.glyph.BubbleWallpaperView;
import app.glyph.ColorDialView;
import app.glyph.ColorPaletteView;
import app.glyph.ColorPatternView;
import app.glyph.DiamondBackgroundView;
import app.glyph.DiamondPatternView;
import app.glyph.DotGridView;
import app.glyph.ForecastIconView;
import app.glyph.GlowSketchView;
import app.glyph.GlowSpinnerView;
import app.glyph.GlyphView;
import app.glyph.GlyphView2;
import app.glyph.GridShapeView;
import app.glyph.HatchPatternView;
import app.glyph.LargePatternView;
import app.glyph.LinePatternView;
import app.glyph.MosaicView;
import app.glyph.PatternPathView;
import app.glyph.PatternView;
import app.glyph.PatternView2;
import app.glyph.RadialView;
import app.glyph.RainPatternView;
import app.glyph.RingSpinnerView;
import app.glyph.ScribbleView;
import app.glyph.SmallPatternView;
import app.glyph.SpinnerView;
import app.glyph.SunburstView;

public class Launcher extends AppCompatActivity {
    /** How many wallpaper views {@link #createWallpaper} can make. */
    public static final int WALLPAPER_COUNT = 29;

    /**
     * Makes wallpaper number {@code index} (0 to 28) at w x h in the given six-digit colour, at its
     * default brightness.
     */
    public static BaseColorView createWallpaper(Context context, int index, int w, int h, String color) {
        BaseColorView view;
        switch (index) {
            case 0: view = new AvatarFaceView(context, w, h, -1, color); break;
            case 1: view = new BlurArcView(context, w, h, -1, color); break;
            case 2: view = new BubbleWallpaperView(context, w, h, -1, color); break;
            case 3: view = new ColorDialView(context, w, h, -1, color, false); break;
            case 4: view = new ColorPaletteView(context, w, h, -1, color, false); break;
            case 5: view = new ColorPatternView(context, w, h, -1, color, false); break;
            case 6: view = new DiamondBackgroundView(context, w, h, -1, color, false); break;
            case 7: view = new DiamondPatternView(context, w, h, -1, color); break;
            case 8: view = new DotGridView(context, w, h, -1, color); break;
            case 9: view = new ForecastIconView(context, w, h, -1, color); break;
            case 10: view = new GlowSketchView(context, w, h, -1, color, false); break;
            case 11: view = new GlowSpinnerView(context, w, h, -1, color); break;
            case 12: view = new GlyphView(context, w, h, -1, color, false); break;
            case 13: view = new GlyphView2(context, w, h, -1, color); break;
            case 14: view = new GridShapeView(context, w, h, -1, color); break;
            case 15: view = new HatchPatternView(context, w, h, -1, color); break;
            case 16: view = new LargePatternView(context, w, -1, color); break;
            case 17: view = new LinePatternView(context, w, h, -1, color); break;
            case 18: view = new MosaicView(context, w, h, -1, color); break;
            case 19: view = new PatternPathView(context, w, h, -1, color, true); break;
            case 20: view = new PatternView(context, w, h, -1, color, false); break;
            case 21: view = new PatternView2(context, w, h, -1, color, false); break;
            case 22: view = new RadialView(context, w, h, -1, color, false); break;
            case 23: view = new RainPatternView(context, w, h, -1, color); break;
            case 24: view = new RingSpinnerView(context, w, h, -1, color); break;
            case 25: view = new ScribbleView(context, w, h, -1, color); break;
            case 26: view = new SmallPatternView(context, w, h, -1, color); break;
            case 27: view = new SpinnerView(context, w, h, -1, color); break;
            default: view = new SunburstView(context, w, h, -1, color); break;
        }
        view.setBrightness(view.getDefaultBrightness());
        return view;
    }
}
