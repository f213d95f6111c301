/*
 * Lets the user set a four-digit PIN by typing it twice on an on-screen keypad. Every digit key
 * routes through enterDigit, which stores the real digit in a string field while the slot view
 * shows "*". The slot views double as state: "_" marks an empty slot, and both enterDigit and the
 * Clear key find their target by scanning for it. When the fourth slot fills, the first PIN is
 * remembered and the pad is reset. A matching second PIN is saved through prefs, and a first-ever
 * PIN leads on to SecurityAnswerScreen.
 */
package app.lock;

import android.content.Context;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import util.HexFormat;
import text.StringBuilderFactory;

import app.widget.BaseScreen;
import com.lwsipl.striplauncher.Launcher;
import com.lwsipl.striplauncher.R;
import com.lwsipl.striplauncher.utils.MyApplication;
import ui.KeyHandler;

import java.util.Objects;

public final class PinChangeScreen extends BaseScreen implements KeyHandler {
    public LinearLayout mainLayout;
    public LinearLayout setPassLayout;
    public LinearLayout answerLayout;
    public TextView messageView;
    public TextView firstDigitView;
    public TextView secondDigitView;
    public TextView thirdDigitView;
    public TextView fourthDigitView;
    /**
     * These hold the hidden digits behind the masked slots. They are read only when the fourth
     * slot fills, and they are emptied whenever the slots are reset.
     */
    public String firstDigit = "";
    public String secondDigit = "";
    public String thirdDigit = "";
    public String fourthDigit = "";
    /**
     * Holds the first complete PIN while the user confirms it. It stays set after a mismatch, so
     * each retry is compared against the same PIN.
     */
    public String firstEntry = "";
    /**
     * True while the first entry is being collected and false during confirmation. Only a matching
     * confirmation sets it back to true.
     */
    public boolean isFirstEntry = true;
    public int digitCount;
    public int dotCount;
    public int keyWidth;
    public int keyHeight;

