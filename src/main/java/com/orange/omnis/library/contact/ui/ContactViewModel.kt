/*
 * Turns one contact into display values for a list row: name, first phone number and thumbnail. It
 * also gives a section header letter, set only when the letter differs from the previous
 * contact's.
 */
package com.orange.omnis.library.contact.ui

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.orange.omnis.library.contact.domain.Contact
import java.util.Locale

class ContactViewModel(
    private val contact: Contact,
    private val previousContact: Contact?
) : ViewModel() {
    val contactName = contact.displayName

    /**
     * The contact must have at least one phone number, because `first()` throws on an empty list.
     */
    val contactNumber = contact.phoneNumbers.first().number

    val contactUri = contact.photoThumbnailUri

    /**
     * Example: "alice" after "Adam" gives "A" both times, so the header is null. With no previous
     * contact the header is "A".
     */
    val contactHeader = with(getHeader(previousContact?.displayName)) {
        val currentHeader = getHeader(contact.displayName)
        if (TextUtils.equals(currentHeader, this)) null else currentHeader
    }

    /**
     * A null or empty name yields null.
     */
    private fun getHeader(name: String?): String? {
        return name?.getOrNull(0)?.toString()?.uppercase(Locale.ROOT)
    }
}
