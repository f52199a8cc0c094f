/*
 * Offers the emergency services entry as a menu item, shown only when an
 * EmergencyServicesUiContract is bound in the context's Kodein container. A click reads the
 * consumption plan from the arguments and passes it to the companion launcher, which resolves the
 * contract again and opens the page with fromMenu true.
 */
package com.orange.omnis.universe.care.emergencyservices.ui.contract

import android.content.Context
import android.os.Bundle
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.recyclerview.adapter.ExecuteMenuItem
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.emergencyservices.ui.R
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

class EmergencyServicesMenuItem :
    ExecuteMenuItem(R.string.consumption_menu_sos_services, R.drawable.ic_sos_services, "EMERGENCY_SERVICES") {

    override fun isVisible(context: Context): Boolean {
        // Kodein's instanceOrNull returns null when nothing is bound, so the item's visibility
        // follows whether an implementation of the contract was provided.
        val uiContract: EmergencyServicesUiContract? = context.kodein.direct.instanceOrNull()
        return uiContract != null
    }

    override fun onClick(context: Context, arguments: Bundle) {
        // Anything stored under "consumptionPlan" that is not a ConsumptionPlan becomes null
        // through the as? cast, and the page then opens with no plan.
        launchEmergencyServices(
            context = context,
            consumptionPlan = BundleCompat.getParcelable(
                bundle = arguments,
                key = "consumptionPlan",
                clazz = ConsumptionPlan::class.java
            ) as? ConsumptionPlan
        )
    }

    companion object {
        fun launchEmergencyServices(context: Context, consumptionPlan: ConsumptionPlan?) {
            val uiContract: EmergencyServicesUiContract? = context.kodein.direct.instanceOrNull()
            // With no contract bound the call is skipped. Otherwise context must be a
            // BaseActivity, because it is cast with as when the arguments are built.
            uiContract?.showEmergencyServices(
                activity = context as BaseActivity,
                plan = consumptionPlan,
                fromMenu = true,
                callback = null
            )
        }
    }
}
