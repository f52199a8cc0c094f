/*
 * Holds a catalog: its name, optional text, a main link, a mixed list of entries, and the images
 * and titles for its card and sheet. It copies itself through an Android Parcel. writeToParcel
 * sets the field order that the private Parcel constructor reads back, and CREATOR passes each
 * parcel to that constructor, so all three must change together.
 */
package com.orange.omnis.universe.ace.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AceCatalog(
    var name: String = "",
    var description: String? = null,
    var mainLink: AceLink? = null,
    var items: List<AceCatalogItem> = emptyList(),
    var sheetBackgroundUrl: String? = null,
    var cardBackgroundUrl: String? = null,
    var cardLogoUrl: String? = null,
    var cardTitle: String? = null,
    var cardSubtitle: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        name = parcel.readString()!!,
        description = parcel.readString(),
        mainLink = if (parcel.readInt() == 0) null else parcelableCreator<AceLink>().createFromParcel(parcel),
        items = ArrayList<AceCatalogItem?>().apply {
            // Each item was stored with writeParcelable, which records its class, so
            // readParcelable rebuilds the right AceCatalogItem subclass using this class loader.
            repeat(parcel.readInt()) { add(parcel.readParcelable(AceCatalog::class.java.classLoader)) }
        } as List<AceCatalogItem>,
        sheetBackgroundUrl = parcel.readString(),
        cardBackgroundUrl = parcel.readString(),
        cardLogoUrl = parcel.readString(),
        cardTitle = parcel.readString(),
        cardSubtitle = parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(description)
        // Presence flag for the optional main link
        if (mainLink == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            mainLink!!.writeToParcel(out, flags)
        }
        out.writeInt(items.size)
        items.forEach { out.writeParcelable(it, flags) }
        out.writeString(sheetBackgroundUrl)
        out.writeString(cardBackgroundUrl)
        out.writeString(cardLogoUrl)
        out.writeString(cardTitle)
        out.writeString(cardSubtitle)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AceCatalog> {
            override fun createFromParcel(parcel: Parcel) = AceCatalog(parcel)
            override fun newArray(size: Int): Array<AceCatalog?> = arrayOfNulls(size)
        }
    }
}
