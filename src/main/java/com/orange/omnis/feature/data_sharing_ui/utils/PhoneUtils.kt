/*
 * Prefixes an MSISDN with "373" unless it already starts with it, e.g. "60123456" becomes
 * "37360123456".
 */
package com.orange.omnis.feature.data_sharing_ui.utils

internal object PhoneUtils {

    fun addMDCountryCode(msisdn: String): String {
        if (!msisdn.startsWith("373"))
            return "373" + msisdn
        return msisdn
    }
}
