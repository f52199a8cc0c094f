package com.orange.omnis.universe.care.ui.utilities

import android.content.Context
import androidx.annotation.StringRes
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import java.util.concurrent.CountDownLatch
import org.kodein.di.generic.instance

/**
 * This abstract class is almost an identical clone of [GenericSearchHandler], the only difference is
 * that this one provides an attribute for [ConsumptionPlan].
 */
abstract class CareSearchHandler(
    context: Context,
    @StringRes keywords: Int,
    @StringRes contentDescription: Int,
    categoryName: String
) : GenericSearchHandler(context, keywords, contentDescription, categoryName) {
    val careService: CareService by instance()
    /**
     * Falls back to the first logged user plan; null if that list is absent or empty.
     */
    val plan: Plan?
        get() = careService.preferredPlan.value ?: careService.loggedUserPlans.value?.firstOrNull()

    /**
     * Current [ConsumptionPlan] of the current [Plan]
     */
    var consumptionPlan: ConsumptionPlan? = null

    /**
     * Completes without loading when the handler does not handle search or no plan is available.
     */
    override fun preloadData(onComplete: () -> Unit) {
        // plan is re-read from the service on each access, so the checked value and the one used
        // may differ.
        if (handleSearch() && plan != null) {
            // The search counts its handlers' answers in the order it calls them (off the main
            // thread): the plan's callback is waited for, so that this handler answers in its turn.
            val loaded = CountDownLatch(1)
            careService.getCachedConsumptionPlan(plan!!.id) {
                // A null cached result keeps the previous consumptionPlan.
                it?.let { cp -> this.consumptionPlan = cp }
                loaded.countDown()
            }
            loaded.await()
        }
        onComplete()
    }
}
