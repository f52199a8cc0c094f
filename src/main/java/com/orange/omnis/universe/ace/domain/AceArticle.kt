/*
 * Models an article entry with order 2, and copies it to and from a Parcel with the same field
 * order. The fields go in this order: title, description, icon URL, link count, then the links
 * themselves.
 */
package com.orange.omnis.universe.ace.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AceArticle(
    override val title: String = "",
    override val description: String = "",
    override val iconUrl: String? = null,
    val links: List<AceLink> = emptyList()
) : AceCatalogItem(2) {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AceArticle> {
            override fun createFromParcel(parcel: Parcel) = AceArticle(
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                iconUrl = parcel.readString(),
                links = ArrayList<AceLink>().apply {
                    // The loop runs as many times as the count written by writeToParcel; with zero
                    // links it reads nothing after the count.
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<AceLink>().createFromParcel(parcel))
                    }
                }
            )

            override fun newArray(size: Int): Array<AceArticle?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Title and description are never null here, so the non-null reads in createFromParcel always
     * find a string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
        out.writeString(iconUrl)
        out.writeInt(links.size)
        links.forEach { it.writeToParcel(out, flags) }
    }
}
