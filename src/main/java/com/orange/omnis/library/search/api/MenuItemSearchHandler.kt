/*
 * Offers a feature in search only when configuration reports its menu item as injected and visible
 * for the first logged-in plan's type; the rest of the search flow comes from
 * GenericSearchHandler.
 */
package com.orange.omnis.library.search.api

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.generic.instance

abstract class MenuItemSearchHandler(
    private val context: Context,
    private val menuItemClazz: Class<out MenuItem>,
    keywordsResId: Int,
    featureNameResId: Int,
    featureTag: String,
) : GenericSearchHandler(context, keywordsResId, featureNameResId, featureTag) {

    private val omnisConfiguration: OmnisConfiguration by instance()
    private val careService: CareService by instance()

    /**
     * A null or empty plan list passes a null plan type.
     */
    override fun handleSearch(): Boolean = omnisConfiguration
        .isMenuItemInjectedAndVisible(
            context,
            menuItemClazz,
            careService.loggedUserPlans.value.orEmpty().firstOrNull()?.type
        )
}
