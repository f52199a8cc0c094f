/*
 * Resolves the plan behind a deep link and, from it, the consumption plan, reporting each outcome
 * through a callback. getConsumptionPlan chains getPlan with careService's consumption plan lookup
 * for that plan's id. getPlan uses a one-shot observer on the preferred plan, then requests a
 * refresh. Any failure, missing plan or cancelled deep link is reported as ResourceNotFound.
 */
package com.orange.omnis.universe.care.ui.contract

import android.content.Context
import androidx.lifecycle.Observer
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.kodein.di.generic.instance

abstract class CareDeepLinkHandler(context: Context) : DeepLinkHandler(context) {
  val careService: CareService by instance()

  /**
   * Cancellation is checked only after the consumption plan arrives, so a deep link cancelled
   * mid-request still ends in failure, never success.
   */
  fun getConsumptionPlan(deepLink: DeepLink, onComplete: (Result<ConsumptionPlan>) -> Unit) {
    getPlan(deepLink) {
      it.onFailure {
        onComplete(Result.failure(OmnisError.ResourceNotFound()))
      }.onSuccess { plan ->
        careService.getConsumptionPlan(plan.id, { }) {
          it.onFailure {
            onComplete(Result.failure(OmnisError.ResourceNotFound()))
          }.onSuccess { balances ->
            if (!deepLink.isCancelled) {
              onComplete(Result.success(balances))
            } else {
              onComplete(Result.failure(OmnisError.ResourceNotFound()))
            }
          }
        }
      }
    }
  }

  fun getPlan(deepLink: DeepLink, onComplete: (Result<Plan>) -> Unit) {
    val preferredPlanObserver = PreferredPlanObserver(deepLink, onComplete)
    // observeForever ties the observer to no lifecycle, so it stays registered until its own
    // onChanged removes it; a value the LiveData already holds is delivered now, while isEnabled
    // is false, and is ignored.
    careService.preferredPlan.observeForever(preferredPlanObserver)
    // Only react to values emitted once the observer is registered and the refresh is requested
    preferredPlanObserver.isEnabled = true
    careService.refreshLoggedUserPlans()
  }

  inner class LoggedUserPlansObserver(
    private val deepLink: DeepLink,
    private val onComplete: (Result<Plan>) -> Unit
  ) : Observer<List<Plan>?> {
    var isEnabled = false

    override fun onChanged(plans: List<Plan>?) {
      if (isEnabled) {
        careService.loggedUserPlans.removeObserver(this)
        // A null or empty list yields no plan and so ends in failure.
        val plan = plans?.firstOrNull()
        if (plan != null && !deepLink.isCancelled) {
          onComplete(Result.success(plan))
        } else {
          onComplete(Result.failure(OmnisError.ResourceNotFound()))
        }
      }
    }
  }

  inner class PreferredPlanObserver(
    private val deepLink: DeepLink,
    private val onComplete: (Result<Plan>) -> Unit
  ) : Observer<Plan?> {
    var isEnabled = false

    /**
     * Removing itself before calling onComplete makes the callback run at most once per observer.
     */
    override fun onChanged(plan: Plan?) {
      if (isEnabled) {
        careService.preferredPlan.removeObserver(this)
        if (plan != null && !deepLink.isCancelled) {
          onComplete(Result.success(plan))
        } else {
          onComplete(Result.failure(OmnisError.ResourceNotFound()))
        }
      }
    }
  }
}
