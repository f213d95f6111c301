/*
 * Places a direct phone call to the number in the shared dial input and then clears the field. On
 * API 23 and later it first checks the CALL_PHONE runtime permission. On older releases that
 * permission is granted at install, so it goes straight to dialling. Both paths show a toast on
 * empty input and ignore a missing call handler.
 */
package app.dialer;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lwsipl.striplauncher.R;

public final class CallClickListener implements View.OnClickListener {
    public final Context context;
    public final Activity activity;

    public CallClickListener(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (Build.VERSION.SDK_INT > 22) {
            if (ContextCompat.checkSelfPermission(context, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                // Asks for the permission with request code 23 and returns without calling; the
                // number stays in the field so a later click can dial it.
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CALL_PHONE"}, 23);
            } else {
                try {
                    if (MainPage.dialInput.getText().toString().equals("")) {
                        Toast.makeText(context, context.getResources().getString(R.string.enter_number), Toast.LENGTH_SHORT).show();
                    } else {
                        // Uri.encode escapes characters that would break the URI: "*21#" becomes
                        // "tel:*21%23", since a bare # would start a fragment.
                        Uri uri = Uri.parse("tel:" + Uri.encode(MainPage.dialInput.getText().toString()));
                        context.startActivity(new Intent("android.intent.action.CALL", uri));
                        // Runs only if startActivity returned, so a failed start keeps the number.
                        MainPage.dialInput.setText("");
                    }
                } catch (ActivityNotFoundException ignored) {
                }
            }
        } else {
            try {
                if (MainPage.dialInput.getText().toString().equals("")) {
                    Toast.makeText(context, context.getResources().getString(R.string.enter_valid_number), Toast.LENGTH_SHORT).show();
                } else {
                    Uri uri = Uri.parse("tel:" + Uri.encode(MainPage.dialInput.getText().toString()));
                    context.startActivity(new Intent("android.intent.action.CALL", uri));
                    MainPage.dialInput.setText("");
                }
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
