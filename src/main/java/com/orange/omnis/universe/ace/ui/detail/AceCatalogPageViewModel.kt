/*
 * Holds the catalog and selected item as LiveData and derives from them the flat list of items the
 * page displays. The mediator list watches both sources, so a change to either one rebuilds the
 * list. Null inputs are ignored, and the previous list is kept. init sets the catalog before the
 * item.
 */
package com.orange.omnis.universe.ace.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceCatalogItem
import com.orange.omnis.universe.ace.domain.AceCategory

class AceCatalogPageViewModel : ViewModel() {
    private val _aceCatalog = MutableLiveData<AceCatalog>()
    val aceCatalog: LiveData<AceCatalog> get() = _aceCatalog

    private val _aceCatalogItem = MutableLiveData<AceCatalogItem>()
    val aceCatalogItem: LiveData<AceCatalogItem> get() = _aceCatalogItem

    val aceCatalogItemItems = MediatorLiveData<List<AceCatalogItem>>().apply {
        value = emptyList()

        // Changes of aceCatalog or aceCatalogItem both update the list of items.

        addSource(_aceCatalog) {
            refreshItems(it)
        }
        addSource(_aceCatalogItem) {
            refreshItems(it)
        }
    }

    private fun refreshItems(aceCatalog: AceCatalog?) {
        aceCatalog?.let { updateCatalogItems(it.items) }
    }

    private fun refreshItems(aceCatalogItem: AceCatalogItem?) {
        // A category contributes its children, while a plain item becomes a one-element list.
        aceCatalogItem?.let { updateCatalogItems(if (it is AceCategory) it.items else listOf(it)) }
    }

    private fun updateCatalogItems(items: List<AceCatalogItem>) {
        var curItems = items
        // While the list holds a single category, descend into that category's items.
        while (curItems.size == 1 && curItems[0] is AceCategory) {
            curItems = (curItems[0] as AceCategory).items
        }
        aceCatalogItemItems.updateValue(curItems)
    }

    fun init(aceCatalog: AceCatalog?, aceCatalogItem: AceCatalogItem?) {
        _aceCatalog.updateValue(aceCatalog)
        _aceCatalogItem.updateValue(aceCatalogItem)
    }
}
