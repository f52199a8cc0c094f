/*
 * Loads a catalog item's icon into an ImageView. It picks a placeholder drawable by item type,
 * tints it for display on a background or not, and passes the item's icon URL with that
 * placeholder to the shared image loader.
 */
package com.orange.omnis.universe.ace.ui.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.core.content.ContextCompat
import com.orange.omnis.ui.binding.ImageViewBindingAdapter
import com.orange.omnis.universe.ace.domain.AceApplication
import com.orange.omnis.universe.ace.domain.AceArticle
import com.orange.omnis.universe.ace.domain.AceCatalogItem
import com.orange.omnis.universe.ace.domain.AceWebLink
import com.orange.omnis.universe.ace.ui.R

/**
 * Defines Android DataBinding adapters to load [AceCatalogItem] bindings.
 */
object AceCatalogItemBindingAdapter {

    /**
     * With requireAll = false, a layout can set only the item, and an omitted background flag
     * arrives as false.
     */
    @JvmStatic
    @BindingAdapter("aceCatalogItemIcon", "aceCatalogWithBackground", requireAll = false)
    fun ImageView.setAceCatalogItemIcon(aceCatalogItem: AceCatalogItem, withBackground: Boolean = false) {
        // Articles, web links and applications share the link icon, while any other item type,
        // such as a category, gets the package icon.
        val iconResId = when (aceCatalogItem) {
            is AceArticle,
            is AceWebLink,
            is AceApplication -> R.drawable.ic_link
            else -> R.drawable.ic_package_services
        }
        val tintColorResId = if (withBackground) R.color.white else R.color.icon
        // mutate() keeps the tint from affecting other drawables loaded from the same resource.
        val placeHolderIcon = ContextCompat.getDrawable(context, iconResId)?.mutate()?.apply {
            setTint(ContextCompat.getColor(context, tintColorResId))
        }
        ImageViewBindingAdapter.loadUrl(this, aceCatalogItem.iconUrl, placeHolderIcon)
    }
}
