/*
 * Journey type whose only state is its StartActivityMenuItem entry point, so data-class equality
 * follows that item.
 */
package com.orange.omnis.config

import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

data class CountryFeatureJourneyType(
    val entryPoint: StartActivityMenuItem
) : OptionJourneyType()
