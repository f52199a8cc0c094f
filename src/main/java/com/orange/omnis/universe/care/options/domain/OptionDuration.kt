/*
 * Holds an option's duration as an optional amount plus a unit that defaults to HOURS. The class
 * writes its own Parcelable form and is also read from and written to JSON by Moshi.
 */
package com.orange.omnis.universe.care.options.domain

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionDuration(
    var value: Long? = null,
    var unit: OptionDurationUnit = OptionDurationUnit.HOURS,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written as flag, optional long, then unit name. CREATOR must read them back in
     * exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading flag tells whether a value follows
        val value = this.value
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(value)
        }
        out.writeString(unit.name)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<OptionDuration> = object : Parcelable.Creator<OptionDuration> {
            // The unit is rebuilt by name. A missing or unknown name throws instead of defaulting.
            override fun createFromParcel(`in`: Parcel) = OptionDuration(
                if (`in`.readInt() == 0) null else `in`.readLong(),
                OptionDurationUnit.valueOf(`in`.readString()!!),
            )

            override fun newArray(size: Int): Array<OptionDuration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
