/*
 * Supplies a menu entry that opens the eSIM screen for a result, with its title, icon and "E_SIM"
 * key taken from resources and constants. The launch intent comes from the ESimUiContract bound in
 * Kodein. Visibility is worked out again on each isVisible call from the CareService preferred
 * plan and the forbidden plan types in OmnisConfiguration.
 */
package com.orange.omnis.library.esim.ui.entrypoint.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.extension.orTrue
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.contract.ESimUiContract
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.recyclerview.adapter.StartActivityForResultMenuItem
import com.orange.omnis.universe.care.domain.CareService

import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class ESimMenuItem : StartActivityForResultMenuItem(R.string.eSIM_Entry_Title, R.drawable.ic_e_sim, "E_SIM") {
    /**
     * Fixed value handed out by getRequestCode; every instance returns the same code.
     */
    private val requestCode = 100001

    override fun getRequestCode(): Int {
        return requestCode
    }

    override fun getIntent(context: Context, arguments: Bundle): Intent {
        // Throws when no ESimUiContract is bound; the cast assumes the menu is hosted by a
        // BaseActivity.
        return context.kodein.direct.instance<ESimUiContract>().getESimIntent(context as BaseActivity, true)
    }

    override fun isVisible(context: Context): Boolean {
        // Kodein is read from the application context, which must implement KodeinAware or the
        // cast throws; missing bindings come back as null instead of throwing.
        val kodein = (context.applicationContext as KodeinAware).kodein
        val careService = kodein.direct.instanceOrNull<CareService>()
        val configuration = kodein.direct.instanceOrNull<OmnisConfiguration>()
        // Hidden only when the preferred plan's type is in the configured forbidden list
        return careService?.let { service ->
            val forbiddenPlans = configuration?.eSimConfiguration
                ?.forbiddenPlans
                .orEmpty()
            // A missing service, configuration, preferred plan or plan type leaves the item
            // visible. For example, with forbiddenPlans [A, B], a plan of type B gives false and
            // type C gives true.
            service.preferredPlan.value?.type
                ?.let { type -> forbiddenPlans.contains(type).not() }
                .orTrue()
        }.orTrue()
    }
}
