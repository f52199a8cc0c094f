/*
 * Models a catalog entry with a title, a description, an optional icon and links, and ranks it
 * with order 3. It copies itself to and from an Android Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must read and write the fields in the same order, so changing one means
 * changing the other to match.
 */
package com.orange.omnis.universe.ace.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AceApplication(
    override val title: String = "",
    override val description: String = "",
    override val iconUrl: String? = null,
    val links: List<AceLink> = emptyList()
) : AceCatalogItem(3) {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AceApplication> {
            override fun createFromParcel(parcel: Parcel) = AceApplication(
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                iconUrl = parcel.readString(),
                links = ArrayList<AceLink>().apply {
                    // Reads the link count written before the links, then one AceLink for each
                    // pass; an empty list stores 0 and adds nothing.
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<AceLink>().createFromParcel(parcel))
                    }
                }
            )

            override fun newArray(size: Int): Array<AceApplication?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
        out.writeString(iconUrl)
        out.writeInt(links.size)
        // Each link is written without its class name, which is why the reader uses AceLink's
        // creator directly.
        links.forEach { it.writeToParcel(out, flags) }
    }
}
