/*
 * Declares navigation hooks for showing an ACE catalog or one of its items. Every method has a
 * default body, so implementers override only what they need, and the deprecated overloads forward
 * with fromMenuItem set to true.
 */
package com.orange.omnis.universe.ace.ui.contract

import android.content.Context
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceCatalogItem

interface AceUiContract {

    @Deprecated("")
    fun showCatalogDetail(context: Context, catalog: AceCatalog?, displayedName: String?) {
        showCatalogDetail(context, catalog, displayedName, fromMenuItem = true)
    }
    /**
     * The default does nothing, so no navigation happens unless an implementer overrides this
     * overload.
     */
    fun showCatalogDetail(context: Context, catalog: AceCatalog?, displayedName: String?, fromMenuItem: Boolean) {}

    @Deprecated("")
    fun showCatalogItemDetail(context: Context, catalog: AceCatalog?, item: AceCatalogItem?) {
        showCatalogItemDetail(context, catalog, item, fromMenuItem = true)
    }
    fun showCatalogItemDetail(context: Context, catalog: AceCatalog?, item: AceCatalogItem?, fromMenuItem: Boolean) {}

}
