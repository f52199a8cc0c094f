// Stand-in for the AOSP contacts model's email row.
package com.android.contacts.common.model.dataitem;

import android.content.ContentValues;
import android.provider.ContactsContract.CommonDataKinds.Email;

public class EmailDataItem extends DataItem {
    EmailDataItem(ContentValues values) {
        super(values);
    }

    public String getAddress() {
        return getContentValues().getAsString(Email.ADDRESS);
    }
}
