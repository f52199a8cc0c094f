// Stand-in for the AOSP contacts model's postal address row.
package com.android.contacts.common.model.dataitem;

import android.content.ContentValues;

public class StructuredPostalDataItem extends DataItem {
    StructuredPostalDataItem(ContentValues values) {
        super(values);
    }
}
