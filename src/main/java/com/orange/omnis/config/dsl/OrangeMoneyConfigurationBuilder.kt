/*
 * Collects the money section's settings through nested DSL blocks and turns them into one
 * OrangeMoneyConfiguration. Each block function creates a fresh sub-builder, runs the caller's
 * lambda on it, builds it and stores the result. A repeated call therefore replaces the earlier
 * value rather than merging into it. build() then copies the five stored values into the result,
 * and only the HTTP client settings have no default.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.OrangeMoneyConfiguration
import com.orange.omnis.config.OrangeMoneyFeaturesConfiguration
import com.orange.omnis.config.OrangeMoneyProspectConfiguration
import com.orange.omnis.config.OrangeMoneyService
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import kotlin.properties.Delegates.notNull

@ConfigurationDslMarker
class OrangeMoneyConfigurationBuilder internal constructor() {

    /**
     * Backed by Delegates.notNull, so build() throws IllegalStateException if
     * httpClientConfiguration { } was never called.
     */
    private var httpClientConfiguration: ApiHttpClientConfig by notNull()

    /**
     * Defaults to a configuration built with no arguments, which build() passes on when the block
     * is omitted.
     */
    private var orangeMoneyFeaturesConfiguration = OrangeMoneyFeaturesConfiguration()
    private var orangeMoneyProspectConfiguration = OrangeMoneyProspectConfiguration()
    /**
     * Stays an empty list when orangeMoneyServices { } is not called; bottomMenuItems below
     * behaves the same.
     */
    private var orangeMoneyServices: List<OrangeMoneyService> = emptyList()

    private var bottomMenuItems: List<MenuItem> = emptyList()

    fun httpClientConfiguration(
        init: ApiHttpClientConfigBuilder.() -> Unit
    ) {
        httpClientConfiguration = ApiHttpClientConfigBuilder()
            .apply(init)
            .build()
    }

    fun orangeMoneyFeaturesConfiguration(
        init: OrangeMoneyFeaturesConfigurationBuilder.() -> Unit
    ) {
        orangeMoneyFeaturesConfiguration = OrangeMoneyFeaturesConfigurationBuilder()
            .apply(init)
            .build()
    }

    fun orangeMoneyProspectConfiguration(
        init: OrangeMoneyProspectConfigurationBuilder.() -> Unit
    ) {
        orangeMoneyProspectConfiguration = OrangeMoneyProspectConfigurationBuilder()
            .apply(init)
            .build()
    }

    fun orangeMoneyServices(
        init: ListBuilder<OrangeMoneyService>.() -> Unit
    ) {
        orangeMoneyServices = ListBuilder<OrangeMoneyService>()
            .apply(init)
            .build()
    }

    fun bottomMenuItems(
        init: ListBuilder<MenuItem>.() -> Unit
    ) {
        bottomMenuItems = ListBuilder<MenuItem>()
            .apply(init)
            .build()
    }

    internal fun build(): OrangeMoneyConfiguration {
        return OrangeMoneyConfiguration(
            httpClientConfiguration = httpClientConfiguration,
            orangeMoneyFeaturesConfiguration = orangeMoneyFeaturesConfiguration,
            orangeMoneyProspectConfiguration = orangeMoneyProspectConfiguration,
            orangeMoneyServices = orangeMoneyServices,
            bottomMenuItems = bottomMenuItems
        )
    }
}
