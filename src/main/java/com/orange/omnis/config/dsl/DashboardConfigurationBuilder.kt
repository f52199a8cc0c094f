/*
 * Gathers one display order number per dashboard sheet, plus a flag for using multiple sheets, and
 * passes them all to DashboardConfiguration on build(). Every field has a default, so a DSL block
 * only sets the ones it changes. Defaults can repeat: prospect and care both start at 1, and
 * festival and the TV sheets share 10.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.DashboardConfiguration

@ConfigurationDslMarker
class DashboardConfigurationBuilder {

    var shouldUseMultipleSheets: Boolean = true
    var prospectSheetOrder: Int = 1
    var careSheetOrder: Int = 1
    var invoiceSheetOrder: Int = 2
    var eSimSheetOrder: Int = 5
    var festivalSheetOrder: Int = 10
    /**
     * Deprecated order fields are still assigned and forwarded by build(), so setting one still
     * reaches the configuration.
     */
    @Deprecated("")
    var tvCustomerSheetOrder: Int = 10
    @Deprecated("")
    var tvProspectSheetOrder: Int = 10
    var orangeMoneyCustomerSheetOrder: Int = 20
    var orangeMoneyProspectSheetOrder: Int = 40
    var wheelOfFortuneSheetOrder: Int = 5
    @Deprecated("")
    var orangeSportSheetOrder: Int = 30
    @Deprecated("")
    var digitalStoreSheetOrder: Int = 50
    @Deprecated("")
    var shopSheetOrder: Int = 70
    var aceSheetOrder: Int = 100
    var campaignSheetOrder: Int = 101
    var loyaltySheetOrder: Int = 102
    var bonPlanSheetOrder: Int = 110
    var quizSheetOrder: Int = 111
    var pinsSheetOrder: Int = 112

    /**
     * Arguments are passed by position, so this order must match the DashboardConfiguration
     * constructor. Swapping two Int lines would still compile and silently exchange the values.
     */
    internal fun build(): DashboardConfiguration {
        return DashboardConfiguration(
            shouldUseMultipleSheets,
            prospectSheetOrder,
            careSheetOrder,
            invoiceSheetOrder,
            eSimSheetOrder,
            festivalSheetOrder,
            tvCustomerSheetOrder,
            tvProspectSheetOrder,
            orangeMoneyCustomerSheetOrder,
            orangeMoneyProspectSheetOrder,
            wheelOfFortuneSheetOrder,
            orangeSportSheetOrder,
            digitalStoreSheetOrder,
            shopSheetOrder,
            aceSheetOrder,
            campaignSheetOrder,
            loyaltySheetOrder,
            bonPlanSheetOrder,
            quizSheetOrder,
            pinsSheetOrder,
        )
    }
}
