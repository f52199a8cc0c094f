// Stand-in for the AOSP contacts model's data row: its column values, typed by MIME type.
package com.android.contacts.common.model.dataitem;

import android.content.ContentValues;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.ContactsContract.Data;

public class DataItem {
    private final ContentValues values;

    DataItem(ContentValues values) {
        this.values = values;
    }

    public ContentValues getContentValues() {
        return values;
    }

    public static DataItem createFrom(ContentValues values) {
        String mimeType = values.getAsString(Data.MIMETYPE);
        if (CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mimeType)) return new PhoneDataItem(values);
        if (CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(mimeType)) return new EmailDataItem(values);
        if (CommonDataKinds.Organization.CONTENT_ITEM_TYPE.equals(mimeType)) return new OrganizationDataItem(values);
        if (CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE.equals(mimeType)) return new StructuredPostalDataItem(values);
        if (CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(mimeType)) return new StructuredNameDataItem(values);
        if (CommonDataKinds.Note.CONTENT_ITEM_TYPE.equals(mimeType)) return new NoteDataItem(values);
        // AOSP gives nicknames, websites, events, IM and other kinds their own subclasses; this
        // stub makes every other MIME type a plain DataItem.
        return new DataItem(values);
    }
}
