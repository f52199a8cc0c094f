/*
 * Holds immutable settings for the options journey: whether options are reached from dashboard or
 * detail, managed, sorted alphabetically and parsed for HTML links, plus custom categories.
 */
package com.orange.omnis.config

data class OptionsConfiguration @JvmOverloads constructor(
    val isActivationModeAvailable: Boolean = false,
    val type: OptionJourneyType = NativeJourneyType(),
    val areOptionsAccessibleFromDashboard: Boolean = true,
    val areOptionsAccessibleFromDetail: Boolean = true,
    val isOptionsManagementAvailable: Boolean = false,
    val areCategoriesSortedByAlphabeticalOrder: Boolean = true,
    val displayOptionsManagementMessagesFromBackend: Boolean = false,
    val customCategories: List<CustomOptionsCategory> = listOf(),
    val shouldParseHtmlLinksFromDescription: Boolean = false // Parse HTML links on Options descriptions
)
