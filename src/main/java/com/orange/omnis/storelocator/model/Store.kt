/*
 * Models a store with its calendar entries, places, categories and other details, parcels it field
 * by field, and decides whether it is open at the current moment. In the parcel, each nullable
 * list or object gets a 0/1 presence flag, and a list also gets its count and then each element;
 * Creator reads this exact sequence back, so writeToParcel and createFromParcel must change
 * together. Equality and hashing use only id. isOpenNow lets a shown calendar exception with an
 * open or closed status decide first, and otherwise checks today's regular hour periods against
 * the current time.
 */
package com.orange.omnis.storelocator.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.orange.omnis.domain.extension.addDays
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Locale

@JsonClass(generateAdapter = true)
data class Store(
    var calendar: List<Calendar>?,
    var creationDate: String?,
    var description: String?,
    var externalReference: List<ExternalReference>?,
    var id: String,
    var lastUpdate: String?,
    var name: String?,
    var place: List<Place>?,
    var productOfferingCategory: List<ProductOfferingCategory>?,
    var relatedParty: RelatedParty?,
    var status: String?,
    var storeAttachment: List<StoreAttachment>?,
    var storeType: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means null. Flag 1 is followed by the size and the elements, so an empty list
        // writes 1 then 0 and comes back empty, not null.
        if (calendar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(calendar?.size ?: 0)
            calendar?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(creationDate)
        parcel.writeString(description)
        if (externalReference == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(externalReference?.size ?: 0)
            externalReference?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // id is a non-null property, and createFromParcel asserts the value it reads back with !!.
        parcel.writeString(id)
        parcel.writeString(lastUpdate)
        parcel.writeString(name)
        if (place == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(place?.size ?: 0)
            place?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (productOfferingCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productOfferingCategory?.size ?: 0)
            productOfferingCategory?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // No size is written here because RelatedParty.writeToParcel writes its own count.
        if (relatedParty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            relatedParty?.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
        if (storeAttachment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(storeAttachment?.size ?: 0)
            storeAttachment?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(storeType)
    }

    class Creator : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {
            var calendar: ArrayList<Calendar>? = null
            // Each read mirrors one write in writeToParcel. Reading any field out of order would
            // misalign every field after it.
            val calendarIsNull = parcel.readInt() == 0
            if (!calendarIsNull) {
                val size = parcel.readInt()
                calendar = arrayListOf<Calendar>()
                repeat(size) {
                    calendar?.add(Calendar.CREATOR.createFromParcel(parcel))
                }
            }
            val creationDate = parcel.readString()
            val description = parcel.readString()
            var externalReference: ArrayList<ExternalReference>? = null
            val externalRefIsNull = parcel.readInt() == 0
            if (!externalRefIsNull) {
                val size = parcel.readInt()
                externalReference = arrayListOf()
                repeat(size) {
                    externalReference?.add(ExternalReference.CREATOR.createFromParcel(parcel))
                }
            }
            val id = parcel.readString()!!
            val lastUpdate = parcel.readString()
            val name = parcel.readString()
            var place: ArrayList<Place>? = null
            val placeIsNull = parcel.readInt() == 0
            if (!placeIsNull) {
                val size = parcel.readInt()
                place = arrayListOf()
                repeat(size) {
                    place?.add(Place.CREATOR.createFromParcel(parcel))
                }
            }
            var productOfferingCategory: ArrayList<ProductOfferingCategory>? = null
            val productOfferingIsNull = parcel.readInt() == 0
            if (!productOfferingIsNull) {
                val size = parcel.readInt()
                productOfferingCategory = arrayListOf()
                repeat(size) {
                    productOfferingCategory?.add(ProductOfferingCategory.CREATOR.createFromParcel(parcel))
                }
            }
            var relatedParty: RelatedParty? = null
            val relatedPartyNull = parcel.readInt() == 0
            if (!relatedPartyNull) {
                relatedParty = RelatedParty.CREATOR.createFromParcel(parcel)
            }
            val status = parcel.readString()
            var storeAttachment: ArrayList<StoreAttachment>? = null
            val storeAttachmentIsNull = parcel.readInt() == 0
            if (!storeAttachmentIsNull) {
                val size = parcel.readInt()
                storeAttachment = arrayListOf()
                repeat(size) {
                    storeAttachment?.add(StoreAttachment.CREATOR.createFromParcel(parcel))
                }
            }
            val storeType = parcel.readString()
            return Store(
                calendar,
                creationDate,
                description,
                externalReference,
                id,
                lastUpdate,
                name,
                place,
                productOfferingCategory,
                relatedParty,
                status,
                storeAttachment,
                storeType
            )
        }

        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Store> = Creator()
    }

    /**
     * Stores with the same id are equal even when other fields differ, which affects sets, maps
     * and list lookups. hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Store) {
            this.id == other.id
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    @SuppressLint("SimpleDateFormat")
    fun isOpenNow(): Boolean {
        // Only the first entry that is a shown exception with a non-blank status is consulted. A
        // status other than open or closed (ignoring case) leaves the decision to the regular
        // hours below.
        calendar?.find { it.isExceptionValidToShow() && !it.status.isNullOrBlank() }?.let {
            // a calendar exception to show decides the status when it is open or closed
            val exception = it
            when {
                exception.status.equals("open", true) -> {
                    return true
                }
                exception.status.equals("closed", true) -> {
                    return false
                }
                else -> {
                    // any other status falls back to the regular opening hours
                }
            }
        }
        if (!calendar.isNullOrEmpty()) {
            val today = java.util.Calendar.getInstance()
            // Gives the weekday name in English, e.g. "Monday", which is matched
            // case-insensitively against each entry's day.
            val todayReadable = SimpleDateFormat("EEEE", Locale.ENGLISH).format(today.time)

            // Parsing only "HH:mm" fills in the same default date for every parsed value. This is
            // what lets the current time and the interval bounds be compared as Dates.
            val dateFormat = SimpleDateFormat("HH:mm")
            // Builds the current time as zero-padded text, e.g. 9:05 becomes "09:05". The text is
            // both parsed and compared as a string with startHour and endHour.
            val nowtimeText = String.format(
                Locale.ENGLISH,
                "%02d:%02d",
                today.get(java.util.Calendar.HOUR_OF_DAY),
                today.get(java.util.Calendar.MINUTE)
            )
            val nowTimeFormated = dateFormat.parse(nowtimeText)

            if (nowTimeFormated != null) {
                // we get store's opening hours for the current day
                val todayCalendar =
                    calendar?.find {
                        // Today's entry counts only if it is marked open and has at least one hour
                        // period. The first match is used.
                        it.day.equals(todayReadable, ignoreCase = true)
                                && it.status.equals("open", ignoreCase = true)
                                && !it.hourPeriod.isNullOrEmpty()
                    }

                if (todayCalendar != null) {
                    // Not empty here because of the find filter. Each interval is tried in order
                    // until one contains the current time.
                    val times = todayCalendar.hourPeriod!!
                    times.forEach { timeInterval ->
                        val firstDate = dateFormat.parse(timeInterval.startHour!!)
                        var secondDate = dateFormat.parse(timeInterval.endHour!!)
                        // A period from 00:00 to 00:00 is treated as open all day.
                        if (timeInterval.startHour == "00:00" && timeInterval.endHour == "00:00") {
                            return true
                        }

                        if (secondDate != null) {
                            // An end earlier than the start, e.g. 22:00 to 02:00, is taken to
                            // cross midnight. It is shifted with addDays(1) so that 23:30 falls
                            // between start and end.
                            if (secondDate.before(firstDate)) {
                                secondDate = secondDate.addDays(1)
                            }
                        }

                        // after and before are strict, so the exact start and end minutes are
                        // matched by string equality. For example, at "18:00" with a period of
                        // 09:00 to 18:00 the store still counts as open.
                        val validIntervalCheck = (nowTimeFormated.after(firstDate) && nowTimeFormated.before(secondDate))
                                || (nowtimeText == timeInterval.startHour)
                                || (nowtimeText == (timeInterval.endHour))
                        if (validIntervalCheck) {
                            return true
                        }
                    }
                }
            }
        }
        // Reached when there is no calendar, no usable entry for today, or no interval containing
        // the current time.
        return false
    }

    /**
     * Recomputed on every access by converting each category's name with toString, in list order.
     * Returns an empty list when productOfferingCategory is null or empty.
     */
    val relatedProductOfferingCategoryAsStrings: List<String> get() {
        val result = mutableListOf<String>()
        productOfferingCategory?.forEach {
            result.add(it.name.toString())
        }
        return result
    }
}
