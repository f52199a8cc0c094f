/*
 * Formatting and validation helpers for the favorite numbers screens. Two null-propagating
 * extensions render a number as an ordinal and space out a string's characters. A validation
 * routine checks a candidate number and, on the first failed rule, shows an error dialog and
 * returns false.
 */
package com.orange.omnis.feature.favnum.ui

import android.content.Context
import android.icu.text.MessageFormat
import androidx.annotation.StringRes
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersMsisdnChecker
import com.orange.omnis.feature.favnum.domain.Group
import com.afollestad.materialdialogs.MaterialDialog

object FavoriteNumbersTools {

    /**
     * Uses ICU's ordinal style, so in an English locale 2 becomes "2nd"; a null receiver yields
     * null.
     */
    fun Number?.getOrdinal() : String? = this?.let{ MessageFormat.format("{0,ordinal}", it) }
    /**
     * Each character gets a trailing space, so "123" becomes "1 2 3 " and an empty string stays
     * empty.
     */
    fun String?.getSpelling() : String? = this?.let{
        var result = ""
        for (i in 0 until length) {
            result += "${get(i)} "
        }
        result
    }

    private fun displayErrorDialog(context: Context, @StringRes title: Int, @StringRes desc: Int, @StringRes btn: Int) {
        MaterialDialog(context).apply {
            title(title)
            message(null, context.getString(desc))
            // The dialog's only button is a negative one that just dismisses it.
            negativeButton(btn, null) { dialog ->
                dialog.dismiss()
            }
        }.show()
    }

    fun checkMsisdnBeforeAdd(context: Context, msisdnChecker: FavoriteNumbersMsisdnChecker, msisdn: String, group: Group, myMsisdn: String?) : Boolean {
        // The rules run in a fixed order: pattern, already in the group, then the user's own
        // number. Only the first failure is reported, and true comes back only when all three
        // pass.
        when {
            msisdnChecker.isPhoneMatchingPattern(msisdn).not() -> {
                displayErrorDialog(context, R.string.favnumadd_wrongnumber_title, R.string.favnumadd_wrongnumber_desc , R.string.favnumadd_wrongnumber_btn)
                return false
            }
            msisdnChecker.isPhoneAlreadyAdded(msisdn, group) -> {
                displayErrorDialog(context, R.string.favnumadd_existingnumber_title, R.string.favnumadd_existingnumber_desc , R.string.favnumadd_existingnumber_btn)
                return false
            }
            msisdnChecker.isPhoneMyOwnNumber(msisdn, myMsisdn) -> {
                displayErrorDialog(context, R.string.favnumadd_meforbidden_title, R.string.favnumadd_meforbidden_desc , R.string.favnumadd_meforbidden_btn)
                return false
            }
            else -> { return true }
        }
    }
}
