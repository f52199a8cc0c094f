package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * An attachment of a store.
 * attachmentType : type of attachment.
 * mimeType : mime type of attachment.
 * name : name of the attachment.
 * size : size of attachment.
 * url : URL of the attachment.
 */

@JsonClass(generateAdapter = true)
data class StoreAttachment(var attachmentType: String,
                           var mimeType: String,
                           var name: String,
                           var size: Int,
                           var url: String) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in constructor order; Creator reads them back in exactly this order, so
     * any change here must be mirrored there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(attachmentType)
        out.writeString(mimeType)
        out.writeString(name)
        out.writeInt(size)
        out.writeString(url)
    }

    /**
     * Rebuilds the attachment from a parcel written by writeToParcel; reading out of order
     * misassigns fields.
     */
    class Creator : Parcelable.Creator<StoreAttachment> {
        override fun createFromParcel(parcel: Parcel): StoreAttachment {
            // A null string in the parcel fails the non-null assertion and throws, since every
            // field is non-nullable.
            return StoreAttachment(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StoreAttachment?> {
            return arrayOfNulls<StoreAttachment>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreAttachment> = Creator()
    }
}
