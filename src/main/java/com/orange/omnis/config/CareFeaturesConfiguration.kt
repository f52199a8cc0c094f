package com.orange.omnis.config

import com.orange.omnis.ui.recyclerview.adapter.MenuItem

/**
 * Customisable care features
 *
 * @param balancesConfiguration customisable flags for balances feature
 * @param optionsConfiguration customisable flags for options feature
 * @param invoicesConfiguration customisable flags for invoices feature
 * @param squareMenuItems the list of items to display in menu
 * @param bottomMenuItems the list of items to display in bottom menu
 */
data class CareFeaturesConfiguration @JvmOverloads constructor(
    val balancesConfiguration: BalancesConfiguration = BalancesConfiguration(),
    val optionsConfiguration: OptionsConfiguration = OptionsConfiguration(),
    val invoicesConfiguration: InvoicesConfiguration = InvoicesConfiguration(),
    val squareMenuItems: List<MenuItem> = emptyList(),
    val bottomMenuItems: List<MenuItem> = emptyList(),
    val topupConfiguration: TopupConfiguration = TopupConfiguration(),
    val emergencyServicesConfiguration: EmergencyServicesConfiguration = EmergencyServicesConfiguration(),
    val myPlanConfiguration: MyPlanConfiguration = MyPlanConfiguration(),
    val validityOffer: ValidityOffer = ValidityOffer.NONE,
    val onboardingConfiguration: OnboardingConfiguration = OnboardingConfiguration(),
    val adsConfiguration: AdsConfiguration = AdsConfiguration(),
    val tabPayConfiguration: TabPayConfiguration = TabPayConfiguration(),
    val showPrepaidStatusAlert: Boolean = false
)
