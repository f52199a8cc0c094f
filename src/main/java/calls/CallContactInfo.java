/*
 * Holds what is known about the other party of a call (name, numbers, phone type label, contact
 * id, lookup key, photo URI, and emergency or voicemail flags) and fills it from a
 * contacts-provider query. withGlobalLookup turns a number into a phone-lookup URI,
 * queryContactInfo runs the query, and fromCursor reads the first row, using
 * getContactIdColumnIndex to pick the id column from the URI's shape. withEmergencyLabel and
 * withVoicemail then overwrite the name and clear the number for special numbers. formatNumber
 * derives a display string from the stored number or, failing that, the telecom number.
 */
package calls;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Log;

import app.dialer.util.NumberNormalizer;
import util.TelUriUtils;

import app.emergency.EmergencyNumber;
import app.emergency.PhoneAppInitializer;

import com.orange.phone.contact.R;

public class CallContactInfo {
    public static final String TAG = "c";
    public Drawable photo;
    public String phoneLabel;
    public String phoneTypeLabel;
    public int phoneType;
    public String name;
    public String cnapName;
    public int presentation;
    public Uri contactRef;
    public String phoneNumber;
    public String contactLookupKey;
    /**
     * Contact id from the lookup row; it stays 0 when the row has no usable id or the id is an
     * enterprise contact id.
     */
    public long contactIdOrZero;
    public int contactPresentation;
    public boolean hasPhoto;
    public String cachedNumberLabel;
    public String normalizedNumber;

    public boolean isEmergency = false;
    public boolean isVoicemail = false;
    public Uri photoUri;
    /**
     * Set only by fromCursor when the cursor has a first row; withGlobalLookup returns the info it
     * is given unchanged when this is already true.
     */
    public boolean contactFound;
    public String sipAddress;
    public String formattedNumber;
    public int contactType;
    /** Name given by the network for the caller (caller ID), shown for restricted or unknown numbers. */
    public String callerIdName;
    public String secondaryName;
    /** Drawable resource shown instead of a contact photo; 0 for none. */
    public int photoResId;

