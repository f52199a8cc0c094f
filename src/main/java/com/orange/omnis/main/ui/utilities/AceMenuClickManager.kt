/*
 * Turns a tapped ACE menu item into an opened catalog screen. It finds the first catalog whose
 * name matches the one the item resolves to, then asks the UI contract to show that catalog, using
 * the item's label as the title.
 */
package com.orange.omnis.main.ui.utilities

import android.content.Context
import android.os.Bundle
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.ui.recyclerview.adapter.AceMenuItem
import com.orange.omnis.universe.ace.domain.AceService
import com.orange.omnis.universe.ace.ui.contract.AceUiContract
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instanceOrNull

/**
 * Manage ACE catalog selection
 */
@InternalApi
class AceMenuClickManager(override val kodein: Kodein) : KodeinAware {

    private val aceService: AceService? by instanceOrNull()

    private val aceUiContract: AceUiContract? by instanceOrNull()

    /**
     * Open an ACE catalog regarding its [menuItem] definition
     * @param context the host context
     * @param menuItem the [AceMenuItem] to open
     */
    fun onAceMenuClick(
        context: Context,
        menuItem: AceMenuItem,
        menuItemsArguments: Bundle
    ) {
        // If there is no service or catalog list, or no name matches, catalog stays null and is
        // still passed on; if no AceUiContract is bound, nothing is shown.
        val catalog = aceService?.aceCatalogs?.value?.firstOrNull {
            it.name == menuItem.getCatalogName(context, menuItemsArguments)
        }
        aceUiContract?.showCatalogDetail(
            context,
            catalog,
            context.resources.getString(menuItem.nameRes),
            fromMenuItem = true
        )
    }

}
