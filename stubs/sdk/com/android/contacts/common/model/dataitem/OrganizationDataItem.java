// Stand-in for the AOSP contacts model's organization row.
package com.android.contacts.common.model.dataitem;

import android.content.ContentValues;

public class OrganizationDataItem extends DataItem {
    OrganizationDataItem(ContentValues values) {
        super(values);
    }
}
