/*
 * Collects the options flags, a journey type and custom categories, then copies them into an
 * OptionsConfiguration in build. The journey type and the categories are private and change only
 * through the type and customCategories blocks.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.CustomOptionsCategory
import com.orange.omnis.config.NativeJourneyType
import com.orange.omnis.config.OptionJourneyType
import com.orange.omnis.config.OptionsConfiguration

/**
 * Builder that lets you configure options.
 */
@ConfigurationDslMarker
public class OptionsConfigurationBuilder {
    public var isActivationModeAvailable: Boolean = false
    /**
     * Defaults to the native journey type, so build still works when type is never called.
     */
    private var type: OptionJourneyType = NativeJourneyType()
    public var areOptionsAccessibleFromDashboard: Boolean = true
    public var areOptionsAccessibleFromDetail: Boolean = true
    public var isOptionsManagementAvailable: Boolean = false
    public var areCategoriesSortedByAlphabeticalOrder: Boolean = true
    public var displayOptionsManagementMessagesFromBackend: Boolean = false
    public var shouldParseHtmlLinksFromDescription: Boolean = false
    /**
     * Stays empty unless customCategories is called, and each call replaces the whole list.
     */
    private var customCategories = emptyList<CustomOptionsCategory>()

    internal fun build(): OptionsConfiguration = OptionsConfiguration(
        isActivationModeAvailable = isActivationModeAvailable,
        type = type,
        areOptionsAccessibleFromDashboard = areOptionsAccessibleFromDashboard,
        areOptionsAccessibleFromDetail = areOptionsAccessibleFromDetail,
        isOptionsManagementAvailable = isOptionsManagementAvailable,
        areCategoriesSortedByAlphabeticalOrder = areCategoriesSortedByAlphabeticalOrder,
        displayOptionsManagementMessagesFromBackend = displayOptionsManagementMessagesFromBackend,
        customCategories = customCategories,
        shouldParseHtmlLinksFromDescription = shouldParseHtmlLinksFromDescription,
    )

    /**
     * Define custom categories for options.
     */
    public fun customCategories(init: ListBuilder<CustomOptionsCategory>.() -> Unit) {
        customCategories = ListBuilder<CustomOptionsCategory>().apply(init).build()
    }

    /**
     * The block must choose a journey type, or OptionJourneyTypeBuilder.build reads an unset
     * notNull delegate and throws IllegalStateException. If the block chooses several types, the
     * last one wins.
     */
    public fun type(init: OptionJourneyTypeBuilder.() -> Unit) {
        type = OptionJourneyTypeBuilder().apply(init).build()
    }
}
