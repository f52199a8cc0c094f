/*
 * Gathers the My Plan flags and a menu item list, then builds a MyPlanConfiguration from them.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.MyPlanConfiguration
import com.orange.omnis.ui.recyclerview.adapter.MenuItem

@ConfigurationDslMarker
public class MyPlanConfigurationBuilder {
    public var changePlanEnabled: Boolean = false
    public var codePukEnabled: Boolean = false

    /**
     * Private, so only myPlanMenuItems can replace it. It stays empty if that function is never
     * called.
     */
    private var myPlanMenuItems: List<MenuItem> = emptyList()

    internal fun build(): MyPlanConfiguration = MyPlanConfiguration(
        changePlanEnabled = changePlanEnabled,
        codePukEnabled = codePukEnabled,
        myPlanMenuItems = myPlanMenuItems,
    )

    /**
     * Change the list of items in the My Plan category.
     */
    public fun myPlanMenuItems(init: ListBuilder<MenuItem>.() -> Unit) {
        // Each call replaces the whole list instead of appending to it.
        myPlanMenuItems = ListBuilder<MenuItem>().apply(init).build()
    }
}
