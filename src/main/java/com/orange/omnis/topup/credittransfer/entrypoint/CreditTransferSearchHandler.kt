/*
 * Makes credit transfer findable through the care search using the keyword and description
 * strings, tagged "credit-transfer". It offers a result only when configuration shows the credit
 * transfer menu item for the current plan type. Choosing the result opens beneficiary selection in
 * credit-transfer mode.
 */
package com.orange.omnis.topup.credittransfer.entrypoint

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.topup.contacts.SelectOtherBeneficiaryActivity
import com.orange.omnis.topup.ui.R
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler
import org.kodein.di.generic.instance

class CreditTransferSearchHandler(private val context: Context) : CareSearchHandler(
    context,
    R.string.consumption_credit_transfer_search_keywords_list,
    R.string.consumption_credit_transfer_search_keywords_description,
    "credit-transfer"
) {

    /**
     * Resolved lazily through Kodein on first use, so the container must be available before
     * handleSearch runs.
     */
    private val omnisConfiguration: OmnisConfiguration by instance()

    /**
     * The plan may be null, in which case a null type is passed to the visibility check.
     */
    override fun handleSearch() = omnisConfiguration.isMenuItemInjectedAndVisible(context, CreditTransferMenuItem::class.java, plan?.type)

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        // Clicks from contexts that are not a BaseActivity do nothing.
        if (context is BaseActivity) {
            context.startActivity(SelectOtherBeneficiaryActivity.buildIntent(context, consumptionPlan, isFromCreditTransferJourney = true))
        }
    }

}
