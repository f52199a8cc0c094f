/*
 * Shared helpers for the options menu items: one builds the launch intent from the menu arguments,
 * and the other tells whether an OptionsUiContract is bound in Kodein.
 */
package com.orange.omnis.universe.care.options.ui.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

internal fun getOptionsIntent(
        context: Context,
        arguments: Bundle,
        optionsFilter: OptionsFilter? = null
) : Intent? {
    val consumptionPlan = BundleCompat.getParcelable(arguments, "consumptionPlan", ConsumptionPlan::class.java)
    // instanceOrNull yields null when no contract is bound, so this function returns null instead
    // of throwing.
    val optionsUiContract = context.kodein.direct.instanceOrNull<OptionsUiContract>()
    return optionsUiContract?.getOptionsIntent(context,
            consumptionPlan,
            optionsFilter,
            fromMenuItem = true)
}

/**
 * The contract is resolved again on each call; nothing is cached.
 */
internal fun hasOptionUiContractFound(context: Context) =
        context.kodein.direct.instanceOrNull<OptionsUiContract>() != null
