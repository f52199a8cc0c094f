/*
 * Holds the pay menu items, which start empty and are set directly or via a ListBuilder block, and
 * wraps them in a TabPayConfiguration on build.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.TabPayConfiguration
import com.orange.omnis.ui.recyclerview.adapter.MenuItem

@ConfigurationDslMarker
class TabPayConfigurationBuilder {
    var payMenuItems = emptyList<MenuItem>()

    fun payMenuItems(init: ListBuilder<MenuItem>.() -> Unit) {
        payMenuItems = ListBuilder<MenuItem>().apply(init).build()
    }

    internal fun build() = TabPayConfiguration(payMenuItems)
}
