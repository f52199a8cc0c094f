/*
 * Names loyalty features; toString gives the lowercased constant name, so LOYALTY_INFO prints
 * loyalty_info.
 */
package com.orange.omnis.library.analytics.loyalty

import java.util.Locale

enum class LoyaltyFeatureName {
    LOYALTY_INFO,
    LOYALTY_MY_BENEFITS;

    override fun toString(): String {
        return name.lowercase(Locale.getDefault())
    }
}
