/*
 * Groups the settings for the money features: a required HTTP client config, plus feature,
 * prospect, service-list and bottom-menu settings.
 */
package com.orange.omnis.config

import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.ui.recyclerview.adapter.MenuItem

/**
 * Only httpClientConfiguration has no default; the others default to newly constructed
 * configurations or empty lists.
 */
data class OrangeMoneyConfiguration(
    val httpClientConfiguration: ApiHttpClientConfig,
    val orangeMoneyFeaturesConfiguration: OrangeMoneyFeaturesConfiguration = OrangeMoneyFeaturesConfiguration(),
    val orangeMoneyProspectConfiguration: OrangeMoneyProspectConfiguration = OrangeMoneyProspectConfiguration(),
    val orangeMoneyServices: List<OrangeMoneyService> = listOf(),
    val bottomMenuItems: List<MenuItem> = listOf()
)
