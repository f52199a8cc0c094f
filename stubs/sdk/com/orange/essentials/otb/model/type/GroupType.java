// Stand-in for the trust badge library's GroupType enum (what a badge element is about).
package com.orange.essentials.otb.model.type;

public enum GroupType {
    LOCATION, STORAGE, PHONE, CONTACTS, NOTIFICATIONS, IMPROVEMENT_PROGRAM
}
