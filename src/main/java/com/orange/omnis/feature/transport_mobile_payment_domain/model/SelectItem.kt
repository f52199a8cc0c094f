/*
 * Parcelable id-and-name pair, sent through a Parcel as two strings in a fixed order.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model

import android.os.Parcel
import android.os.Parcelable

data class SelectItem(val id: String, val name: String) : Parcelable {
    /**
     * Must read id and then name, mirroring writeToParcel; !! throws if a string comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when rebuilding the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SelectItem> {
        override fun createFromParcel(parcel: Parcel): SelectItem {
            return SelectItem(parcel)
        }

        override fun newArray(size: Int): Array<SelectItem?> {
            return arrayOfNulls(size)
        }
    }
}
