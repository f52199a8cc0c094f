// Stand-in for the AOSP contacts model's phone row.
package com.android.contacts.common.model.dataitem;

import android.content.ContentValues;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.PhoneNumberUtils;
import java.util.Locale;

public class PhoneDataItem extends DataItem {
    PhoneDataItem(ContentValues values) {
        super(values);
    }

    public String getNumber() {
        return getContentValues().getAsString(Phone.NUMBER);
    }

    /** The number formatted for the device's country, or as stored when it cannot be formatted. */
    public String getFormattedPhoneNumber() {
        // Formats on each call by the locale's country, unlike AOSP, which returns only what
        // computeFormattedPhoneNumber stored.
        String number = getNumber();
        if (number == null) return null;
        String formatted = PhoneNumberUtils.formatNumber(number, Locale.getDefault().getCountry());
        return formatted != null ? formatted : number;
    }

    public String getLabel() {
        return getContentValues().getAsString(Phone.LABEL);
    }
}
