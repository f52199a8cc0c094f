// Stand-in for the AOSP contacts model's raw contact: its data rows.
package com.android.contacts.common.model;

import com.android.contacts.common.model.dataitem.DataItem;
import java.util.ArrayList;
import java.util.List;

public class RawContact {
    private final List<DataItem> dataItems = new ArrayList<>();

    public List<DataItem> getDataItems() {
        return dataItems;
    }
}
