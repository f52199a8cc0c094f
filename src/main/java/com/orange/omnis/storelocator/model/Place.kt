/*
 * Makes Place Parcelable. writeToParcel writes geographicLocation first, then, for each nullable
 * field, an int flag (0 for null, 1 for present) followed by the field when it is present. Creator
 * reads the same sequence back in the same order. CREATOR exposes it as a static field so Android
 * can rebuild a Place from a Parcel.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Place(
    val geographicLocation: GeographicLocation,
    val geographicCustomAddress: GeographicCustomAddress?,
    val accessInformation: AccessInformation?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // geographicLocation is non-null, so it is written with no presence flag, and the reader
        // must consume it before the first flag.
        geographicLocation.writeToParcel(parcel, flags)
        if (geographicCustomAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            geographicCustomAddress.writeToParcel(parcel, flags)
        }
        if (accessInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            accessInformation.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place {
            return Place(
                GeographicLocation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GeographicCustomAddress.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AccessInformation(parcel.readString())
            )
        }

        override fun newArray(size: Int): Array<Place?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Place> = Creator()
    }
}
