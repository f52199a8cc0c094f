package com.orange.omnis.universe.ace.ui.contract

import android.content.Context
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceCatalogItem
import er.a_2

interface AceUiContract {

    @a_2
    fun showCatalogDetail(context: Context, catalog: AceCatalog?, displayedName: String?) {
        showCatalogDetail(context, catalog, displayedName, fromMenuItem = true)
    }
    fun showCatalogDetail(context: Context, catalog: AceCatalog?, displayedName: String?, fromMenuItem: Boolean) {}

    @a_2
    fun showCatalogItemDetail(context: Context, catalog: AceCatalog?, item: AceCatalogItem?) {
        showCatalogItemDetail(context, catalog, item, fromMenuItem = true)
    }
    fun showCatalogItemDetail(context: Context, catalog: AceCatalog?, item: AceCatalogItem?, fromMenuItem: Boolean) {}

}
