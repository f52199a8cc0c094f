/*
 * Display options for balances: how many the overview shows (three by default), grouping, call
 * conversion, optional main-balance colors and an external feature entry.
 */
package com.orange.omnis.config

import com.orange.omnis.ui.recyclerview.adapter.StartExternalFeatureItem

data class BalancesConfiguration(
    val overviewBalancesMaxCount: Int = 3,
    val groupBalancesByCategory: Boolean = false,
    val convertCallBalances: Boolean = true,
    val overrideDisplayBalanceDetails: Boolean = false,
    val negativeMainBalanceColor: Int? = null,
    val positiveMainBalanceColor: Int? = null,
    val externalFeatureItem: StartExternalFeatureItem? = null,
    val displayTransactionHistoryButton: Boolean? = false
)
