/*
 * Refuses input that would leave anything but digits with an optional leading plus.
 */
package com.orange.omnis.library.esim.ui.purchase

import android.text.InputFilter
import android.text.Spanned

internal class PhoneNumberInputFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        return if (source.isNullOrEmpty()) {
            null
        } else {
            val t = "" + dest + source
            // Returning "" drops the typed text, and null keeps it. Dest "12" plus source "+"
            // gives "12+", which fails.
            if (t.matches(Regex("^\\+?[0-9]*$"))) {
                if (t.length>1 && t.indexOf('+')>0) ""
                else null
            }
            else ""
        }
    }
}
