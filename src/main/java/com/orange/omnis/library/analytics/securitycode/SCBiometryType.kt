/*
 * Biometry kinds whose toString lowercases the constant name using the default locale.
 */
package com.orange.omnis.library.analytics.securitycode

import java.util.Locale

enum class SCBiometryType {
    FINGERPRINT,
    FACE_ID;

    override fun toString() = name.lowercase(Locale.getDefault())
}
