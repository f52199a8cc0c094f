/*
 * Assembles the care feature settings for one plan. Each section starts from its own default
 * instance, and calling the matching method replaces it with the result of a fresh sub-builder run
 * through the caller's init block. build() then gathers all sections plus the two plain flags into
 * one CareFeaturesConfiguration by name. Sections that are never configured keep their defaults,
 * and calling a section method twice keeps only the second result, since nothing is merged.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.AdsConfiguration
import com.orange.omnis.config.BalancesConfiguration
import com.orange.omnis.config.CareFeaturesConfiguration
import com.orange.omnis.config.EmergencyServicesConfiguration
import com.orange.omnis.config.InvoicesConfiguration
import com.orange.omnis.config.MyPlanConfiguration
import com.orange.omnis.config.OnboardingConfiguration
import com.orange.omnis.config.OptionsConfiguration
import com.orange.omnis.config.TabPayConfiguration
import com.orange.omnis.config.TopupConfiguration
import com.orange.omnis.config.ValidityOffer
import com.orange.omnis.ui.recyclerview.adapter.MenuItem

@ConfigurationDslMarker
class CareFeaturesConfigurationBuilder {
    /**
     * These section fields are private, so they can only be changed through the builder methods
     * below, and each one defaults to a no-argument instance.
     */
    private var balancesConfiguration: BalancesConfiguration = BalancesConfiguration()
    private var optionsConfiguration: OptionsConfiguration = OptionsConfiguration()
    private var invoicesConfiguration: InvoicesConfiguration = InvoicesConfiguration()
    /**
     * Both menu lists default to empty, so an unconfigured builder produces no square or bottom
     * menu items.
     */
    private var squareMenuItems: List<MenuItem> = emptyList()
    private var bottomMenuItems: List<MenuItem> = emptyList()
    private var topupConfiguration: TopupConfiguration = TopupConfiguration()
    private var emergencyServicesConfiguration: EmergencyServicesConfiguration = EmergencyServicesConfiguration()
    private var myPlanConfiguration: MyPlanConfiguration = MyPlanConfiguration()
    private var adsConfiguration: AdsConfiguration = AdsConfiguration()
    private var onboardingConfiguration: OnboardingConfiguration = OnboardingConfiguration()
    private var tabPayConfiguration: TabPayConfiguration = TabPayConfiguration()
    /**
     * These two are set directly inside the init block rather than through a nested builder, and
     * validityOffer starts at NONE with the alert turned off.
     */
    var validityOffer = ValidityOffer.NONE
    var showPrepaidStatusAlert: Boolean = false

    fun balancesConfiguration(init: BalancesConfigurationBuilder.() -> Unit) {
        // apply runs init on the new builder and returns that same builder, so build() sees every
        // value the lambda set.
        balancesConfiguration = BalancesConfigurationBuilder().apply(init).build()
    }

    fun optionsConfiguration(init: OptionsConfigurationBuilder.() -> Unit) {
        optionsConfiguration = OptionsConfigurationBuilder().apply(init).build()
    }

    fun invoicesConfiguration(init: InvoicesConfigurationBuilder.() -> Unit) {
        invoicesConfiguration = InvoicesConfigurationBuilder().apply(init).build()
    }

    /**
     * A new ListBuilder is made on each call, so items from an earlier squareMenuItems block are
     * dropped rather than appended.
     */
    fun squareMenuItems(init: ListBuilder<MenuItem>.() -> Unit) {
        squareMenuItems = ListBuilder<MenuItem>().apply(init).build()
    }

    fun bottomMenuItems(init: ListBuilder<MenuItem>.() -> Unit) {
        bottomMenuItems = ListBuilder<MenuItem>().apply(init).build()
    }

    fun topupConfiguration(init: TopupConfigurationBuilder.() -> Unit) {
        topupConfiguration = TopupConfigurationBuilder().apply(init).build()
    }

    fun emergencyServicesConfiguration(init: EmergencyServicesConfigurationBuilder.() -> Unit) {
        emergencyServicesConfiguration = EmergencyServicesConfigurationBuilder().apply(init).build()
    }

    fun myPlanConfiguration(init: MyPlanConfigurationBuilder.() -> Unit) {
        myPlanConfiguration = MyPlanConfigurationBuilder().apply(init).build()
    }

    fun adsConfiguration(init: AdsConfigurationBuilder.() -> Unit) {
        adsConfiguration = AdsConfigurationBuilder().apply(init).build()
    }

    fun onboardingConfiguration(init: OnboardingConfigurationBuilder.() -> Unit) {
        onboardingConfiguration = OnboardingConfigurationBuilder().apply(init).build()
    }

    fun tabPayConfiguration(init: TabPayConfigurationBuilder.() -> Unit) {
        tabPayConfiguration = TabPayConfigurationBuilder().apply(init).build()
    }

    /**
     * Named arguments tie each field to its constructor slot, so the order of these lines does not
     * change which value goes where.
     */
    internal fun build(): CareFeaturesConfiguration =
            CareFeaturesConfiguration(
                    balancesConfiguration = balancesConfiguration,
                    optionsConfiguration = optionsConfiguration,
                    invoicesConfiguration = invoicesConfiguration,
                    squareMenuItems = squareMenuItems,
                    bottomMenuItems = bottomMenuItems,
                    topupConfiguration = topupConfiguration,
                    emergencyServicesConfiguration = emergencyServicesConfiguration,
                    myPlanConfiguration = myPlanConfiguration,
                    validityOffer = validityOffer,
                    onboardingConfiguration = onboardingConfiguration,
                    adsConfiguration = adsConfiguration,
                    tabPayConfiguration = tabPayConfiguration,
                    showPrepaidStatusAlert = showPrepaidStatusAlert
            )
}
