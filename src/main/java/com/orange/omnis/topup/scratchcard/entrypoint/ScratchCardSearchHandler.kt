/*
 * Makes the scratch-card top-up findable through app search. The parent is given the keyword list,
 * its description and the feature tag. This class decides whether results apply, and a click opens
 * the same bottom sheet as the deep-link path.
 */
package com.orange.omnis.topup.scratchcard.entrypoint

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.topup.ui.R
import com.orange.omnis.topup.utils.Constants
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.component.bottomsheet.CustomMaterialBottomSheetBuilder
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler

import org.kodein.di.generic.instance

class ScratchCardSearchHandler(private val context: Context) : CareSearchHandler(context,
    R.string.consumption_topup_scratch_card_search_keywords_list,
    R.string.consumption_topup_scratch_card_search_keywords_description,
    Constants.FEATURE_SCRATCH_CARD_TAG_NAME
) {

    /**
     * Resolved lazily from the Kodein container on first use.
     */
    private val omnisConfiguration: OmnisConfiguration by instance()

    override fun handleSearch(): Boolean {
        // Results are offered only when configuration has ScratchCardMenuItem injected and visible
        // for the current plan's type; plan may be null, and a null type is then passed on.
        return omnisConfiguration.isMenuItemInjectedAndVisible(context, ScratchCardMenuItem::class.java, plan?.type)
    }

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        val bundle = Bundle()
        // This uses the same key ScratchCardMenuItem reads, and consumptionPlan comes from the
        // parent class.
        bundle.putParcelable("consumptionPlan", consumptionPlan)
        (BaseActivity.activities.find { it is MainActivity } as? MainActivity)?.let {
            val sheet = CustomMaterialBottomSheetBuilder(it).build().apply { show() }
            ScratchCardMenuItem().customizeBottomSheet(it, sheet, bundle)
            sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            val intent = Intent(it, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            it.startActivity(intent)
        }
    }
}
