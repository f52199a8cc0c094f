/*
 * Refuses edits that would push the phone number past a digit limit chosen by its prefix.
 */
package com.orange.omnis.library.esim.ui.purchase

import android.text.InputFilter
import android.text.Spanned

internal class PhoneNumberLengthFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        return if (source.isNullOrEmpty()) {
            null
        } else {
            // Splices the new characters into dest over dstart..dend to get the full text after
            // the edit, then strips every plus.
            val curPhoneNumber = (dest?.replaceRange(dstart, dend, source.subSequence(start, end)) ?: source.subSequence(start, end)).toString().replace("+", "")
            val maxLength: Int
            when {
                curPhoneNumber.startsWith("373") -> {
                    maxLength = 11
                }
                curPhoneNumber.startsWith("0") -> {
                    maxLength = 9
                }
                else -> {
                    maxLength = 8
                }
            }
            // For "0123456789", the length 10 exceeds the limit 9, so "" drops the edit; null
            // keeps it.
            if (curPhoneNumber.length > maxLength) "" else null
        }
    }
}