    /**
     * Fallback phone-number lookup across personal and enterprise contacts. The given info comes
     * back as is when a contact was already found, when TelUriUtils.isTelUri rejects the input, or
     * when the extracted number fails PhoneNumberUtils.isGlobalPhoneNumber. Otherwise the result
     * is a fresh info from the query, and the fields of the passed-in object are dropped.
     */
    public static CallContactInfo withGlobalLookup(Context context, String phoneNumber, CallContactInfo emptyFields) {
        Uri lookupUri;
        if (emptyFields.contactFound || !TelUriUtils.isTelUri(phoneNumber)) {
            return emptyFields;
        }
        String number = TelUriUtils.getNumberFromTelUri(phoneNumber);
        if (!PhoneNumberUtils.isGlobalPhoneNumber(number)) {
            return emptyFields;
        }
        // The number is URI-encoded before it is appended as the filter path segment, so
        // characters such as '+' or '#' reach the provider as part of the number rather than as
        // URI syntax.
        lookupUri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.ENTERPRISE_CONTENT_FILTER_URI, Uri.encode(number));
        return queryContactInfo(context, lookupUri);
    }

    /**
     * Queries the full projection (null) for the URI and hands the cursor to fromCursor, which
     * also closes it.
     */
    public static CallContactInfo queryContactInfo(Context context, Uri contactRef) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(contactRef, null, null, null, null);
        return fromCursor(context, contactRef, cursor);
    }

    /**
     * Builds a new info from the first row of the cursor only; any further rows are ignored. Each
     * column is read only when the cursor has it, so a missing column leaves that field at its
     * default. The cursor is closed here and must not be reused by the caller.
     */
    public static CallContactInfo fromCursor(Context context, Uri contactRef, Cursor cursor) {
        CallContactInfo info = new CallContactInfo();

        info.contactPresentation = 0;
        info.phoneTypeLabel = null;
        info.phoneType = 0;
        info.phoneLabel = null;
        info.photo = null;
        info.hasPhoto = false;
        info.contactFound = false;

        Log.v(TAG, "getCallerInfo() based on cursor...");
        // A null or empty cursor leaves every looked-up field unset and contactFound false;
        // contactRef is still recorded below.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                if (columnIndex != -1) {
                    info.name = cursor.getString(columnIndex);
                }
                columnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.NUMBER);
                if (columnIndex != -1) {
                    info.phoneNumber = cursor.getString(columnIndex);
                }
                columnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.NORMALIZED_NUMBER);
                if (columnIndex != -1) {
                    info.normalizedNumber = cursor.getString(columnIndex);
                }
                // The type label needs both the LABEL and TYPE columns. getTypeLabel returns the
                // custom label for the custom type and a localized type name otherwise; for
                // example, TYPE_MOBILE gives the resource string for mobile.
                int labelColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.LABEL);
                if (labelColumnIndex != -1) {
                    columnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.TYPE);
                    if (columnIndex != -1) {
                        info.phoneType = cursor.getInt(columnIndex);
                        info.phoneLabel = cursor.getString(labelColumnIndex);
                        info.phoneTypeLabel = ContactsContract.CommonDataKinds.Phone
                                .getTypeLabel(context.getResources(), info.phoneType, info.phoneLabel)
                                .toString();
                    }
                }
                // The id column depends on the URI kind: for example, a phone_lookup URI reads _id
                // and a data URI reads contact_id.
                columnIndex = getContactIdColumnIndex(contactRef, cursor);
                if (columnIndex != -1) {
                    long contactId = cursor.getLong(columnIndex);
                    // An id of 0 or an enterprise contact id is not stored, and the lookup key is
                    // then not read either, so contactIdOrZero stays 0 and contactLookupKey stays
                    // null.
                    if (contactId != 0 && !ContactsContract.Contacts.isEnterpriseContactId(contactId)) {
                        info.contactIdOrZero = contactId;
                        Log.v(TAG, "==> got info.contactIdOrZero: " + info.contactIdOrZero);

                        columnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.LOOKUP_KEY);
                        if (columnIndex != -1) {
                            info.contactLookupKey = cursor.getString(columnIndex);
                        }
                    }
                } else {
                    Log.v(TAG, "Couldn't find contactId column for " + contactRef);
                }

                columnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.PHOTO_URI);
                // A null PHOTO_URI value means no photo URI is available; Uri.parse is only called
                // on a non-null string.
                if (columnIndex != -1 && cursor.getString(columnIndex) != null) {
                    info.photoUri = Uri.parse(cursor.getString(columnIndex));
                } else {
                    info.photoUri = null;
                }
                // contactFound becomes true whenever a first row exists, even if none of the
                // expected columns were present.
                info.contactFound = true;
            }
            cursor.close();
        }

        // An empty display name is stored as null, so name is always either null or non-empty
        // after this point.
        info.name = nullIfEmpty(info.name);
        info.contactRef = contactRef;
        return info;
    }

    // Picks the cursor column holding the contact id, depending on the kind of contacts URI.
    public static int getContactIdColumnIndex(Uri contactRef, Cursor cursor) {
        Log.v(TAG, "- getColumnIndexForPersonId: contactRef URI = '" + contactRef + "'...");
        String url = contactRef.toString();
        String columnName = "contact_id";
        if (url.startsWith("content://com.android.contacts/data/phones")) {
            Log.v(TAG, "'data/phones' URI; using RawContacts.CONTACT_ID");
        } else if (url.startsWith("content://com.android.contacts/data")) {
            Log.v(TAG, "'data' URI; using Data.CONTACT_ID");
        } else if (url.startsWith("content://com.android.contacts/phone_lookup")) {
            Log.v(TAG, "'phone_lookup' URI; using PhoneLookup._ID");
            columnName = "_id";
        } else {
            Log.v(TAG, "Unexpected prefix for contactRef '" + url + "'");
            columnName = null;
        }
        int columnIndex = columnName != null ? cursor.getColumnIndex(columnName) : -1;
        Log.v(TAG, "==> Using column '" + columnName + "' (columnIndex = " + columnIndex + ") for person_id lookup...");
        return columnIndex;
    }

    /**
     * Returns null for null or a zero-length string and returns the input otherwise; a
     * whitespace-only string such as " " passes through unchanged.
     */
    public static String nullIfEmpty(String name) {
        if (name == null) {
            return null;
        }
        int length = name.length();
        if (length > 0) {
            return name;
        }
        return null;
    }

    public boolean isVoicemail() {
        return this.isVoicemail;
    }

    /**
     * Marks this info as an emergency call. The name comes from the entry that
     * PhoneAppInitializer.findNumber returns, or else from a generic label formatted with the
     * number. phoneNumber is set to null, so a later formatNumber falls back to the telecom
     * number. Returns this for chaining.
     */
    public CallContactInfo withEmergencyLabel(Context context, String number) {
        EmergencyNumber emergencyNumber = PhoneAppInitializer.findNumber(context, number);
        if (emergencyNumber != null) {
            this.name = emergencyNumber.name;
        } else {
            this.name = context.getResources().getString(R.string.generic_emergency_labelName, number);
        }
        this.phoneNumber = null;
        this.isEmergency = true;
        return this;
    }

    /**
     * Same pattern for voicemail: the name becomes the voicemail label and phoneNumber is cleared,
     * so a later formatNumber uses the telecom-supplied number.
     */
    public CallContactInfo withVoicemail(Context context) {
        this.isVoicemail = true;
        this.name = context.getString(R.string.generic_phoneNumber_voicemail_label);
        this.phoneNumber = null;
        return this;
    }

    /**
     * Uses the stored phoneNumber, or the telecom number when phoneNumber is null or empty;
     * whatever NumberNormalizer.getCountryName returns for it becomes formattedNumber.
     */
    public void formatNumber(String phoneNumberFromTelecom) {
        String toFormat = TextUtils.isEmpty(this.phoneNumber) ? phoneNumberFromTelecom : this.phoneNumber;
        this.formattedNumber = NumberNormalizer.getCountryName(toFormat);
    }

    @Override
    public String toString() {
        // Only null or non-null is printed for name and number, which keeps the actual values out
        // of the string.
        return new String().concat(" { name ").concat(this.name == null ? "null" : "non-null").concat(", phoneNumber ").concat(this.phoneNumber == null ? "null" : "non-null").concat(" }");
    }
}
