/*
 * Shows or hides the balance top-up button for a consumption plan. When it is shown, a tap opens
 * the fragment's bottom-sheet menu for that plan type's top-up item, tagged with the TELCO
 * analytics universe.
 */
package com.orange.omnis.universe.care.ui.consumption

import androidx.core.view.isVisible

import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesMobileComponentBinding

class BalanceTopupBinder(private val binding: ConsumptionMainBalancesMobileComponentBinding, private val fragment: ConsumptionFragment) : (ConsumptionPlan?) -> Unit {
    override fun invoke(plan: ConsumptionPlan?) {
        plan?.let {
            // If the plan type's top-up configuration has no topupMenuItem, this chain becomes
            // null and falls through to the hide branch.
            fragment.omnisConfiguration.careConfiguration.getFeaturesConfigurationNotNull(plan.type).topupConfiguration.topupMenuItem
        }?.let {
            binding.btnBalanceTopUp.isVisible = true
            binding.btnBalanceTopUp.setOnClickListener { _ ->
                fragment.onShowMenuBottomSheetMenuClick(it, AnalyticsUniverse.TELCO)
            }
        } ?: run {
            // Reached for a null plan, or for a plan whose type has no top-up menu item.
            binding.btnBalanceTopUp.isVisible = false
        }
    }
}
