package app.widget;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lwsipl.striplauncher.Launcher;

import prefs.PrefsStore;
import util.HexFormat;

/** A screen shown over the home, in the launcher's colours; createView builds its view. */
public abstract class BaseScreen {
    /**
     * These initializers run in order and read Launcher.instance, so a screen can only be built
     * after the launcher's onCreate has set it.
     */
    public final Launcher activity = Launcher.instance;
    public final PrefsStore prefs = PrefsStore.getInstance();
    public final String textColor = activity.textColor();
    public final Typeface typeface = activity.typeface();
    public final int fontStyle = Typeface.NORMAL;
    public final int padding = activity.unit;
    public final String borderColor = activity.hexColor();
    /** The message line that showResult fills, at the top of the screen. */
    public final TextView resultView = new TextView(activity);

    public abstract View createView();

    /** Shows the message in the screen's message line. */
    public void showResult(String message) {
        resultView.setText(message);
    }

    /**
     * The screen's root: a column over a black fill that keeps taps from the home under it, with
     * the message line on top; it carries this screen as its tag, so the launcher hands it the
     * keys when this screen is a KeyHandler.
     */
    public LinearLayout createRoot() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.BLACK);
        root.setClickable(true);
        root.setTag(this);
        HexFormat.styleText(resultView, 16, textColor, typeface, fontStyle, padding);
        resultView.setGravity(Gravity.CENTER);
        root.addView(resultView);
        return root;
    }

    /** Adds a line of text in the screen's style. */
    public TextView addText(LinearLayout parent, String text) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        HexFormat.styleText(textView, 16, textColor, typeface, fontStyle, padding);
        parent.addView(textView);
        return textView;
    }

    /** Adds a text button with a border in the theme colour. */
    public TextView addButton(LinearLayout parent, String text, View.OnClickListener listener) {
        TextView button = addText(parent, text);
        // The border width is a third of the launcher unit: a 1080 px wide screen gives unit 21
        // and a 7 px border.
        HexFormat.setBorder(button, borderColor, padding / 3);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * Builds one keypad cell of the given size; the grey key inside is square at 70% of the cell
     * height, e.g. 100 px high gives a 70×70 key.
     */
    public LinearLayout addKeyButton(final LinearLayout buttonLayout, final String text, int widthSize, int heightSize) {
        LinearLayout keyLayout = new LinearLayout(this.activity);
        keyLayout.setLayoutParams(new LinearLayout.LayoutParams(widthSize, heightSize));
        keyLayout.setGravity(Gravity.CENTER);
        keyLayout.setOrientation(LinearLayout.VERTICAL);
        // The cell padding equals the launcher unit and sits inside the fixed cell size.
        int space = this.padding;
        keyLayout.setPadding(space, space, space, space);
        buttonLayout.addView(keyLayout);
        TextView button = new TextView(this.activity);
        button.setLayoutParams(new LinearLayout.LayoutParams(heightSize * 70 / 100, heightSize * 70 / 100));
        button.setText(text);
        // The text padding is 0 because the key already has a fixed square size.
        HexFormat.styleText(button, 18, this.textColor, this.typeface, this.fontStyle, 0);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundColor(Color.GRAY);
        HexFormat.setBorder(button, this.borderColor, this.padding / 3);
        keyLayout.addView(button);
        return keyLayout;
    }
}
