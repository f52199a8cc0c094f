/*
 * Implements the options UI contract: it builds intents and views for the options screens and
 * decides where each navigation request goes. Most show methods build an intent with the target
 * activity's buildIntent and hand it to the private startActivity. startActivity uses a result
 * launcher when one is given. showOptions first checks the care configuration for the plan's type
 * and can send the user to a URL, an ACE catalog or a country-specific menu entry instead. If it
 * finds no journey type, it falls back to the plain options list. The ACE and analytics
 * dependencies are nullable; when they are null, the steps that use them do nothing.
 */
package com.orange.omnis.universe.care.options.ui

import android.content.Context
import android.content.Intent
import com.orange.omnis.config.AceJourneyType
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.CountryFeatureJourneyType
import com.orange.omnis.config.WebViewJourneyType
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.analytics.AnalyticsUserJourneyType
import com.orange.omnis.library.analytics.DashboardFeatureLaunch
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.ace.domain.AceService
import com.orange.omnis.universe.ace.ui.contract.AceUiContract
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.options.ui.contract.OptionsLayout
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.options.ui.detail.ConsumptionOptionDetailActivity
import com.orange.omnis.universe.care.options.ui.unsubscription.ConsumptionOptionUnsubscriptionActivity
import androidx.activity.result.ActivityResultLauncher

