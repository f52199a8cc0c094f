/*
 * Holds the catalog for one screen, set through init, and derives its items, title and background
 * flag, which recompute whenever the catalog changes.
 */
package com.orange.omnis.universe.ace.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceCatalogItem
import com.orange.omnis.universe.ace.domain.AceCategory

class AceViewModel : ViewModel() {

    private val _aceCatalog = MutableLiveData<AceCatalog?>()
    val aceCatalog: LiveData<AceCatalog?> = _aceCatalog
    val aceCatalogItems: LiveData<List<AceCatalogItem>> = aceCatalog.map {
        var catalogItems = it?.items ?: listOf()

        // Unwrap single nested categories down to their content
        while (catalogItems.size == 1 && catalogItems[0] is AceCategory) {
            // For example, a category holding only a category holding [x, y] gives [x, y]; a lone
            // non-category item stops the loop.
            catalogItems = (catalogItems[0] as AceCategory).items
        }

        catalogItems
    }

    /**
     * Uses the name when cardTitle is null.
     */
    val catalogTitle = aceCatalog.map { it?.cardTitle ?: it?.name }

    val hasSheetBackground = aceCatalog.map { it?.sheetBackgroundUrl != null }

    fun init(catalog: AceCatalog?) {
        _aceCatalog.updateValue(catalog)
    }
}
