/*
 * Holds the pay section's menu items, an empty list by default.
 */
package com.orange.omnis.config

import com.orange.omnis.ui.recyclerview.adapter.MenuItem

data class TabPayConfiguration(
    val paySectionMenuItems: List<MenuItem> = emptyList()
)
