/*
 * A search entry matched by the balances keyword strings under the "BALANCES" key. It answers only
 * when the inherited plan is set. Clicking a result opens the balances detail for the inherited
 * consumptionPlan.
 */
package com.orange.omnis.universe.care.ui.consumption.menu

import android.content.Context
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.contract.CareUiContract
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler
import org.kodein.di.generic.instance

/**
 * Search entry for the balances detail of the preferred line.
 */
class BalancesSearchHandler(context: Context) : CareSearchHandler(
    context,
    R.string.search_balances_keywords_list,
    R.string.search_balances_keywords_description,
    "BALANCES"
) {

    private val careUiContract: CareUiContract by instance()

    override fun handleSearch(): Boolean = plan != null

    /**
     * A context that is not a BaseActivity makes the click do nothing.
     */
    override fun onUserClick(context: Context, result: SearchResult) {
        (context as? BaseActivity)?.let { careUiContract.showBalancesDetail(it, consumptionPlan, false) }
    }
}
