/*
 * Formats phone numbers and checks user input against fixed or caller-given regular expressions.
 */
package com.orange.omnis.topup.utils

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.orange.omnis.ui.PhoneNumberFormatter

object FormatController {

    private const val REGEX_INPUT_PHONE = "^(\\+)?\\d+"
    private const val REGEX_INPUT_NAME = "^[a-zA-Z\\xc0-\\xff \\-]+"
    private const val REGEX_INPUT_EMAIL = "^[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]{2,}\\.[a-zA-Z]{2,4}$"

    private fun isSequenceMatching(charSequence: CharSequence, regex: String): Boolean {
        // containsMatchIn finds a match anywhere, so a pattern anchored only with ^ checks just
        // the start. For example, "12ab" passes the phone check, while the email pattern is
        // anchored at both ends and must match the whole input.
        return regex.toRegex().containsMatchIn(charSequence)
    }

    fun format(msisdn: String?, region: String?, phoneNumberFormatter: PhoneNumberFormatter): String? {
        val phoneUtil = PhoneNumberUtil.getInstance()
        // With no region, the app's own formatter is used. Otherwise libphonenumber parses the
        // number against the region and returns it in national format, falling back to the raw
        // msisdn on any parse error.
        return when (null) {
            region -> phoneNumberFormatter.format(msisdn)
            else -> {
                try {
                    phoneUtil.format(
                        phoneUtil.parse(msisdn, region),
                        PhoneNumberUtil.PhoneNumberFormat.NATIONAL
                    )
                } catch (throwable: Throwable) {
                    @Suppress("RemoveExplicitTypeArguments", "SwallowedException")
                    msisdn
                }
            }
        }
    }

    fun isNameValid(sequence: CharSequence) = isSequenceMatching(sequence, REGEX_INPUT_NAME)

    fun isPhoneValid(sequence: CharSequence) = isSequenceMatching(sequence, REGEX_INPUT_PHONE)

    fun isPhoneMatchesCountryPattern(sequence: CharSequence, regex: String) = when {
        // An empty country pattern accepts any input.
        regex.isEmpty() -> true
        else -> isSequenceMatching(sequence, regex)
    }

    fun isEmailValid(sequence: CharSequence): Boolean = isSequenceMatching(sequence, REGEX_INPUT_EMAIL)
}
