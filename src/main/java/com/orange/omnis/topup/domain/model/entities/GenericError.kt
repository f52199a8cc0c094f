/*
 * Carries an error's title, info, optional advice and kind, and writes them to a Parcel for
 * passing between Android components. The four values are written and read in the same order, and
 * the kind travels as its enum name.
 */
package com.orange.omnis.topup.domain.model.entities

import android.os.Parcel
import android.os.Parcelable

data class GenericError(
    var title: String?, var info: String?, var advice: String? = null, var type : ErrorType = ErrorType.GENERIC): Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(info)
        out.writeString(advice)
        out.writeString(type.name)
    }
    companion object CREATOR : Parcelable.Creator<GenericError> {
        override fun createFromParcel(parcel: Parcel): GenericError {
            return GenericError(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                type = ErrorType.valueOf(parcel.readString()!!)
            )
        }
        override fun newArray(size: Int): Array<GenericError?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
}
