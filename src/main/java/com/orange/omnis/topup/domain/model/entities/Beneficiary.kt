/*
 * Holds a top-up beneficiary's name, phone number and optional photo URI, and flattens them into
 * an Android Parcel so the object can be passed between components. writeToParcel and
 * createFromParcel must handle the three fields in the same order: name, phone number, then URI.
 */
package com.orange.omnis.topup.domain.model.entities

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class Beneficiary(var name: String?, var phoneNumber: String?, var photoUri: Uri? = null): Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(phoneNumber)
        out.writeParcelable(photoUri, flags)
    }
    companion object CREATOR : Parcelable.Creator<Beneficiary> {
        override fun createFromParcel(parcel: Parcel): Beneficiary {
            return Beneficiary(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(Beneficiary::class.java.classLoader),
            )
        }
        override fun newArray(size: Int): Array<Beneficiary?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

}
