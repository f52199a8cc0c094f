/*
 * Combines the logged user and the care service's preferred plan into one stream and turns it into
 * the consumption plan shown by the pay tab. When either source changes, it emits a pair of the
 * new value with the other source's current value. The observer clears the plan when there is no
 * user. It looks up the cached consumption plan for any non-null plan id.
 */
package com.orange.omnis.universe.care.ui.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan

internal class PayTabViewModel(
    private val careService: CareService,
    private val userService: UserService,
) : ViewModel() {

    private val _consumptionPlan = MutableLiveData<ConsumptionPlan?>()
    val consumptionPlan: LiveData<ConsumptionPlan?>
        get() = _consumptionPlan

    /**
     * Holds the latest user and plan pair. It is observed forever, so its sources stay observed
     * without a lifecycle owner.
     */
    private val combinedLiveData = MediatorLiveData<Pair<User?, Plan?>>()

    private lateinit var combinedObserver: Observer<Pair<User?, Plan?>>

    init {
        combinedLiveData.apply {
            addSource(
                userService.loggedUser
            ) {
                value =
                    Pair(
                        it,
                        careService.preferredPlan.value
                    )
            }
            addSource(
                careService.preferredPlan
            ) {
                value =
                    Pair(
                        userService.loggedUser.value,
                        it
                    )
            }
        }

        // Observed forever until this view model is cleared.
        combinedObserver = Observer {
            // Reset the consumptionPlan if the user is null.
            if (it.first == null) {
                // A non-null plan in the same pair still triggers the cached lookup below, which
                // may set a plan again.
                _consumptionPlan.updateValue(null)
            }

            // Call to the cached data to retrieve the consumptionPlan.
            it.second?.let { plan -> getConsumptionPlan(plan.id) }
        }
        combinedLiveData.observeForever(combinedObserver)
    }

    override fun onCleared() {
        combinedLiveData.removeObserver(combinedObserver)
        super.onCleared()
    }

    fun getConsumptionPlan(planId: String) {
        // Results arrive through the callback, and each one replaces the published plan.
        careService.getCachedConsumptionPlan(planId) {
            _consumptionPlan.updateValue(it)
        }
    }
}
