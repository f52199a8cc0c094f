// Stand-in for the AOSP contacts loader: reads a contact's raw contacts and their data rows through the contact's entities.
package com.android.contacts.common.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.provider.ContactsContract;
import com.android.contacts.common.model.dataitem.DataItem;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ContactLoader {
    private final Context context;
    private final Uri lookupUri;

    public ContactLoader(Context context, Uri lookupUri) {
        this.context = context;
        this.lookupUri = lookupUri;
    }

    /** Runs the query on the calling thread; a contact that cannot be read has no raw contacts. */
    public Contact loadInBackground() {
        Uri entities = lookupUri.buildUpon().appendPath(ContactsContract.Contacts.Entity.CONTENT_DIRECTORY).build();
        Map<Long, RawContact> rawContacts = new LinkedHashMap<>();
        try (Cursor cursor = context.getContentResolver().query(entities, null, null, null, ContactsContract.Contacts.Entity.RAW_CONTACT_ID)) {
            if (cursor != null) {
                int rawIdColumn = cursor.getColumnIndexOrThrow(ContactsContract.Contacts.Entity.RAW_CONTACT_ID);
                int dataIdColumn = cursor.getColumnIndex(ContactsContract.Contacts.Entity.DATA_ID);
                while (cursor.moveToNext()) {
                    long rawId = cursor.getLong(rawIdColumn);
                    RawContact raw = rawContacts.get(rawId);
                    if (raw == null) rawContacts.put(rawId, raw = new RawContact());
                    if (dataIdColumn >= 0 && cursor.isNull(dataIdColumn)) continue;
                    ContentValues values = new ContentValues();
                    DatabaseUtils.cursorRowToContentValues(cursor, values);
                    raw.getDataItems().add(DataItem.createFrom(values));
                }
            }
        } catch (RuntimeException e) {
            // AOSP gives Contact.forError here, marking the failure; this stub gives an empty
            // contact instead.
            return new Contact(new ArrayList<>());
        }
        return new Contact(new ArrayList<>(rawContacts.values()));
    }
}
