// Stand-in for the AOSP contacts model's loaded contact: its raw contacts.
package com.android.contacts.common.model;

import java.util.List;

public class Contact {
    private final List<RawContact> rawContacts;

    Contact(List<RawContact> rawContacts) {
        this.rawContacts = rawContacts;
    }

    public List<RawContact> getRawContacts() {
        return rawContacts;
    }
}
