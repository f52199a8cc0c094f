/*
 * Holds user-attribute keys; setUserInfoLanguage writes the locale language under the key of
 * LANGUAGE.
 */
package com.orange.omnis.library.analytics

@UserAttribute
enum class AnalyticsUserAttribute(val key: String) {
    LANGUAGE("language"),
    BALANCE_DISPLAY("balancedisplay")
}
