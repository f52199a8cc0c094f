/*
 * Makes the credit card top-up searchable and, when a result is clicked, opens the top-up bottom
 * sheet on the running main activity. handleSearch decides whether the result applies by asking
 * the configuration whether CreditCardMenuItem is injected and visible for the current plan type.
 * onUserClick then reuses CreditCardMenuItem's sheet customization, passing a bundle that holds
 * the plan.
 */
package com.orange.omnis.topup.creditcard.entrypoint

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.topup.ui.R
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.component.bottomsheet.CustomMaterialBottomSheetBuilder
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler
import org.kodein.di.generic.instance

internal class CreditCardSearchHandler(private val context: Context) : CareSearchHandler(
    context = context,
    keywords = R.string.consumption_topup_credit_card_search_keywords_list,
    contentDescription = R.string.consumption_topup_credit_card_search_keywords_description,
    categoryName = "topupcreditcard"
) {

    private val omnisConfiguration: OmnisConfiguration by instance()

    /**
     * When plan is null, a null plan type goes into the configuration check.
     */
    override fun handleSearch(): Boolean {
        return omnisConfiguration.isMenuItemInjectedAndVisible(
            context = context,
            menuItemClazz = CreditCardMenuItem::class.java,
            planType = plan?.type
        )
    }

    @Suppress("MagicNumber")
    override fun onUserClick(context: Context, searchResult: SearchResult) {

        val bundle = Bundle().apply {
            // The key has to match the one CreditCardMenuItem.customizeBottomSheet reads.
            putParcelable("consumptionPlan", consumptionPlan)
        }

        // If none of the tracked activities is a MainActivity, the click does nothing.
        BaseActivity.activities.firstOrNull { it is MainActivity }?.let { mainActivity ->

            val bottomSheetDialog =
                CustomMaterialBottomSheetBuilder(context = mainActivity as MainActivity).build()
            // The dialog is shown first, then its content is filled, and then it is forced to the
            // expanded state.
            bottomSheetDialog.show()
            CreditCardMenuItem().customizeBottomSheet(
                context = mainActivity,
                materialDialog = bottomSheetDialog,
                arguments = bundle
            )
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With CLEAR_TOP, any activities stacked above the existing MainActivity are closed,
            // which brings it to the front together with the sheet shown on it.
            val intent = Intent(mainActivity, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            mainActivity.startActivity(intent)
        }
    }
}
