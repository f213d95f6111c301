package factory;

import android.content.Context;

import core.IconConfig;
import icons.AppIconView;

public final class AppIconFactory {
    /** A home-grid icon laid out by the config; style 1 is the plain icon over its label. */
    public static AppIconView create(Context context, IconConfig config, int style) {
        // The view works out its sizes from config once, in its constructor, so fill config in
        // before this call.
        return new AppIconView(context, config);
    }
}
