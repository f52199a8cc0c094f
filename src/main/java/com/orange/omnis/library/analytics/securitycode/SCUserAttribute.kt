/*
 * Enum marked with UserAttribute in which each constant pairs a security-code setting with its
 * string key.
 */
package com.orange.omnis.library.analytics.securitycode

import com.orange.omnis.library.analytics.UserAttribute

@UserAttribute
enum class SCUserAttribute(val key: String) {
    SECURITY_CODE("scEnabled"),
    IMMEDIATE_LOCK("scImmediateLockEnabled"),
    BIOMETRY("scBiometryEnabled")
}