    /** The message, the four slots and the keypad 1-9, 0 and Clear. */
    @Override
    public View createView() {
        // Each key is a third of the screen width and a tenth of its height, so three keys fill a
        // row. For example, a 1080 by 2000 screen gives 360 by 200 keys.
        keyWidth = activity.screenWidth / 3;
        keyHeight = activity.screenHeight / 10;
        mainLayout = createRoot();
        answerLayout = new LinearLayout(activity);
        answerLayout.setGravity(Gravity.CENTER);
        mainLayout.addView(answerLayout);
        messageView = addText(answerLayout, activity.getString(R.string.enterNewPin));
        setPassLayout = new LinearLayout(activity);
        setPassLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.addView(setPassLayout);
        LinearLayout slots = new LinearLayout(activity);
        slots.setGravity(Gravity.CENTER);
        setPassLayout.addView(slots);
        firstDigitView = addText(slots, "_");
        secondDigitView = addText(slots, "_");
        thirdDigitView = addText(slots, "_");
        fourthDigitView = addText(slots, "_");
        LinearLayout row = null;
        // The ten iterations map i to the digit (i + 1) % 10, and a new row starts when i is 0, 3,
        // 6 or 9. This gives rows 1-3, 4-6 and 7-9, plus a last row holding only 0, to which Clear
        // is then added.
        for (int i = 0; i < 10; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(activity);
                setPassLayout.addView(row);
            }
            final String digit = String.valueOf((i + 1) % 10);
            addKeyButton(row, digit, keyWidth, keyHeight).setOnClickListener(v -> {
                enterDigit(this, digit);
                vibrateIfEnabled(this);
                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.image_click));
            });
        }
        // Clear empties the last filled slot.
        addKeyButton(row, activity.getString(R.string.clear), keyWidth, keyHeight).setOnClickListener(v -> {
            // The scan runs from the fourth slot down and stops after the first reset, so one tap
            // removes one digit. When all slots show "_", nothing changes, but the tap still
            // vibrates and animates.
            for (TextView slot : new TextView[]{fourthDigitView, thirdDigitView, secondDigitView, firstDigitView}) {
                if (!ViewUtils.textEquals(slot, "_")) {
                    slot.setText("_");
                    break;
                }
            }
            vibrateIfEnabled(this);
            v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.image_click));
        });
        return mainLayout;
    }

    @Override
    public boolean onKeyDown() {
        HexFormat.hideKeyboard();
        return false;
    }

    @Override
    public boolean onKeyBack() {
        Launcher.instance.goBack();
        Launcher.instance.goBack();
        return true;
    }

    // The first complete PIN is kept and must be entered again; a matching second entry saves it.
    public static void enterDigit(PinChangeScreen screen, String digit) {
        // The digit goes into the leftmost slot still showing "_", filling left to right. That
        // slot is masked with "*" while the real digit stays in its string field.
        if (ViewUtils.textEquals(screen.firstDigitView, "_")) {
            screen.firstDigit = digit;
            screen.firstDigitView.setText("*");
        } else if (ViewUtils.textEquals(screen.secondDigitView, "_")) {
            screen.secondDigit = digit;
            screen.secondDigitView.setText("*");
        } else if (ViewUtils.textEquals(screen.thirdDigitView, "_")) {
            screen.thirdDigit = digit;
            screen.thirdDigitView.setText("*");
        } else if (ViewUtils.textEquals(screen.fourthDigitView, "_")) {
            screen.fourthDigit = digit;
            screen.fourthDigitView.setText("*");
        }
        // This check runs after every digit and acts once the fourth slot is filled. Every branch
        // below empties the slots again, so the pad never stays full. For example, four digits are
        // kept as firstEntry and the prompt changes; if the next four differ, the mismatch branch
        // clears the slots and the user confirms again against that same firstEntry.
        if (!ViewUtils.textEquals(screen.fourthDigitView, "_")) {
            String pin = StringBuilderFactory.concat(screen.firstDigit, screen.secondDigit, screen.thirdDigit, screen.fourthDigit);
            if (screen.isFirstEntry) {
                screen.firstEntry = pin;
                screen.firstDigit = "";
                screen.secondDigit = "";
                screen.thirdDigit = "";
                screen.fourthDigit = "";
                screen.firstDigitView.setText("_");
                screen.secondDigitView.setText("_");
                screen.thirdDigitView.setText("_");
                screen.fourthDigitView.setText("_");
                StringBuilderFactory.setText(screen.activity, R.string.enterAgain, screen.messageView);
                HexFormat.styleText(screen.messageView, 14, screen.textColor, screen.typeface, screen.fontStyle, 0);
                screen.isFirstEntry = false;
            } else {
                // On a matching second entry, the PIN is saved and all entry state is reset, so a
                // later pass through this screen starts again from the first entry.
                if (screen.firstEntry.equals(pin)) {
                    screen.prefs.savePassword(pin);
                    screen.isFirstEntry = true;
                    screen.firstEntry = "";
                    screen.firstDigit = "";
                    screen.secondDigit = "";
                    screen.thirdDigit = "";
                    screen.fourthDigit = "";
                    screen.firstDigitView.setText("_");
                    screen.secondDigitView.setText("_");
                    screen.thirdDigitView.setText("_");
                    screen.fourthDigitView.setText("_");
                    Toast.makeText(screen.activity, screen.activity.getResources().getString(R.string.passChanged), Toast.LENGTH_SHORT).show();
                    screen.setPassLayout.setVisibility(View.GONE);
                    screen.answerLayout.setVisibility(View.GONE);
                    screen.mainLayout.setVisibility(View.VISIBLE);
                    screen.showResult(screen.activity.getResources().getString(R.string.passChanged));
                    // A first PIN goes on to the security answer, which this screen gives way to.
                    if (!screen.prefs.getBoolean(R.string.pref_key__is_app_lock_done, false)) {
                        Launcher.instance.goBack();
                        HexFormat.showScreen(new SecurityAnswerScreen().createView(), "SECURITY_ANSWER");
                    }
                } else {
                    // On a mismatch only the four digits and the slots are cleared. firstEntry and
                    // isFirstEntry are left unchanged, so the next four digits are again checked
                    // as a confirmation.
                    screen.firstDigit = "";
                    screen.secondDigit = "";
                    screen.thirdDigit = "";
                    screen.fourthDigit = "";
                    screen.firstDigitView.setText("_");
                    screen.secondDigitView.setText("_");
                    screen.thirdDigitView.setText("_");
                    screen.fourthDigitView.setText("_");
                    Toast.makeText(screen.activity, screen.activity.getResources().getString(R.string.passDoesNotMatch), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Vibrates for 100 milliseconds when the vibration preference is true or has never been set. A
     * null screen fails in requireNonNull before the try block. Any exception inside the try is
     * only printed, so a failing vibrator service never interrupts key handling.
     */
    public static void vibrateIfEnabled(PinChangeScreen screen) {
        Objects.requireNonNull(screen);
        try {
            if (screen.prefs.getBoolean(R.string.pref_key__is_app_vib, true)) {
                Vibrator vib = (Vibrator) MyApplication.context.getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
