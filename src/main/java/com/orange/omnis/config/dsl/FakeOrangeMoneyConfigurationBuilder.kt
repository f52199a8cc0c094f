/*
 * Builds a FakeOrangeMoneyConfiguration that holds only a list of bottom menu items, which stays
 * empty unless bottomMenuItems is called.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.FakeOrangeMoneyConfiguration
import com.orange.omnis.ui.recyclerview.adapter.MenuItem


@ConfigurationDslMarker
@Deprecated("")
class FakeOrangeMoneyConfigurationBuilder {

    private var bottomMenuItems = emptyList<MenuItem>()

    /**
     * Each call replaces the earlier list instead of appending to it.
     */
    fun bottomMenuItems(init: ListBuilder<MenuItem>.() -> Unit) {
        this.bottomMenuItems = ListBuilder<MenuItem>().apply(init).build()
    }

    internal fun build(): FakeOrangeMoneyConfiguration {
        return FakeOrangeMoneyConfiguration(this.bottomMenuItems)
    }
}
