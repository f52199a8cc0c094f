package com.orange.myorange.configuration

import app.config.AppCountry
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.main.ui.navigation.dashboard.toolbaritem.MessagesToolbarItem

abstract class MyOrangeConfiguration : OmnisConfiguration() {
    /**
     * Country settings come from AppCountry at construction time, before any subclass init runs.
     */
    init {
        val country = AppCountry.country
        setCountry(country.name)
        setEnvironment(country.backend.description)
        // The dev mode display is shown only for the integration backend.
        setDisplayDevMode(country.backend == Country.Backend.INTEGRATION)

        setToolbarItems(listOf(MessagesToolbarItem()))
    }

    companion object
}
