/*
 * Entry points recorded by FiveGStatus, whose constant names are reported exactly as written.
 */
package com.orange.omnis.library.analytics.telco.mobileservices

enum class RedirectFrom {
    MOBILE_SERVICES,
    UNIVERSE_5G
}
