/*
 * Holds bottom menu items, an empty list by default.
 */
package com.orange.omnis.config

import com.orange.omnis.ui.recyclerview.adapter.MenuItem

@Deprecated("")
data class FakeOrangeMoneyConfiguration(
    val bottomMenuItems: List<MenuItem> = emptyList()
)
