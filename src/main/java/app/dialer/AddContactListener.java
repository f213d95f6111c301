/*
 * Opens the system contact editor with the dial pad's text as the "phone" extra, or shows a toast
 * when the field is empty. It reads the shared static MainPage.dialInput.
 */
package app.dialer;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import com.lwsipl.striplauncher.R;

public final class AddContactListener implements View.OnClickListener {
    public final Context context;

    public AddContactListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        // Only an empty string is rejected; any other text, even letters, is passed on.
        if (MainPage.dialInput.getText().toString().isEmpty()) {
            Toast.makeText(context, context.getResources().getString(R.string.enter_valid_number), Toast.LENGTH_SHORT).show();
        } else {
            try {
                Intent addContact = new Intent("android.intent.action.INSERT", ContactsContract.Contacts.CONTENT_URI);
                addContact.setType("vnd.android.cursor.dir/contact");
                addContact.putExtra("phone", MainPage.dialInput.getText().toString());
                context.startActivity(addContact);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
