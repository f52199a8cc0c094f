/*
 * Collects searchable labels from ACE catalogs and sends a tapped search result to the matching
 * catalog or catalog item. enrichSearchResults clears and refills three lists: featured catalogs,
 * standard catalogs with their display labels, and every catalog item flattened. It then hands all
 * collected labels to onComplete. onUserClick matches the result name against those lists in that
 * order, so it relies on an earlier enrichSearchResults call. Matching is by label text, so when
 * titles repeat the first match in list order wins.
 */
package com.orange.omnis.universe.ace.ui

import android.content.Context
import com.orange.omnis.config.AceJourneyType
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.OptionsConfiguration
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.recyclerview.adapter.AceMenuItem
import com.orange.omnis.universe.DashboardUniversesMonitor
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceCatalogItem
import com.orange.omnis.universe.ace.domain.AceCategory
import com.orange.omnis.universe.ace.domain.AceService
import com.orange.omnis.universe.ace.domain.AceWebLink
import com.orange.omnis.universe.ace.ui.detail.AceNavigationController
import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.generic.instance
import java.util.ArrayList

/**
 * GenericSearchHandler for the Ace universe.
 */
class AceSearchHandler(
    private val context: Context
) : GenericSearchHandler(
    context,
    R.string.empty,
    R.string.empty,
    "ACE"
) {
    private val aceService: AceService by instance()
    private val userService: UserService by instance()
    private val careService: CareService by instance()
    override fun isNativeFeatureHandler() = false
    private val omnisConfiguration: OmnisConfiguration by instance()
    private val dashboardUniversesMonitor: DashboardUniversesMonitor by instance()
    private val aceNavigationController: AceNavigationController by instance()
    /**
     * These lists are written only by enrichSearchResults and read only by onUserClick, so they
     * hold whatever the last enrichment produced.
     */
    private val featuredAceCatalogs = ArrayList<AceCatalog>()
    private val standardAceCatalogs = ArrayList<Pair<AceCatalog, String>>()
    private val aceCatalogsItems = ArrayList<Pair<AceCatalogItem, AceCatalog>>()

    /**
     * Walks items depth first and recurses into AceCategory children so nested items are also
     * searchable. Each item is paired with the catalog passed in, not with its parent category.
     * Each title is used as both key and value, so a repeated title yields one label, though every
     * occurrence is still appended to aceCatalogsItems.
     */
    private fun saveAceCatalogItems(
        items: List<AceCatalogItem>,
        aceCatalog: AceCatalog,
        localizedLabels: MutableMap<String, String>
    ) {
        items.forEach { aceCatalogItem ->
            aceCatalogsItems.add(aceCatalogItem to aceCatalog)
            localizedLabels[aceCatalogItem.title] = aceCatalogItem.title
            (aceCatalogItem as? AceCategory)?.let { aceCategory ->
                saveAceCatalogItems(aceCategory.items, aceCatalog, localizedLabels)
            }
        }
    }

    /**
     * Enrich the list of search results with ACE catalogs.
     *
     * The collected labels are passed to [onComplete].
     */
    override fun enrichSearchResults(
        keyword: String,
        onComplete: (Map<String, String>) -> Unit
    ) {
        // Clearing first stops entries from an earlier enrichment, for example under another user,
        // from matching later clicks.
        featuredAceCatalogs.clear()
        standardAceCatalogs.clear()
        aceCatalogsItems.clear()

        val user = userService.loggedUser.value
        val mainPlanType = user?.mainPlanType
        val featuresConfig = mainPlanType?.let {
            omnisConfiguration.careConfiguration.getFeaturesConfigurationNotNull(mainPlanType)
        }
        // With no logged user or plan, featuresConfig is null, so the default OptionsConfiguration
        // type is used.
        var optionsJourneyType =
            featuresConfig?.optionsConfiguration?.type ?: OptionsConfiguration().type

        val menuItems =
            (omnisConfiguration.settingsMenuItems
                    + omnisConfiguration.supportMenuItems
                    + omnisConfiguration.tabMoreConfiguration.accountSectionMenuItems
                    + omnisConfiguration.tabMoreConfiguration.othersSectionMenuItems
                    + featuresConfig?.bottomMenuItems.orEmpty())
        val allMenuItems = menuItems.filterIsInstance<AceMenuItem>()

        // Maps each ACE menu item's catalog name to its string resource. If two menu items share a
        // catalog name, associate keeps the last one.
        val catalogKeyToNameRes = allMenuItems.associate { item ->
            item.getCatalogName(context) to item.nameRes
        }

        val featuredCatalogKeys = omnisConfiguration.aceConfiguration?.getSheetsCatalogKeys(
            mainPlanType
        ).orEmpty()

        val localizedLabels = mutableMapOf<String, String>()

        // A catalog passes if it is featured for the plan, referenced by a menu item, or is the
        // options journey catalog. One catalog can meet several conditions and is then added to
        // each matching list. For example, a catalog that is both featured and in a menu gets its
        // card title in featuredAceCatalogs and its menu label in standardAceCatalogs.
        aceService.aceCatalogs.value
            ?.filter { aceCatalog ->
                featuredCatalogKeys.contains(aceCatalog.name)
                        || catalogKeyToNameRes.keys.contains(aceCatalog.name)
                        || (optionsJourneyType as? AceJourneyType)?.catalogTechnicalName == aceCatalog.name
            }
            ?.forEach { aceCatalog ->
                if (featuredCatalogKeys.contains(aceCatalog.name)) {
                    // Featured catalogs without a card title are not added, because clicks on
                    // featured results are matched by card title.
                    aceCatalog.cardTitle?.let { cardTitle ->
                        featuredAceCatalogs.add(aceCatalog)
                        localizedLabels[cardTitle] = cardTitle
                    }
                }
                catalogKeyToNameRes[aceCatalog.name]?.let { nameRes ->
                    val label = context.getString(nameRes)
                    standardAceCatalogs.add(aceCatalog to label)
                    localizedLabels[label] = label
                }
                // The journey catalog is only listed when a plan exists. The filter keeps it
                // regardless, so without a plan its items are still collected below.
                if (mainPlanType != null && optionsJourneyType is AceJourneyType) {
                    if (optionsJourneyType.catalogTechnicalName == aceCatalog.name) {
                        val catalogDisplayName = context.getString(optionsJourneyType.catalogDisplayNameRes)
                        standardAceCatalogs.add(aceCatalog to catalogDisplayName)
                        localizedLabels[catalogDisplayName] = catalogDisplayName
                    }
                }
                saveAceCatalogItems(aceCatalog.items, aceCatalog, localizedLabels)
            }

        onComplete(localizedLabels)
    }

    override fun handleSearch(): Boolean = true

    override fun onUserClick(
        context: Context,
        searchResult: SearchResult
    ) {
        val baseActivity = context as? BaseActivity

        // Featured matches swipe the dashboard to the ACE universe. Standard matches open catalog
        // detail. Any remaining match is looked up among the flattened items.
        featuredAceCatalogs.find { it.cardTitle == searchResult.name }
            ?.let { aceCatalog ->
                // it's a featured catalog
                dashboardUniversesMonitor.swipeToUniverse(AnalyticsUniverse.ACE, aceCatalog.name)
                baseActivity?.finish()
            } ?: standardAceCatalogs.find { it.second == searchResult.name }
            ?.let { (aceCatalog, label) ->
                // it's a standard catalog
                baseActivity?.let { baseActivity ->
                    aceNavigationController.showCatalogDetail(
                        baseActivity,
                        aceCatalog,
                        label,
                        false
                    )
                }
                // Returning here keeps a standard match from falling through to the item lookup.
                // Without it, a null baseActivity would make this lambda yield null, and the elvis
                // operator would continue to the item lookup.
                return
            } ?: aceCatalogsItems.find { (aceCatalogItem, _) ->
            aceCatalogItem.title == searchResult.name
        }?.let { (aceCatalogItem, aceCatalog) ->
            if (aceCatalogItem is AceWebLink) {
                // Web link items open their link. Every other item, categories included, opens
                // item detail. Both paths take the plain context, so no BaseActivity is needed.
                aceNavigationController.launchWebLink(
                    context,
                    aceCatalog,
                    aceCatalogItem.title,
                    aceCatalogItem.link
                )
            } else {
                aceNavigationController.showCatalogItemDetail(
                    context,
                    aceCatalog,
                    aceCatalogItem,
                    false
                )
            }
        }
    }
}
