/*
 * Holds an attachment type and a URL, both non-null, and passes them through a Parcel as two
 * strings in that order.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryAttachment(var attachmentType: String,
                              var url: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(attachmentType)
            writeString(url)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CategoryAttachment> {
        override fun createFromParcel(parcel: Parcel): CategoryAttachment {
            // Reads back in write order; a null string at either position throws through the
            // non-null assertion.
            return CategoryAttachment(parcel.readString()!!, parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<CategoryAttachment?> = arrayOfNulls(size)
    }
}
