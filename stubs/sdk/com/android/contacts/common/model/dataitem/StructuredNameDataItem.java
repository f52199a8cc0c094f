// Stand-in for the AOSP contacts model's structured name row.
package com.android.contacts.common.model.dataitem;

import android.content.ContentValues;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

/**
 * Unlike the AOSP class, this stub gives no prefix, suffix, display or phonetic names.
 */
public class StructuredNameDataItem extends DataItem {
    StructuredNameDataItem(ContentValues values) {
        super(values);
    }

    public String getGivenName() {
        return getContentValues().getAsString(StructuredName.GIVEN_NAME);
    }

    public String getFamilyName() {
        return getContentValues().getAsString(StructuredName.FAMILY_NAME);
    }

    public String getMiddleName() {
        return getContentValues().getAsString(StructuredName.MIDDLE_NAME);
    }
}
