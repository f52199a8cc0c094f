/*
 * Reads the Item stored under "item" from a Bundle, and returns null if the bundle or the entry is
 * missing.
 */
package com.orange.omnis.feature.utilities_ui

import android.os.Build
import android.os.Bundle
import com.orange.omnis.feature.utilities_domain.model.Item

fun getParcelExtra(extra: Bundle?): Item? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        extra?.getParcelable("item", Item::class.java)
    } else {
        @Suppress("DEPRECATION")
        extra?.getParcelable<Item>("item")
    }
