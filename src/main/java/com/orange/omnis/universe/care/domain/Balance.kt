/*
 * Holds one account balance (consumed, remaining and carried-over quantities, flags, info text,
 * refresh date, group tags, category and id) and moves it between JSON and Android parcels. Moshi
 * builds the JSON adapter, while writeToParcel and the nested Creator form a hand-written parcel
 * format that must stay in the same field order. The category is written inline by its own
 * writeToParcel and read back through BalanceCategory.CREATOR, so changing BalanceCategory's
 * parcel layout changes this one too.
 */
package com.orange.omnis.universe.care.domain

import android.os.Parcel
import android.os.Parcelable
import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.EnumSet

@JsonClass(generateAdapter = true)
data class Balance @JvmOverloads constructor(
        var name: String? = null,
        var consumedQuantity: Quantity? = null,
        var remainingQuantity: Quantity? = null,
        var carryOverQuantity: Quantity? = null,
        var unlimited: Boolean = false,
        var isTransferable: Boolean = false,
        var isOption: Boolean = false,
        var info: String? = null,
        var refreshDate: Date = Date(),
        var groups: EnumSet<BalanceGroup> = EnumSet.noneOf(BalanceGroup::class.java),
        var balanceCategory: BalanceCategory = BalanceCategory(),
        var id: String = ""
) : Parcelable {

    /**
     * Each write here must match the read at the same position in Creator.createFromParcel, or
     * every later field is read from the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeParcelable(consumedQuantity, flags)
        out.writeParcelable(remainingQuantity, flags)
        out.writeParcelable(carryOverQuantity, flags)
        // Booleans go out as 1 or 0 because the reader turns them back with != 0.
        out.writeInt(if (unlimited) 1 else 0)
        out.writeInt(if (isTransferable) 1 else 0)
        out.writeInt(if (isOption) 1 else 0)
        out.writeString(info)
        // Date and EnumSet go through Java serialization and come back with unchecked casts in
        // Creator.
        out.writeSerializable(refreshDate)
        out.writeSerializable(groups)
        // No marker or null flag precedes the category, so its three fields sit directly between
        // groups and id.
        balanceCategory.writeToParcel(out, flags)
        // id is never null here, which the reader's !! relies on.
        out.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?) = other is Balance
            && name == other.name
            && consumedQuantity == other.consumedQuantity
            && remainingQuantity == other.remainingQuantity
            && carryOverQuantity == other.carryOverQuantity
            && unlimited == other.unlimited
            && isTransferable == other.isTransferable
            && isOption == other.isOption
            && info == other.info
            && refreshDate == other.refreshDate
            && groups == other.groups
            && balanceCategory == other.balanceCategory
            && id == other.id

    // groups is not part of the hash
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next hash, with null fields
        // adding 0. For example, with name null the result starts at 0, and after consumedQuantity
        // it is 0 * 31 + consumedQuantity.hashCode().
        var result = name?.hashCode() ?: 0
        result = 31 * result + (consumedQuantity?.hashCode() ?: 0)
        result = 31 * result + (remainingQuantity?.hashCode() ?: 0)
        result = 31 * result + (carryOverQuantity?.hashCode() ?: 0)
        result = 31 * result + unlimited.hashCode()
        result = 31 * result + isTransferable.hashCode()
        result = 31 * result + isOption.hashCode()
        result = 31 * result + (info?.hashCode() ?: 0)
        result = 31 * result + refreshDate.hashCode()
        result = 31 * result + balanceCategory.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    class Creator : Parcelable.Creator<Balance> {
        override fun createFromParcel(parcel: Parcel): Balance {
            // Arguments are positional and follow the constructor order, which is also the write
            // order.
            return Balance(
                    parcel.readString(),
                    parcel.readParcelable(Balance::class.java.classLoader),
                    parcel.readParcelable(Balance::class.java.classLoader),
                    parcel.readParcelable(Balance::class.java.classLoader),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readSerializable() as Date,
                    parcel.readSerializable() as EnumSet<BalanceGroup>,
                    BalanceCategory.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Balance?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Balance> = Creator()
    }

}
