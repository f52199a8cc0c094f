/*
 * Enable states whose toString lowercases the constant name using the default locale.
 */
package com.orange.omnis.library.analytics.securitycode

import java.util.Locale

enum class SCEnableState {
    ENABLED,
    DISABLED;

    override fun toString() = name.lowercase(Locale.getDefault())
}
