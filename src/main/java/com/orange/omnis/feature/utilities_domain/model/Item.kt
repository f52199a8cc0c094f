/*
 * Describes an item with an optional article, nested child items, an icon, keyed title and
 * redirect maps, a type and an article flag, and lets it be written to and read from a Parcel.
 * writeToParcel writes the fields in a fixed order, and createFromParcel reads them back in that
 * same order, so the two must change together. The two maps go through ParcelableHelper, so an
 * empty map comes back as null.
 */
package com.orange.omnis.feature.utilities_domain.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

data class Item(
    val article: Article? = null,
    val itemsRelationship: List<Item>? = null,
    val iconUrl: String? = "",
    val title: Map<String, String>?,
    val type: String?,
    val redirectUrl: Map<String, String>?,
    val isArticle: Boolean? = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(article, flags)
        parcel.writeTypedList(itemsRelationship)
        parcel.writeString(iconUrl)
        ParcelableHelper.writeHashMap(parcel, title)
        parcel.writeString(type)
        ParcelableHelper.writeHashMap(parcel, redirectUrl)
        parcel.writeValue(isArticle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Item> {
        @Suppress("ParcelClassLoader")
        override fun createFromParcel(parcel: Parcel): Item {
            // From API 33 (TIRAMISU) the class-typed readParcelable overload is used; older
            // versions fall back to the untyped one.
            return Item(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    parcel.readParcelable(Article::class.java.classLoader, Article::class.java)
                else parcel.readParcelable<Article>(Article::class.java.classLoader),
                parcel.createTypedArrayList(CREATOR),
                parcel.readString(),
                ParcelableHelper.readMap(parcel),
                parcel.readString(),
                ParcelableHelper.readMap(parcel),
                parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            )
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
