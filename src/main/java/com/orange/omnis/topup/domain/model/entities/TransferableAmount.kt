/*
 * Pairs an amount, kept as a string, with an optional currency that defaults to euros, and moves
 * both through a Parcel. Moshi generates its JSON adapter. The value is written first and the
 * currency second, and createFromParcel reads them back in that order.
 */
package com.orange.omnis.topup.domain.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.orange.omnis.domain.DomainUnit
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferableAmount(var value: String, var currency: DomainUnit? = DomainUnit.EUR()) : Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        out.writeParcelable(currency,flags)
    }
    companion object CREATOR : Parcelable.Creator<TransferableAmount> {
        override fun createFromParcel(parcel: Parcel): TransferableAmount {
            return TransferableAmount(
                parcel.readString()!!,
                parcel.readParcelable(TransferableAmount::class.java.classLoader),
            )
        }
        override fun newArray(size: Int): Array<TransferableAmount?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
}
