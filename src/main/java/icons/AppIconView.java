/*
 * Lays out one grid cell as a vertical stack of icon, then a single-line label. All sizes are
 * worked out once in the constructor from the IconConfig percentages. setConfiguredApp later fills
 * the cell from an AppInfo, loading the icon through the package manager and tinting it with the
 * configured colour.
 */
package icons;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import core.IconConfig;
import model.AppInfo;

/** One app on the home grid: its icon, tinted, over its label, sized by the IconConfig. */
public final class AppIconView extends LinearLayout {
    public final IconConfig config;
    public final ImageView iconView;
    public final TextView labelView;
    public AppInfo appInfo;
    public int iconIndex;

    public AppIconView(Context context, IconConfig config) {
        super(context);
        this.config = config;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Integer math truncates at each step. Example: width 200 at 50% gives a 100 px box,
        // height 300 at 40% gives 120, and iconPercent 60 gives min(100, 120) * 60 / 100 = 60 px.
        int boxWidth = config.width * config.widthPercent / 100;
        int boxHeight = config.height * config.heightPercent / 100;
        int iconSize = Math.min(boxWidth, boxHeight) * config.iconPercent / 100;
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(iconSize, iconSize));
        labelView = new TextView(context);
        labelView.setSingleLine(true);
        labelView.setEllipsize(TextUtils.TruncateAt.END);
        labelView.setGravity(Gravity.CENTER);
        labelView.setTypeface(config.typeface);
        // Colours are stored as hex without '#'; a malformed value makes parseColor throw here.
        labelView.setTextColor(Color.parseColor("#" + config.textColor));
        // The label's text size is a share of the height left under the icon: with the example
        // above and textPercent 30, (120 - 60) * 30 / 100 = 18 px.
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (boxHeight - iconSize) * config.textPercent / 100f);
        addView(labelView, new LayoutParams(boxWidth * config.labelPercent / 100, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the app's icon and label from the package manager. */
    public void setConfiguredApp(AppInfo appInfo) {
        this.appInfo = appInfo;
        // A null app clears the stored reference but leaves the previous label and image shown.
        if (appInfo == null) {
            return;
        }
        labelView.setText(appInfo.appName);
        try {
            // If the package is gone, the label is still set but the image and tint stay as they
            // were.
            iconView.setImageDrawable(getContext().getPackageManager().getApplicationIcon(appInfo.packageName));
            // SRC_ATOP paints the colour only where the icon has pixels, so the icon keeps its
            // outline but takes one flat colour.
            iconView.setColorFilter(Color.parseColor("#" + config.iconColor), PorterDuff.Mode.SRC_ATOP);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public void setIconIndex(int iconIndex) {
        this.iconIndex = iconIndex;
    }
}
