/*
 * Runs the four-digit PIN pad. createView builds four slots and a four-row keypad wired to one
 * listener per key. Those listeners call enterDigit and vibrateIfEnabled. The digit strings hold
 * what was typed, while the slot views' text marks which slots are filled, so enterDigit picks the
 * next slot by reading the views. On the fourth digit it resets the slots and compares the joined
 * PIN with the saved one. On a match it removes the pad before running unlockAction.
 */
package app.lock;

import android.content.Context;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import app.widget.BaseScreen;
import com.lwsipl.striplauncher.Launcher;
import com.lwsipl.striplauncher.R;
import com.lwsipl.striplauncher.utils.MyApplication;
import text.StringBuilderFactory;

/**
 * The unlock pad: four digits, compared with the saved PIN; the right PIN closes the pad and runs
 * what it guards. Slots show "_" when empty and "*" once filled.
 */
public final class PinLockScreen extends BaseScreen {
    public PinLockScreen(Runnable unlockAction) {
        this.unlockAction = unlockAction;
    }

    /** What the pad guards: the locked-apps settings or the launch of a locked app. */
    public final Runnable unlockAction;
    /**
     * The slot views' text, "_" or "*", decides where the next digit goes; the digit fields do
     * not.
     */
    public TextView firstDigitView;
    public TextView secondDigitView;
    public TextView thirdDigitView;
    public TextView fourthDigitView;
    /**
     * Not cleared after a check. After a reset all four slots show "_", so the next four keys
     * overwrite every digit before the next comparison.
     */
    public String firstDigit = "";
    public String secondDigit = "";
    public String thirdDigit = "";
    public String fourthDigit = "";

    /** The message, the four slots, the keypad 1-9, Clear, 0, Exit and the forgot-password link. */
    @Override
    public View createView() {
        LinearLayout layout = createRoot();
        addText(layout, activity.getString(R.string.enterPin));
        LinearLayout slots = new LinearLayout(activity);
        slots.setGravity(Gravity.CENTER);
        layout.addView(slots);
        firstDigitView = addText(slots, "_");
        secondDigitView = addText(slots, "_");
        thirdDigitView = addText(slots, "_");
        fourthDigitView = addText(slots, "_");
        String[] labels = {"1", "2", "3", "4", "5", "6", "7", "8", "9",
                activity.getString(R.string.clear), "0", activity.getString(R.string.exit)};
        View.OnClickListener[] listeners = {new Digit1Listener(this), new Digit2Listener(this), new Digit3Listener(this),
                new Digit4Listener(this), new Digit5Listener(this), new Digit6Listener(this), new Digit7Listener(this),
                new Digit8Listener(this), new Digit9Listener(this), new ClearDigitListener(this), new Digit0Listener(this),
                new ExitLockListener(this)};
        // row starts null and is created at i = 0, since 0 % 3 == 0, so addKeyButton always gets a
        // row.
        LinearLayout row = null;
        // Twelve labels at three per row give four rows. labels[i] and listeners[i] line up, so
        // index 9 is Clear, 10 is 0 and 11 is Exit.
        for (int i = 0; i < labels.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(activity);
                layout.addView(row);
            }
            // Each key cell is a third of the screen wide and a tenth of it high. On 1080 x 2400
            // that is 360 x 240 pixels, with a 168-pixel square key inside.
            addKeyButton(row, labels[i], activity.screenWidth / 3, activity.screenHeight / 10).setOnClickListener(listeners[i]);
        }
        addButton(layout, activity.getString(R.string.forgotPassword), new ForgotPasswordListener(this));
        return layout;
    }

    /** Fills the next empty slot; with all four filled, the right PIN unlocks, a wrong one is cleared. */
    public static void enterDigit(PinLockScreen pad, String digit) {
        // Slots are tried first to last. The else branch is reached once the first three show "*",
        // and it takes the fourth digit.
        if (ViewUtils.textEquals(pad.firstDigitView, "_")) {
            pad.firstDigit = digit;
            pad.firstDigitView.setText("*");
        } else if (ViewUtils.textEquals(pad.secondDigitView, "_")) {
            pad.secondDigit = digit;
            pad.secondDigitView.setText("*");
        } else if (ViewUtils.textEquals(pad.thirdDigitView, "_")) {
            pad.thirdDigit = digit;
            pad.thirdDigitView.setText("*");
        } else {
            pad.fourthDigit = digit;
            // Joins the four digits in slot order, so 1, 2, 3, 4 gives "1234".
            String pin = StringBuilderFactory.concat(pad.firstDigit, pad.secondDigit, pad.thirdDigit, pad.fourthDigit);
            // The slots reset before the check, so the pad is ready again whether the PIN was
            // right or wrong.
            pad.firstDigitView.setText("_");
            pad.secondDigitView.setText("_");
            pad.thirdDigitView.setText("_");
            pad.fourthDigitView.setText("_");
            if (pin.equals(pad.prefs.getPassword())) {
                // goBack removes the pad before unlockAction runs, so any screen the action shows
                // takes the pad's place on the stack.
                Launcher.instance.goBack();
                pad.unlockAction.run();
            } else {
                pad.showResult(pad.activity.getString(R.string.wrongPin));
            }
        }
    }

    /**
     * Vibrates for 100 ms when the app-vibration preference is on (true is the default passed in).
     * Any exception, such as a missing vibrator service, is printed and ignored.
     */
    public static void vibrateIfEnabled(PinLockScreen pad) {
        try {
            if (pad.prefs.getBoolean(R.string.pref_key__is_app_vib, true)) {
                Vibrator vib = (Vibrator) MyApplication.context.getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
