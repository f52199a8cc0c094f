/*
 * Answers whether a number matches a contact with three states: true or false from a PhoneLookup
 * query, or null when permission, unlock state or a failing query prevent an answer.
 */
package app.dialer.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

public class ContactsLookup {
    public static final String TAG = "a";

    /**
     * Returns whether a phone number belongs to the user's address book.
     * @return null = unknown
     */
    public static Boolean isInAddressBook(Context context, String number) {
        // An empty or null number can't match, so it is a definite false rather than unknown.
        if (TextUtils.isEmpty(number)) {
            return Boolean.FALSE;
        }
        if (context.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        if (!UserUnlockState.isUserUnlocked(context)) {
            return null;
        }
        // Uri.encode keeps characters such as '+' or '#' from breaking the filter path segment.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(number));
        String[] projection = { ContactsContract.PhoneLookup.DISPLAY_NAME };
        try (Cursor c = context.getContentResolver().query(uri, projection, null, null, null)) {
            return c != null && c.getCount() > 0;
        } catch (RuntimeException e) {
            Log.e(TAG, "isNumberInTheAddressBookForEndCallReport failed", e);
            return null;
        }
    }
}
