/*
 * Drives the launcher's app-lock screens in Robolectric by clicking rendered views by their text,
 * then checks toasts, stored preferences and which screen is on top. Each test starts through
 * openAppLock with a saved PIN. An empty PIN leads straight to PinChangeScreen, and "1234" leads
 * to PinLockScreen. click and find search only the topmost child of launcher.screenLayer, and top
 * reads that child's tag, so the tests expect each screen object to be stored as the tag of its
 * view. PrefsStore is a shared singleton, and tests write to it directly to set up state such as
 * the security answer or the vibration switch.
 */
package app.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lwsipl.striplauncher.Launcher;
import com.lwsipl.striplauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import prefs.PrefsStore;
import util.HexFormat;

/** The app lock in the running launcher: set a PIN, answer, lock an app, unlock. */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    /** Starts the launcher and picks "App lock" in its edit menu. */
    private static Launcher openAppLock(String savedPin) {
        // setup() takes the activity through create, start and resume, so its views and
        // screenLayer exist before the edit menu is shown.
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // The PIN is saved after the launcher starts but before the menu item is picked, so the
        // app-lock entry sees it when it decides which screen to open.
        PrefsStore.getInstance().savePassword(savedPin);
        launcher.showEditMenu();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // The item is chosen by the position of its label among the dialog items; if "App lock"
        // were absent, indexOf would give -1.
        shadowOf(menu).clickOnItem(Arrays.asList(shadowOf(menu).getItems()).indexOf("App lock"));
        return launcher;
    }

    /**
     * The top screen is the last child of screenLayer. At least one screen must be shown, because
     * getChildAt(-1) returns null and getTag would then throw.
     */
    private static Object top(Launcher launcher) {
        return launcher.screenLayer.getChildAt(launcher.screenLayer.getChildCount() - 1).getTag();
    }

    /**
     * Depth-first search that returns the first TextView whose text matches exactly, or null.
     * Buttons are TextViews, so they match as well.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        // The loop condition repeats the instanceof test, so a leaf view never enters the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the key or button showing the text on the top screen. */
    private static void click(Launcher launcher, String... texts) {
        // Each text is looked up again on the current top screen. A click that replaces the
        // screen, such as the last digit of a PIN, is therefore seen by the next text.
        for (String text : texts) {
            View view = find(launcher.screenLayer.getChildAt(launcher.screenLayer.getChildCount() - 1), text);
            // A label may have no listener of its own, so the walk climbs to the nearest clickable
            // ancestor. A missing text leaves view null, and the test fails here.
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
            view.performClick();
        }
    }

    private static void back(Launcher launcher) {
        // Only ACTION_DOWN is sent, and the tests rely on that alone to pop the top screen.
        launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void firstPinMustBeEnteredTwiceAlike() {
        Launcher launcher = openAppLock("");
        assertTrue(top(launcher) instanceof PinChangeScreen);
        // Four digits make the new PIN, and the next four are a confirmation that differs, 1243
        // against 1234.
        click(launcher, "1", "2", "3", "4", "1", "2", "4", "3");
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());
        // A mismatch stores nothing.
        assertEquals("", PrefsStore.getInstance().getPassword());
        // Only four more digits are needed, so the screen keeps the first entry and asks again
        // only for the confirmation.
        click(launcher, "1", "2", "3", "4");
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        assertEquals("1234", PrefsStore.getInstance().getPassword());
    }

    @Test
    public void answerIsRequiredThenLockedAppsShow() {
        Launcher launcher = openAppLock("");
        // A matching first PIN is followed by SecurityAnswerScreen on top.
        click(launcher, "1", "2", "3", "4", "1", "2", "3", "4");
        SecurityAnswerScreen answer = (SecurityAnswerScreen) top(launcher);
        // Saving with an empty answer gives a toast and keeps the same screen.
        click(launcher, "Save");
        assertEquals("Please provide an answer", ShadowToast.getTextOfLatestToast());
        // The answer is set on the field directly rather than typed through a keyboard.
        answer.answerInput.setText("blue");
        click(launcher, "Save");
        PrefsStore prefs = PrefsStore.getInstance();
        assertEquals("blue", prefs.getString(R.string.pref_key__saved_security_answer, ""));
        assertTrue(prefs.getBoolean(R.string.pref_key__is_app_lock_done, false));
        // Saving the answer marks setup done and opens LockedAppSettings. One back then empties
        // the layer, so no PIN screen is left underneath.
        assertTrue(top(launcher) instanceof LockedAppSettings);
        back(launcher);
        assertEquals(0, launcher.screenLayer.getChildCount());
    }

    @Test
    public void lockedAppStartsOnlyAfterTheRightPin() throws Exception {
        Launcher launcher = openAppLock("1234");
        ComponentName app = new ComponentName("lock.test.app", "lock.test.app.Main");
        // Registers a launchable activity with a label, so it can be found as a row by that label.
        shadowOf(launcher.getPackageManager()).addActivityIfNotPresent(app).nonLocalizedLabel = "Locked one";
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(launcher.getPackageManager()).addIntentFilterForActivity(app, filter);
        // The correct PIN opens the settings. The row is searched on the first child of
        // screenLayer, and clicking it locks the app.
        click(launcher, "1", "2", "3", "4");
        find(launcher.screenLayer.getChildAt(0), "Locked one").performClick();
        back(launcher);

        // Opening the locked package puts a PinLockScreen on top instead of starting it.
        HexFormat.openPackage("lock.test.app");
        assertTrue(top(launcher) instanceof PinLockScreen);
        // A wrong PIN shows the message, resets the first slot to "_" and starts nothing.
        click(launcher, "1", "1", "1", "1");
        PinLockScreen pad = (PinLockScreen) top(launcher);
        assertEquals("Wrong PIN", pad.resultView.getText().toString());
        assertEquals("_", pad.firstDigitView.getText().toString());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // The right PIN starts exactly the registered component and removes every screen.
        click(launcher, "1", "2", "3", "4");
        assertEquals(app, shadowOf(launcher).getNextStartedActivity().getComponent());
        assertEquals(0, launcher.screenLayer.getChildCount());
    }

    @Test
    public void clearExitAndVibrationSetting() {
        Launcher launcher = openAppLock("1234");
        PinLockScreen pad = (PinLockScreen) top(launcher);
        // Vibration is switched off before the key presses, so none of them should vibrate.
        PrefsStore.getInstance().putBoolean(R.string.pref_key__is_app_vib, false);
        // After 1 and 2, Clear removes only the last digit: the first slot still shows "*" and the
        // second is back to "_".
        click(launcher, "1", "2", "Clear");
        assertEquals("*", pad.firstDigitView.getText().toString());
        assertEquals("_", pad.secondDigitView.getText().toString());
        Vibrator vibrator = (Vibrator) launcher.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
        // Vibration is switched back on and the pager is moved away from page 3. The checks below
        // can then see that Exit vibrates for 100 ms and returns the pager to page 3.
        PrefsStore.getInstance().putBoolean(R.string.pref_key__is_app_vib, true);
        launcher.viewPager.setCurrentItem(0);
        click(launcher, "Exit");
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
        assertEquals(0, launcher.screenLayer.getChildCount());
        assertEquals(3, launcher.viewPager.getCurrentItem());
    }

    @Test
    public void forgotPasswordNeedsTheSavedAnswer() {
        Launcher launcher = openAppLock("1234");
        // The answer and the done flag are written directly, which skips the setup screens.
        PrefsStore.getInstance().putString(R.string.pref_key__saved_security_answer, "blue");
        PrefsStore.getInstance().putBoolean(R.string.pref_key__is_app_lock_done, true);
        click(launcher, "Forgot password?");
        ForgotPasswordScreen forgot = (ForgotPasswordScreen) top(launcher);
        // A wrong answer is reported in resultView, and the screen stays open.
        forgot.answerInput.setText("red");
        click(launcher, "OK");
        assertEquals("Wrong answer", forgot.resultView.getText().toString());
        forgot.answerInput.setText("blue");
        click(launcher, "OK");
        // The right answer leads to PinChangeScreen. The new PIN, typed twice, replaces 1234, and
        // PinChangeScreen is still on top afterwards.
        click(launcher, "5", "6", "7", "8", "5", "6", "7", "8");
        assertEquals("5678", PrefsStore.getInstance().getPassword());
        assertTrue(top(launcher) instanceof PinChangeScreen);
    }

    @Test
    public void backOnPinChangeLeavesItAndTheScreenUnder() {
        Launcher launcher = openAppLock("1234");
        PrefsStore.getInstance().putString(R.string.pref_key__saved_security_answer, "blue");
        // Here the done flag is not set; only the answer is stored.
        click(launcher, "Forgot password?");
        ((ForgotPasswordScreen) top(launcher)).answerInput.setText("blue");
        click(launcher, "OK");
        // Back from the PIN change reached through the forgot-password path returns to the lock
        // pad. The static Launcher.viewStack then holds a single entry.
        back(launcher);
        assertTrue(top(launcher) instanceof PinLockScreen);
        assertEquals(1, Launcher.viewStack.size());
    }
}
