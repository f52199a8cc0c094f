package com.orange.omnis.feature.favnum.data.eden.utils

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

object FormatController {

    /**
     * @return un code iso de pays en majuscules comme "FR"
     *
     * Renvoi le pays suivant cet ordre de priorité
     * - le pays récupéré par le simCountryIso
     * - le pays par défaut récupéré a partir de la locale
     */
    private fun getCountryIsoCode(context: Context?): String {
        context?.also {
            val telephonyManager = it.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountryIso = telephonyManager.simCountryIso
            if (!TextUtils.isEmpty(simCountryIso)) {
                // The SIM country is used first and upper-cased with Locale.ROOT, so the result
                // does not depend on the device language.
                return simCountryIso.uppercase(Locale.ROOT)
            }
        }
        // With no context or no SIM country, the default locale's country is used instead.
        return Locale.getDefault().country.uppercase(Locale.ROOT)
    }

    fun getCountryCode(context: Context?): String {
        // A region the library does not know, such as "FR" being mistyped, yields "0". "FR" itself
        // gives "33".
        return PhoneNumberUtil.getInstance().getCountryCodeForRegion(getCountryIsoCode(context)).toString()
    }
}
