/*
 * Pairs a catalog technical name with its display-name string resource.
 */
package com.orange.omnis.config

import androidx.annotation.StringRes

data class AceJourneyType(
    val catalogTechnicalName: String,
    @StringRes val catalogDisplayNameRes: Int,
) : OptionJourneyType()
