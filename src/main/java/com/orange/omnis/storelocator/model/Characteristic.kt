/*
 * Carries three optional contact values, a phone number, a URL and an email address, which Moshi
 * maps from JSON and which travel through a Parcel as three strings.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Characteristic(var phoneNumber: String? = null,
                           var url: String? = null,
                           var emailAddress: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(phoneNumber)
            writeString(url)
            writeString(emailAddress)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Characteristic> {
        override fun createFromParcel(parcel: Parcel): Characteristic {
            // Reads the strings in the order writeToParcel wrote them; nulls pass through
            // unchanged because both sides accept null strings.
            return Characteristic(parcel.readString(), parcel.readString(), parcel.readString())
        }
        override fun newArray(size: Int): Array<Characteristic?> = arrayOfNulls(size)
    }
}
