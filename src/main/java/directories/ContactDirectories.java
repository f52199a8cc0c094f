/*
 * Reads the contacts provider's enterprise directory table and maps each row to a DirectoryEntry,
 * so callers get personal and work-profile directories in one list.
 */
package directories;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.Directory;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the contacts directories the device offers, work profile ones included.
 */
public class ContactDirectories {
    /**
     * Column order matters: the loop reads these by position, getLong(0) for the id and
     * getString(1) and getString(2) for type and account name.
     */
    public static final String[] PROJECTION = {Directory._ID, Directory.ACCOUNT_TYPE, Directory.ACCOUNT_NAME};

    /** Every directory in the provider's order; the caller skips the local ones. Empty when the provider fails. */
    public static List<DirectoryEntry> getExternalDirectories(Context context) {
        List<DirectoryEntry> dirs = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(Directory.ENTERPRISE_CONTENT_URI, PROJECTION, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                dirs.add(new DirectoryEntry(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
            }
        } catch (RuntimeException e) {
            // Rows read before the failure are dropped, so callers get all rows or none.
            dirs.clear();
        }
        return dirs;
    }
}
