/*
 * Holds a product offering category whose nullable fields default to empty strings and an empty
 * list, and makes it Parcelable. writeToParcel writes name, then the attachment list as a presence
 * flag, a count and each item, then the three remaining strings. Creator reads those values back
 * in exactly that order, so changing one side requires changing the other.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOfferingCategory(
    val name: String? = "",
    var categoryAttachment: List<CategoryAttachment>? = emptyList(),
    var description: String? = "",
    var parentName: String? = "",
    var productOfferingCategoryName: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Copies the mutable property into a local so the null check smart-casts and the written
        // count matches the items that follow.
        val categoryAttachment = categoryAttachment
        if (categoryAttachment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryAttachment.size)
            for (attachment in categoryAttachment) {
                attachment.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(description)
        parcel.writeString(parentName)
        parcel.writeString(productOfferingCategoryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductOfferingCategory> {
        override fun createFromParcel(parcel: Parcel): ProductOfferingCategory {
            val name = parcel.readString()
            val categoryAttachment = if (parcel.readInt() == 0) {
                null
            } else {
                // Presizes the list to the count written earlier, then reads that many
                // attachments; a count of 2 reads two CategoryAttachment entries before the
                // description string.
                val size = parcel.readInt()
                ArrayList<CategoryAttachment>(size).apply {
                    repeat(size) { add(CategoryAttachment.CREATOR.createFromParcel(parcel)) }
                }
            }
            return ProductOfferingCategory(
                name,
                categoryAttachment,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductOfferingCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOfferingCategory> = Creator()
    }
}
