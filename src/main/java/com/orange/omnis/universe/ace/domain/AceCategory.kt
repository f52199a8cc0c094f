/*
 * A catalog category that can be parcelled and read from JSON, and holds child items that may
 * themselves be categories; missing fields fall back to empty text, a null icon and no items.
 */
package com.orange.omnis.universe.ace.domain

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AceCategory(
        override val title: String = "",
        override val description: String = "",
        override val iconUrl: String? = null,
        var items: List<AceCatalogItem> = emptyList()
) : AceCatalogItem(1) { // catalog item type of categories

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
