/*
 * Models one device contact read from the Android contacts provider, with a column list and cursor
 * mapper for each of three queries: phone search, lookup by number and alphabetical index. Each
 * column array in the companion object must match the cursor that its factory reads. The search
 * factory reads Phone columns, the lookup factory reads PhoneLookup columns, and the index factory
 * reads only the display name. Each factory builds a Contact with exactly one number, and
 * flattenPhoneNumber merges several such rows into one Contact.
 */
package com.orange.omnis.library.contact.domain

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Contacts
import android.provider.ContactsContract.PhoneLookup
import android.text.TextUtils

data class Contact(
    val lookupKey: String? = null,
    val displayName: String,
    val photoThumbnailUri: Uri? = null,
    val photoUri: Uri? = null,
    val photoId: Long = 0,
    val phoneNumbers: List<PhoneNumber>
) {

    /**
     * Leaves out the lookup key and photos, and uses the default label and type; for example
     * Contact("Ann", "0612") holds PhoneNumber("0612", null, 0).
     */
    constructor(name: String, phoneNumber: String) : this(phoneNumbers = listOf(PhoneNumber(phoneNumber)), displayName = name)

    /**
     * Builds a VIEW intent from the lookup URI with lookupKey appended; the caller must start it.
     */
    fun openContactIntent(): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = ContactsContract.Contacts.CONTENT_LOOKUP_URI.buildUpon().appendPath(lookupKey).build()
        return intent
    }

    override fun toString(): String {
        return "Contact $displayName $lookupKey"
    }

    companion object {
        /**
         * The search factory reads these columns by name, so dropping one makes getColumnIndex
         * return -1.
         */
        val searchContactProjection = arrayOf(
            Phone.DISPLAY_NAME_PRIMARY, // display_name
            Phone.LOOKUP_KEY, // lookup
            Contacts.PHOTO_URI, // photo_uri
            Contacts.PHOTO_THUMBNAIL_URI, // photo_thumb_uri
            Phone.PHOTO_ID, // photo_id
            Phone.NORMALIZED_NUMBER, // data4
            Phone.NUMBER, // data1
            Phone.TYPE, // data2
            Phone.LABEL // data3
        )

        /**
         * Holds just the name and lookup key, which are enough for createIndexFromCursor.
         */
        val indexProjection = arrayOf(
            Phone.DISPLAY_NAME_PRIMARY, // display_name
            Phone.LOOKUP_KEY // lookup
        )

        /**
         * These are the columns createGetContactFromCursor reads; its number fields use
         * PhoneLookup column names.
         */
        val getContactProjection = arrayOf(
            Phone.DISPLAY_NAME_PRIMARY, // display_name
            Phone.LOOKUP_KEY, // lookup
            Contacts.PHOTO_URI, // photo_uri
            Contacts.PHOTO_THUMBNAIL_URI, // photo_thumb_uri
            Phone.PHOTO_ID, // photo_id
            PhoneLookup.NORMALIZED_NUMBER, // normalized_number
            PhoneLookup.NUMBER, // number
            PhoneLookup.TYPE, // type
            PhoneLookup.LABEL // label
        )

        /**
         * Uses the normalized number when that column is non-null and the raw number otherwise,
         * and parses photo strings only when they are present.
         */
        fun createSearchContactFromCursor(phoneCursor: Cursor): Contact {
            return Contact(
                lookupKey = phoneCursor.getString(phoneCursor.getColumnIndex(Phone.LOOKUP_KEY)), // lookup
                displayName = phoneCursor.getString(phoneCursor.getColumnIndex(Phone.DISPLAY_NAME_PRIMARY)), // display_name
                photoUri = phoneCursor.getString(phoneCursor.getColumnIndex(Contacts.PHOTO_URI))?.let { Uri.parse(it) }, // photo_uri,
                photoThumbnailUri = phoneCursor.getString(phoneCursor.getColumnIndex(Contacts.PHOTO_THUMBNAIL_URI))?.let { Uri.parse(it) }, // photo_thumb_uri
                photoId = phoneCursor.getLong(phoneCursor.getColumnIndex(Phone.PHOTO_ID)), // photo_id
                phoneNumbers = listOf(
                    PhoneNumber(
                        number = phoneCursor.getString(phoneCursor.getColumnIndex(Phone.NORMALIZED_NUMBER)) ?: phoneCursor.getString(phoneCursor.getColumnIndex(Phone.NUMBER)),
                        type = phoneCursor.getInt(phoneCursor.getColumnIndex(Phone.TYPE)), // data2
                        label = phoneCursor.getString(phoneCursor.getColumnIndex(Phone.LABEL)) // data3
                    )
                )
            )
        }

        fun createGetContactFromCursor(phoneCursor: Cursor): Contact {
            return Contact(
                lookupKey = phoneCursor.getString(phoneCursor.getColumnIndex(Phone.LOOKUP_KEY)), // lookup
                displayName = phoneCursor.getString(phoneCursor.getColumnIndex(Phone.DISPLAY_NAME_PRIMARY)), // display_name
                photoUri = phoneCursor.getString(phoneCursor.getColumnIndex(Contacts.PHOTO_URI))?.let { Uri.parse(it) }, // photo_uri,
                photoThumbnailUri = phoneCursor.getString(phoneCursor.getColumnIndex(Contacts.PHOTO_THUMBNAIL_URI))?.let { Uri.parse(it) }, // photo_thumb_uri
                photoId = phoneCursor.getLong(phoneCursor.getColumnIndex(Phone.PHOTO_ID)), // photo_id
                phoneNumbers = listOf(
                    PhoneNumber(
                        number = phoneCursor.getString(phoneCursor.getColumnIndex(PhoneLookup.NORMALIZED_NUMBER)) ?: phoneCursor.getString(phoneCursor.getColumnIndex(PhoneLookup.NUMBER)),
                        type = phoneCursor.getInt(phoneCursor.getColumnIndex(PhoneLookup.TYPE)), // type
                        label = phoneCursor.getString(phoneCursor.getColumnIndex(PhoneLookup.LABEL)) // label
                    )
                )
            )
        }

        /**
         * Returns the first character of the display name, for example "A" for "Alice", or "?"
         * when the name is null or empty.
         */
        fun createIndexFromCursor(phoneCursor: Cursor): String {
            val displayName: String? = phoneCursor.getString(phoneCursor.getColumnIndex(Phone.DISPLAY_NAME_PRIMARY))
            return if (!TextUtils.isEmpty(displayName)) {
                displayName!!.substring(0, 1)
            } else {
                "?"
            }
        }

        /**
         * Copies the first contact and gives it every contact's numbers, dropping duplicates with
         * equal number, label and type; an empty list yields null.
         */
        fun List<Contact>.flattenPhoneNumber(): Contact? {
            return firstOrNull()?.copy(phoneNumbers = map { it.phoneNumbers }.flatten().distinct())
        }
    }
}
