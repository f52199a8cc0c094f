/*
 * Describes a balance's category: an optional name, a unit type that defaults to CREDIT, and an
 * optional over-consumption quantity. It parcels the name, the enum constant's name and the
 * quantity in that order, and Creator reads them back in the same order. Balance embeds these
 * three fields inline in its own parcel.
 */
package com.orange.omnis.universe.care.domain

import android.os.Parcel
import android.os.Parcelable
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity

data class BalanceCategory(
        var name: String? = null,
        var unitType: DomainUnit.Type = DomainUnit.Type.CREDIT,
        var overConsumption: Quantity? = null
) : Parcelable {

    /**
     * This is computed once at construction and is not a constructor property. Later assignments
     * to overConsumption leave it unchanged, and equals and hashCode ignore it. A null quantity or
     * a value of 0.0 both give false.
     */
    val hasOverConsumption: Boolean = overConsumption != null && overConsumption!!.value != 0.0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // The enum is stored by constant name, and Creator resolves it with valueOf, which throws
        // if the name no longer exists.
        out.writeString(unitType.name)
        out.writeParcelable(overConsumption, flags)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BalanceCategory) return false

        if (name != other.name) return false
        if (unitType != other.unitType) return false
        if (overConsumption != other.overConsumption) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + unitType.hashCode()
        result = 31 * result + (overConsumption?.hashCode() ?: 0)
        return result
    }

    class Creator : Parcelable.Creator<BalanceCategory> {
        override fun createFromParcel(parcel: Parcel) = BalanceCategory(
                parcel.readString(),
                DomainUnit.Type.valueOf(parcel.readString()!!),
                parcel.readParcelable(BalanceCategory::class.java.classLoader))

        override fun newArray(size: Int): Array<BalanceCategory?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceCategory> = Creator()
    }
}
