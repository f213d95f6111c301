/*
 * Robolectric tests that drive the dialer keypad by clicking its views, found by position from the
 * static MainPage.dialInput, and check the typed text and the toasts, permission requests and
 * started activities the shadows record. keypad() builds a fresh launcher and stores it in the
 * field, so each test calls it before reading the launcher's shadow.
 */
package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.ViewGroup;

import com.lwsipl.striplauncher.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The keypad page: its keys, the call tile and the save tile. */
@RunWith(RobolectricTestRunner.class)
public class KeypadPageTest {
    /**
     * Set by keypad(); null until a test calls it.
     */
    private Launcher launcher;

    /** The keypad page's column: row 0 the number, rows 1-4 the keys, row 5 call and save. */
    private ViewGroup keypad() {
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // Page 2 is the keypad; idling lets the page's views be created before dialInput is read.
        launcher.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // dialInput sits three levels below the column of rows.
        return (ViewGroup) MainPage.dialInput.getParent().getParent().getParent();
    }

    private static void type(ViewGroup keypad, int row, int column, int times) {
        for (int i = 0; i < times; i++) {
            ((ViewGroup) keypad.getChildAt(row)).getChildAt(column).performClick();
        }
    }

    @Test
    public void keysAppendUpToFifteenBackspaceDeletesLongPressClears() {
        ViewGroup keypad = keypad();
        for (int row = 1; row <= 4; row++) {
            for (int column = 0; column < 3; column++) {
                // Pressing each of the twelve keys once, row by row, types "123456789*0#".
                type(keypad, row, column, 1);
            }
        }
        // Four more presses of "1" would make 16 characters; the fourth is dropped at the
        // 15-character limit.
        type(keypad, 1, 0, 4);
        assertEquals("123456789*0#111", MainPage.dialInput.getText().toString());

        ViewGroup input = (ViewGroup) MainPage.dialInput.getParent();
        // Child 1 beside the number is backspace: a click removes one character, a long click
        // empties the field.
        input.getChildAt(1).performClick();
        assertEquals("123456789*0#11", MainPage.dialInput.getText().toString());
        input.getChildAt(1).performLongClick();
        assertEquals("", MainPage.dialInput.getText().toString());
    }

    @Test
    public void callAsksPermissionThenNeedsNumberThenCallsAndClears() {
        ViewGroup keypad = keypad();
        // Without CALL_PHONE granted, the call tile asks for it, which Robolectric records as a
        // permission-request activity start.
        type(keypad, 5, 0, 1);
        assertEquals(Manifest.permission.CALL_PHONE,
                shadowOf(launcher).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(launcher).getNextStartedActivity().getAction());

        shadowOf(launcher.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Granted but with no number, the tile only shows a toast and starts nothing.
        type(keypad, 5, 0, 1);
        assertEquals("Enter a number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(launcher).getNextStartedActivity());

        type(keypad, 1, 0, 1);
        type(keypad, 4, 2, 1);
        // Typing "1" and "#" gives a call to tel:1#, and the field is cleared once the call
        // starts.
        type(keypad, 5, 0, 1);
        Intent call = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel", call.getData().getScheme());
        assertEquals("1#", call.getData().getSchemeSpecificPart());
        assertEquals("", MainPage.dialInput.getText().toString());
    }

    @Test
    public void saveNeedsNumberThenOpensInsertContactWithIt() {
        ViewGroup keypad = keypad();
        type(keypad, 5, 1, 1);
        assertEquals("Enter a valid number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(launcher).getNextStartedActivity());

        // Pressing key 2 twice gives "22", which the insert-contact intent carries as its phone
        // extra.
        type(keypad, 1, 1, 2);
        type(keypad, 5, 1, 1);
        Intent insert = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_TYPE, insert.getType());
        assertEquals("22", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }
}
