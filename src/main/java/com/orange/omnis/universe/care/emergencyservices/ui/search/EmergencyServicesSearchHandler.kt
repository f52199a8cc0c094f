/*
 * Makes the emergency services page reachable from search. CareSearchHandler receives the keyword
 * list and description resources plus the "EMERGENCY_SERVICES" id. The entry takes part in search
 * only when OmnisConfiguration finds the menu item injected and visible for the current plan type,
 * the same check the deep link handler makes. A click opens the page with fromMenu false.
 */
package com.orange.omnis.universe.care.emergencyservices.ui.search

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.emergencyservices.ui.R
import com.orange.omnis.universe.care.emergencyservices.ui.contract.EmergencyServicesMenuItem
import com.orange.omnis.universe.care.emergencyservices.ui.contract.EmergencyServicesUiContract
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class EmergencyServicesSearchHandler(
    private val context: Context
) :
    CareSearchHandler(
        context,
        R.string.search_emergencyservices_keywords_list,
        R.string.search_emergencyservices_keywords_description,
        "EMERGENCY_SERVICES") {

    private val omnisConfiguration: OmnisConfiguration by instance()
    /**
     * Unlike the required configuration, a missing contract binding leaves this null, and clicks
     * then do nothing.
     */
    private val emergencyServicesUiContract: EmergencyServicesUiContract? by instanceOrNull()

    override fun handleSearch(): Boolean {
        return omnisConfiguration.isMenuItemInjectedAndVisible(
            context = context,
            menuItemClazz = EmergencyServicesMenuItem::class.java,
            planType = plan?.type
        )
    }

    /**
     * The click is ignored unless context is a BaseActivity. The page receives consumptionPlan, a
     * property separate from the plan whose type drove visibility.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.let { baseActivity ->
            emergencyServicesUiContract?.showEmergencyServices(
                activity = baseActivity,
                plan = consumptionPlan,
                fromMenu = false,
                callback = null
            )
        }
    }
}
