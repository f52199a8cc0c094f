/*
 * Handles deep links whose path equals "menu/sos" by opening the emergency services page, and
 * returns false for every other path. Handling runs in two callback steps inherited from
 * CareDeepLinkHandler. First getPlan supplies a plan whose type is checked with OmnisConfiguration
 * for a visible, injected menu item. Only then does getConsumptionPlan supply the plan handed to
 * the page. A failure in either step, or a hidden menu item, cancels the deep link.
 */
package com.orange.omnis.universe.care.emergencyservices.ui.deeplinks

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.universe.care.emergencyservices.ui.contract.EmergencyServicesMenuItem
import com.orange.omnis.universe.care.emergencyservices.ui.contract.EmergencyServicesUiContract
import com.orange.omnis.universe.care.ui.contract.CareDeepLinkHandler
import org.kodein.di.generic.instance

class EmergencyServicesDeepLinkHandler(val context: Context) : CareDeepLinkHandler(context) {

    /**
     * Kodein by instance() resolves lazily, on first access. That happens only inside the
     * callbacks for a matching path.
     */
    private val emergencyServicesUiContract: EmergencyServicesUiContract by instance()
    private val omnisConfiguration: OmnisConfiguration by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        val emergencyServicesPath = (deepLink.path == EMERGENCIES_DEEP_LINK_PATH)

        if (emergencyServicesPath) {
            getPlan(deepLink) { result ->
                if (result.isSuccess) {
                    // The branch has checked isSuccess, so getOrNull returns the success value
                    // here.
                    val plan = result.getOrNull()!!
                    val isMenuItemInjectedAndVisible = omnisConfiguration.isMenuItemInjectedAndVisible(
                        context = context,
                        menuItemClazz = EmergencyServicesMenuItem::class.java,
                        planType = plan.type
                    )
                    if (isMenuItemInjectedAndVisible) {
                        // This inner result shadows the outer one, so the checks below concern
                        // only the consumption plan.
                        getConsumptionPlan(deepLink) { result ->
                            if (result.isSuccess) {
                                emergencyServicesUiContract.showEmergencyServices(
                                    activity = deepLink.activity,
                                    plan = result.getOrNull()!!,
                                    fromMenu = false,
                                    callback = null
                                )
                            }
                            result.onFailure {
                                deepLink.cancel()
                            }
                        }
                    } else {
                        deepLink.cancel()
                    }
                }
                result.onFailure {
                    deepLink.cancel()
                }
            }
        }

        // Reports only whether the path matched, not whether the page opened. Failures are
        // signalled through deepLink.cancel instead.
        return emergencyServicesPath
    }

    companion object {
        private const val EMERGENCIES_DEEP_LINK_PATH = "menu/sos"
    }
}
