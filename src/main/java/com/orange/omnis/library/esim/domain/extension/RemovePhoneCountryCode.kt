/*
 * Strips a country's dialling prefix from a phone number; input with no matching prefix comes back
 * unchanged.
 */
package com.orange.omnis.library.esim.domain.extension

fun String.removePhoneCountryCode(country: Country): String {
    var phoneNumberWithoutCountryCode = this
    for (code in country.codes) {
        if (this.startsWith(code)) {
            phoneNumberWithoutCountryCode =
                this.removePrefix(code).trimStart('0')
            break
        }
    }
    return phoneNumberWithoutCountryCode
}
