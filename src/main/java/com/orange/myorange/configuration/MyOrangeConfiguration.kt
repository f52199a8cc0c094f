/*
 * Subclasses start with their country name, environment label and dev-mode flag taken from
 * AppCountry.country, so the backend choice sets both the environment text and whether dev mode
 * shows; the toolbar gets a single messages item.
 */
package com.orange.myorange.configuration

import app.config.AppCountry
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.main.ui.navigation.dashboard.toolbaritem.MessagesToolbarItem

abstract class MyOrangeConfiguration : OmnisConfiguration() {
    init {
        val country = AppCountry.country
        // The "this." is needed because the local country shadows the inherited country property.
        this.country = country.name
        environment = country.backend.description
        // Only INTEGRATION turns dev mode on; PRODUCTION leaves it false.
        displayDevMode = country.backend == Country.Backend.INTEGRATION

        toolbarItems = listOf(MessagesToolbarItem())
    }

    companion object
}
