/*
 * Holds a related party's contact media and carries them through an Android Parcel by writing a
 * count followed by each ContactMedium, which Creator reads back in the same order. Moshi is asked
 * to generate its JSON adapter.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelatedParty(
    var contactMedium: List<ContactMedium>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many entries to read. Both sides must
        // keep the same order.
        parcel.writeInt(contactMedium.size)
        contactMedium.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<RelatedParty> {
        override fun createFromParcel(parcel: Parcel): RelatedParty {
            val size = parcel.readInt()
            val contactMedium = ArrayList<ContactMedium>(size)
            repeat(size) {
                contactMedium.add(ContactMedium.CREATOR.createFromParcel(parcel))
            }
            return RelatedParty(contactMedium)
        }

        override fun newArray(size: Int): Array<RelatedParty?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelatedParty> = Creator()
    }
}
