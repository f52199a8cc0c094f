/*
 * Holds menu items for two sections, account and others; each list is empty by default.
 */
package com.orange.omnis.config

import com.orange.omnis.ui.recyclerview.adapter.MenuItem

data class TabMoreConfiguration(
    val accountSectionMenuItems: List<MenuItem> = emptyList(),
    val othersSectionMenuItems: List<MenuItem> = emptyList()
)
