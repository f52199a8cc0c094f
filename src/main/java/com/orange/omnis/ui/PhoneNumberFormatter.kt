/*
 * Formats a phone number in national style with libphonenumber when enabled; when disabled or when
 * parsing fails, the input is returned unchanged.
 */
package com.orange.omnis.ui

import com.google.i18n.phonenumbers.PhoneNumberUtil

class PhoneNumberFormatter(val isFormattingEnabled: Boolean) {
    private val phoneUtil = PhoneNumberUtil.getInstance()

    fun format(msisdn: String?): String? {
        var formattedPhoneNumber = msisdn

        if (isFormattingEnabled) {
            // A leading plus is added so a null region reads the first digits as a country code; a
            // null input becomes "+null", fails, and stays null.
            val msisdnWithCountryCode = msisdn?.takeIf { it.startsWith("+") } ?: "+${msisdn}"
            runCatching {
                val phoneNumber = phoneUtil.parse(msisdnWithCountryCode, null)
                formattedPhoneNumber = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
            }.onFailure { }
        }
        return formattedPhoneNumber
    }

}
