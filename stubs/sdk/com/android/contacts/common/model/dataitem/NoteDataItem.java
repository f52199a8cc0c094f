// Stand-in for the AOSP contacts model's note row.
package com.android.contacts.common.model.dataitem;

import android.content.ContentValues;

public class NoteDataItem extends DataItem {
    NoteDataItem(ContentValues values) {
        super(values);
    }
}
