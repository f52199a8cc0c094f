/*
 * Creates or reuses the ConsumptionPlanViewModel scoped to the fragment's hosting activity, built
 * by the ViewModelProvider.Factory from Kodein. This lets fragments in the same activity share one
 * instance. It throws if the fragment is detached or is not KodeinAware.
 */
package com.orange.omnis.universe.care.ui.consumption

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel

import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance

class ConsumptionPlanViewModelProvider(private val fragment: Fragment) : () -> ConsumptionPlanViewModel {
    override fun invoke(): ConsumptionPlanViewModel {
        return ViewModelProvider((fragment.activity
            ?: throw Exception("Invalid Activity")), ((fragment as KodeinAware).direct.instance<ViewModelProvider.Factory>()
        )).get(ConsumptionPlanViewModel::class.java)
    }
}
