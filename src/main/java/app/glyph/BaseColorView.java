package app.glyph;

import android.content.Context;
import android.view.View;

import java.util.List;

/** A wallpaper view: a palette to pick from, and a brightness (alpha) level for its colours. */
public abstract class BaseColorView extends View {
    public BaseColorView(Context context) {
        super(context);
    }

    /**
     * Each entry is one palette of colour strings, indexed by a constructor's colour index.
     */
    public abstract List<String[]> getPossibleColorList();

    public abstract int getDefaultBrightness();

    /**
     * Takes an alpha and rebuilds the palette from it.
     */
    public abstract void setBrightness(int brightness);

    public abstract void release();
}
