/*
 * Binds a list of balances into the main-balances item. The RecyclerView gets spacing once, a
 * wrapping flexbox row layout and the given adapter; then the adapter receives the balances and
 * starts its gauge animation.
 */
package com.orange.omnis.universe.care.ui.utilities.extension

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.orange.omnis.ui.recyclerview.decoration.GridSpaceItemDecoration
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalanceAdapter
import com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesItemBinding

internal fun ConsumptionMainBalancesItemBinding.refreshBalances(balancesAdapter: ConsumptionBalanceAdapter, balances: List<Balance>) {
    iMobileBalances.rvBalances.apply {
        //ItemDecoration is added only once, if needed
        if (itemDecorationCount == 0) addItemDecoration(GridSpaceItemDecoration(context.resources.getDimensionPixelSize(R.dimen.spacing_xxs)))

        // A new layout manager is created on every call. Items flow in rows, wrap onto new lines
        // and stretch to the row height.
        layoutManager = FlexboxLayoutManager(context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.STRETCH
        }
        adapter = balancesAdapter
    }
    // The balances are handed over only after the adapter is attached, and the gauges are animated
    // after the data is set.
    balancesAdapter.setBalances(balances)
    balancesAdapter.animateGauges()
}
