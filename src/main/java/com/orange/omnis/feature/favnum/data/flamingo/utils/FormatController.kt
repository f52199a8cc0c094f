/*
 * Turns the device's country into its calling code as text, taking the SIM's country and falling
 * back to the default locale's country when context is null or the SIM reports none.
 */
package com.orange.omnis.feature.favnum.data.flamingo.utils

import android.content.Context
import android.telephony.TelephonyManager
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

object FormatController {
    private fun getCountryIsoCode(context: Context?): String {
        context?.let {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val countryID = tm.simCountryIso
            if (countryID.isNotEmpty()) {
                return countryID.uppercase()
            }
        }
        return Locale.getDefault().country.uppercase()
    }

    fun getCountryCode(context: Context?): String {
        // Example: a SIM country of "fr" becomes "FR", which maps to 33 and is returned as "33".
        return PhoneNumberUtil.getInstance().getCountryCodeForRegion(getCountryIsoCode(context)).toString()
    }
}
