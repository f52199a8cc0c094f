/*
 * Derives deterministic fake credentials from a country code and login. For country "FR" and login
 * "abc", the expected password is the last 16 of the 40 hex characters of SHA-1("FR-abc"). The
 * header value is "FR-" followed by the 8-digit lowercase hex CRC32 of "abc".
 */
package com.orange.omnis.library.authentication.data

import java.security.MessageDigest
import java.util.zip.CRC32

object FakeAuthenticationHelper {

    private const val X_WASSUP_MSISDN_HEADER_NAME = "x_wassup_msisdn"

    private fun sha1(value: String): String {
        val digest = MessageDigest.getInstance("SHA-1")
        val result = digest.digest(value.toByteArray())
        return result.joinToString(separator = "") { "%02x".format(it) }
    }

    fun getExpectedFakePassword(countryCode: String, login: String): String =
        sha1("$countryCode-$login").takeLast(16)

    fun getFakeHeaders(countryCode: String, login: String): Map<String, String> = mapOf(
        X_WASSUP_MSISDN_HEADER_NAME to "$countryCode-${
            "%08x".format(CRC32().also {
                it.update(login.toByteArray())
            }.value)
        }"
    )
}