class OptionsNavigationController(
        private val careConfiguration: CareConfiguration,
        private val navigationController: NavigationController,
        private val aceService: AceService?,
        private val aceUiContract: AceUiContract?,
        private val analyticsLogger: AnalyticsLogger?
): OptionsUiContract {

    /**
     * Logs a feature launch with the item's tag, the TELCO universe and a native journey. Nothing
     * is logged when no logger was supplied.
     */
    private fun sendAnalyticsEvent(item: StartActivityMenuItem) {
        analyticsLogger?.logEvent(
                DashboardFeatureLaunch(
                        item.featureTag,
                        AnalyticsUniverse.TELCO,
                        AnalyticsUserJourneyType.NATIVE
                )
        )
    }

    /**
     * The intent starts through the launcher when one is given, otherwise from sourceActivity.
     * isFromMenuItem is not used here.
     */
    private fun startActivity(intent: Intent, sourceActivity: BaseActivity, isFromMenuItem: Boolean, launcher: ActivityResultLauncher<Intent>? = null) {
        // A launcher lets the calling screen receive the started activity's result. Without one,
        // the activity is started plainly.
        if (launcher != null) {
            launcher.launch(intent)
        } else {
            sourceActivity.startActivity(intent)
        }
    }

    /**
     * Passes every argument through unchanged. Null plan, filter, category or options go into the
     * intent as they are.
     */
    override fun getOptionsIntent(context: Context, consumptionPlan: ConsumptionPlan?, optionsFilter: OptionsFilter?, category: String?, options: List<Option>?, fromMenuItem: Boolean): Intent {
        return ConsumptionOptionsActivity.buildIntent(context, consumptionPlan, optionsFilter, category, options, fromMenuItem)
    }

    /**
     * Each call creates a new layout view. Nothing is cached.
     */
    override fun getOptionsLayout(context: Context): OptionsLayout = OptionsLayoutImpl(context)

    override fun showOptionDetail(
            sourceActivity: BaseActivity,
            plan: ConsumptionPlan?,
            option: Option?,
            filter: OptionsFilter?,
            isFromMenuItem: Boolean,
            launcher: ActivityResultLauncher<Intent>?
    ) {
        // The detail intent carries the plan, the option, the filter and the menu-item flag, any
        // of which may be null.
        startActivity(
                intent = ConsumptionOptionDetailActivity.buildIntent(
                        context = sourceActivity,
                        consumptionPlan = plan,
                        option = option,
                        optionsFilter = filter,
                        fromMenuItem = isFromMenuItem
                ),
                sourceActivity = sourceActivity,
                isFromMenuItem = isFromMenuItem,
                launcher = launcher
        )
    }

    /**
     * Same flow as showOptionDetail, but the unsubscription intent takes no filter.
     */
    override fun showOptionUnsubscription(sourceActivity: BaseActivity, plan: ConsumptionPlan?, option: Option?, isFromMenuItem: Boolean, launcher: ActivityResultLauncher<Intent>?) {
        startActivity(
                intent = ConsumptionOptionUnsubscriptionActivity.buildIntent(
                        context = sourceActivity,
                        consumptionPlan = plan,
                        option = option,
                        fromMenuItem = isFromMenuItem
                ),
                sourceActivity = sourceActivity,
                isFromMenuItem = isFromMenuItem,
                launcher = launcher
        )
    }

    /**
     * The journey type comes from the features configuration of the plan's type. A null plan or
     * any null step in that chain reaches the fallback below.
     */
    override fun showOptions(sourceActivity: BaseActivity, plan: ConsumptionPlan?, options: List<Option>?, isFromMenuItem: Boolean, launcher: ActivityResultLauncher<Intent>?) {
        (plan?.let { careConfiguration.getFeaturesConfigurationNotNull(it.type) }
                ?.optionsConfiguration
                ?.type)
                ?.let {
                    // WebView journeys open the configured URL. ACE journeys look up, among the
                    // catalogs currently held by the ACE service, the one whose name matches the
                    // technical name, and show it with its display name. Any other journey type
                    // opens the regular options list.
                    when (it) {
                        is WebViewJourneyType -> navigationController.launchUrl(sourceActivity, it.url)
                        is AceJourneyType -> {
                            (aceService?.aceCatalogs?.value?.find { catalog ->
                                catalog.name == it.catalogTechnicalName
                            }).let { catalog ->
                                aceUiContract?.showCatalogDetail(
                                        sourceActivity,
                                        catalog,
                                        sourceActivity.getString(it.catalogDisplayNameRes),
                                        isFromMenuItem
                                )
                            }
                        }
                        is CountryFeatureJourneyType -> {
                            // When the entry point gives no intent, nothing starts and nothing is
                            // logged. This branch also ignores the launcher.
                            val menuItem = it.entryPoint
                            menuItem.getIntent(sourceActivity)?.let { intent ->
                                sendAnalyticsEvent(menuItem)
                                // withAnimation selects the activity's launchActivityFromEnd;
                                // otherwise a plain start is used.
                                if (menuItem.withAnimation) {
                                    sourceActivity.launchActivityFromEnd(intent)
                                } else {
                                    sourceActivity.startActivity(intent)
                                }
                            }
                        }
                        else -> startActivity(
                                intent = getOptionsIntent(sourceActivity, plan, options = options, fromMenuItem = isFromMenuItem),
                                sourceActivity = sourceActivity,
                                isFromMenuItem = isFromMenuItem,
                                launcher = launcher
                        )
                    }
                }
                ?: run {
                    // Reached when no journey type is configured. It opens the options list just
                    // like the else branch.
                    startActivity(
                            intent = getOptionsIntent(sourceActivity, plan, options = options, fromMenuItem = isFromMenuItem),
                            sourceActivity = sourceActivity,
                            isFromMenuItem = isFromMenuItem,
                            launcher = launcher
                    )
                }
    }

    /**
     * Opens the options list limited to the given category, with no filter.
     */
    override fun showOptionsByCategory(sourceActivity: BaseActivity, plan: ConsumptionPlan?, category: String, options: List<Option>?, isFromMenuItem: Boolean, launcher: ActivityResultLauncher<Intent>?) {
        startActivity(
                intent = getOptionsIntent(sourceActivity, plan, category = category, options = options, fromMenuItem = isFromMenuItem),
                sourceActivity = sourceActivity,
                isFromMenuItem = isFromMenuItem,
                launcher = launcher
        )
    }

    /**
     * The filter is passed positionally into the optionsFilter slot; no category is set.
     */
    override fun showOptionsByFilterType(sourceActivity: BaseActivity, plan: ConsumptionPlan?, optionsFilter: OptionsFilter, options: List<Option>?, isFromMenuItem: Boolean, launcher: ActivityResultLauncher<Intent>?) {
        startActivity(
                intent = getOptionsIntent(sourceActivity, plan, optionsFilter, options = options, fromMenuItem = isFromMenuItem),
                sourceActivity = sourceActivity,
                isFromMenuItem = isFromMenuItem,
                launcher = launcher
        )
    }

}
