/*
 * A parcelable catalog entry for a web link, mapped from JSON; all fields have defaults, so a
 * missing link decodes as null.
 */
package com.orange.omnis.universe.ace.domain

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AceWebLink(
        override val title: String = "",
        override val description: String = "",
        override val iconUrl: String? = null,
        val link: AceLink? = null
) : AceCatalogItem(4) { // catalog item type of web links

    override fun describeContents(): Int {
        return 0
    }
}
