/*
 * Builds the RemoteViews for one balance row of the care widget from a nullable Balance: a
 * unit-type icon, either a formatted value or an "unlimited" label, a consumed/remaining caption
 * and a horizontal gauge. updateBalance is the only public entry point and runs the private steps
 * in turn on this same RemoteViews. Each step clears or re-sets its own views, so one instance can
 * be updated repeatedly without stacking child views.
 */
package com.orange.omnis.universe.care.widget.ui

import android.content.Context
import android.view.View
import android.widget.RemoteViews

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.ui.component.BalanceValueLayout
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType
import com.orange.omnis.universe.care.ui.utilities.binding.BalanceBindingAdapter
import com.orange.omnis.universe.care.ui.utilities.component.ConsumptionUnitTypeIcon
import com.orange.omnis.universe.care.ui.utilities.extension.getValueType
import com.orange.omnis.universe.care.ui.utilities.extension.shouldDisplayValueType

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

internal class CareWidgetBalanceItemRemoteViews(private val context: Context) : RemoteViews(context.packageName, R.layout.care_widget_balance_item), KodeinAware {
    override val kodein: Kodein = context.kodein

    private val omnisConfiguration: OmnisConfiguration by instance()


    private fun updateConstantTexts() {
        setTextViewText(R.id.tv_unlimited, context.getString(R.string.consumption_balance_unlimited))
    }

    //region Consumption unit type
    private fun updateUnitType(balance: Balance?) {
        // Clearing first is required because addView appends, so each update would otherwise add
        // another icon.
        removeAllViews(R.id.l_unit_type_icon_container)

        // If the balance, its category or its unit type is null, the container is left empty.
        balance?.balanceCategory?.unitType?.let {
            val icon = ConsumptionUnitTypeIcon(context)
            icon.unitType = it
            addView(R.id.l_unit_type_icon_container, icon.remoteViews)
        }
    }
    //endregion

    //region Balance value
    // remaining value inside horizontal gauge and/or remaining/consumed value outside
    private fun updateValue(balance: Balance?) {
        removeAllViews(R.id.l_balance_value_container)

        // The value layout is built only for a limited balance; it is bound through the shared
        // adapter, shrunk to the smallest font, and its RemoteViews are nested here.
        if (balance != null && !balance.unlimited) {
            val centeredBalanceValueLayout = BalanceValueLayout(context)
            BalanceBindingAdapter.setBalance(centeredBalanceValueLayout, balance)
            centeredBalanceValueLayout.setBalanceValueFontSize(BalanceValueLayout.ValueFontSize.SMALLEST)
            addView(R.id.l_balance_value_container, centeredBalanceValueLayout.remoteViews)
        }

        // The value container and the unlimited label are mutually exclusive; with a null balance
        // both are hidden.
        setViewVisibility(R.id.l_balance_value_container, if (balance != null && !balance.unlimited) View.VISIBLE else View.GONE)
        setViewVisibility(R.id.tv_unlimited, if (balance != null && balance.unlimited) View.VISIBLE else View.GONE)

        setViewVisibility(R.id.tv_balance_value_type, if (balance != null && balance.shouldDisplayValueType(false, context)) View.VISIBLE else View.GONE)
        // Any result other than CONSUMED, including a null balance, falls back to the "remaining"
        // wording; the text is set even when the caption is hidden.
        val valueTypeString = when (balance?.getValueType(context)) {
            BalanceValueType.CONSUMED -> R.string.balance_consumed_value
            else -> R.string.balance_remaining_value
        }
        setTextViewText(R.id.tv_balance_value_type, context.getString(valueTypeString))
    }
    //endregion

    //region Update balance
    fun updateBalance(balance: Balance?) {
        updateUnitType(balance)
        updateValue(balance)
        // The gauge is drawn by the shared helper into the horizontal gauge container, with this
        // RemoteViews as the target.
        CareWidgetRemoteViewUtils.updateGauge(balance, R.id.l_horizontal_gauge_container, context, this)
        updateConstantTexts()
    }
    //endregion
}
