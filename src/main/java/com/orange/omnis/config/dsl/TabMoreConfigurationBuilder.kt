/*
 * Gathers the menu items for the account and others sections and turns them into a
 * TabMoreConfiguration. Both lists start empty and can be set directly or through ListBuilder
 * blocks.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.TabMoreConfiguration
import com.orange.omnis.ui.recyclerview.adapter.MenuItem

@ConfigurationDslMarker
class TabMoreConfigurationBuilder {
    var accountSectionMenuItems = emptyList<MenuItem>()
    var othersSectionMenuItems = emptyList<MenuItem>()

    /**
     * Each call replaces the list built by an earlier call; it does not append to it.
     */
    fun accountSectionMenuItems(init: ListBuilder<MenuItem>.() -> Unit) {
        accountSectionMenuItems = ListBuilder<MenuItem>().apply(init).build()
    }

    fun othersSectionMenuItems(init: ListBuilder<MenuItem>.() -> Unit) {
        othersSectionMenuItems = ListBuilder<MenuItem>().apply(init).build()
    }

    internal fun build() = TabMoreConfiguration(
        accountSectionMenuItems,
        othersSectionMenuItems
    )
}
