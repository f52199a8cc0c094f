/*
 * Holds dashboard settings: a flag for using multiple sheets and one integer order per sheet type,
 * each defaulted so callers can override only the ones they need.
 */
package com.orange.omnis.config


data class DashboardConfiguration(
        val shouldUseMultipleSheets: Boolean = true,
        val prospectSheetOrder: Int = 1,
        val careSheetOrder: Int = 1,
        val invoiceSheetOrder: Int = 2,
        val eSimSheetOrder: Int = 5,
        val festivalSheetOrder: Int = 10,
        @property:Deprecated("")
        val tvCustomerSheetOrder: Int = 10,
        @property:Deprecated("")
        val tvProspectSheetOrder: Int = 10,
        val orangeMoneyCustomerSheetOrder: Int = 20,
        val orangeMoneyProspectSheetOrder: Int = 40,
        val wheelOfFortuneSheetOrder: Int = 5,
        @property:Deprecated("")
        val orangeSportSheetOrder: Int = 30,
        @property:Deprecated("")
        val digitalStoreSheetOrder: Int = 50,
        @property:Deprecated("")
        val shopSheetOrder: Int = 70,
        val aceSheetOrder: Int = 100,
        val campaignSheetOrder: Int = 101,
        val loyaltySheetOrder: Int = 102,
        val bonPlanSheetOrder: Int = 110,
        val quizSheetOrder: Int = 111,
        val pinsSheetOrder: Int = 112
)
