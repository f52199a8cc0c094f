/*
 * Names three transfer kinds, and each prints as its lowercased name, for example "credit".
 */
package com.orange.omnis.topup.data.flamingo.entities

import java.util.Locale

enum class TransferType {
    CREDIT,
    DATA,
    LOYALTY;

    override fun toString(): String {
        return name.lowercase(Locale.getDefault())
    }
}
