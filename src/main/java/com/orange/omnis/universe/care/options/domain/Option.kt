/*
 * Holds one purchasable option (its text, quantities, price, activation rules, status and optional
 * activation date) and makes it Parcelable by hand so it can travel in Android parcels. The class
 * is also marked for a Moshi-generated JSON adapter, while its nested enums are not. writeToParcel
 * writes the fields in a fixed order and Creator.createFromParcel reads them back in that same
 * order, so the two must be changed together. Nullable nested objects go behind an int presence
 * flag, and enums are written as their constant names.
 */
package com.orange.omnis.universe.care.options.domain

import android.os.Parcel
import android.os.Parcelable
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Option @JvmOverloads constructor(
        var id: String = "",
        var name: String = "",
        var shortDescription: String = "",
        var description: String = "",
        var category: String = "",
        var quantity: Quantity? = null,
        var promoQuantity: Quantity? = null,
        var price: Quantity? = null,
        var literalPrice: String? = null,
        var duration: OptionDuration? = null,
        var isActivable: Boolean = true,
        var isDesactivable: Boolean = true,
        var terms: String = "",
        var status: Status = Status.NOT_ACTIVATED,
        var fromFilter: OptionsFilter? = null,
        var type: String? = null,
        var isMultiplePurchasable: Boolean = true,
        var activationMode: ActivationMode = ActivationMode.FROM_NOW,
        var subscriptionJourney: SubscriptionJourney = SubscriptionJourney.DEFAULT,
        var periodicity: Periodicity = Periodicity.ONE_SHOT,
        var activationDate: Date? = null
) : Parcelable {

    // Unit of the regular quantity, falling back to the promotional one
    val unitType: DomainUnit.Type?
        get() = quantity?.unit?.type ?: promoQuantity?.unit?.type

    /**
     * && binds tighter than ||, so this is free when the price is exactly 0.0, or when both price
     * and literalPrice are null. For example, price 0.0 gives true, no price with literalPrice "x"
     * gives false, and price 5.0 gives false.
     */
    val isFree: Boolean get() = (price != null && price!!.value == 0.0) || price == null && literalPrice == null

    /**
     * These enums are parceled by name and rebuilt with valueOf, so renaming a constant makes
     * reading an older parcel throw IllegalArgumentException.
     */
    @JsonClass(generateAdapter = false)
    enum class ActivationMode {
        FROM_NOW,
        FROM_BILLING_DAY,
        FROM_NOW_OR_BILLING_DAY
    }

    @JsonClass(generateAdapter = false)
    enum class Periodicity {
        ONE_SHOT,
        MONTHLY
    }

    @JsonClass(generateAdapter = false)
    enum class Status {
        NOT_ACTIVATED,
        ACTIVATION_IN_PROGRESS,
        ACTIVATED,
        DEACTIVATION_IN_PROGRESS
    }

    @JsonClass(generateAdapter = false)
    enum class SubscriptionJourney {
        DEFAULT, TOP_UP_MY_ACCOUNT
    }

    override fun describeContents(): Int = 0

    /**
     * Any field added, removed or reordered here needs the matching change in createFromParcel, or
     * every later read will pick up the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(shortDescription)
        out.writeString(description)
        out.writeString(category)
        out.writeParcelable(quantity, flags)
        out.writeParcelable(promoQuantity, flags)
        out.writeParcelable(price, flags)
        out.writeString(literalPrice)
        // The 0/1 flag tells the reader whether OptionDuration data follows, because a nested
        // object cannot be written as null directly.
        if (duration == null) out.writeInt(0) else {
            out.writeInt(1)
            duration!!.writeToParcel(out, flags)
        }
        out.writeInt(if (isActivable) 1 else 0)
        out.writeInt(if (isDesactivable) 1 else 0)
        out.writeString(terms)
        out.writeString(status.name)
        // The same flag scheme is used for fromFilter: a 1 is followed by the filter's enum name.
        if (fromFilter == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(fromFilter!!.name)
        }
        out.writeString(type)
        out.writeInt(if (isMultiplePurchasable) 1 else 0)
        out.writeString(activationMode.name)
        out.writeString(subscriptionJourney.name)
        out.writeString(periodicity.name)
        // writeSerializable accepts null, so a missing activationDate round-trips back to null.
        out.writeSerializable(activationDate)
    }

    class Creator : Parcelable.Creator<Option> {

        override fun createFromParcel(parcel: Parcel): Option {
            // The non-null string fields use !!, so a parcel holding null for any of them throws
            // NullPointerException instead of building an Option.
            return Option(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                shortDescription = parcel.readString()!!,
                description = parcel.readString()!!,
                category = parcel.readString()!!,
                quantity = parcel.readParcelable(Option::class.java.classLoader),
                promoQuantity = parcel.readParcelable(Option::class.java.classLoader),
                price = parcel.readParcelable(Option::class.java.classLoader),
                literalPrice = parcel.readString(),
                duration = if (parcel.readInt() == 0) null else OptionDuration.CREATOR.createFromParcel(parcel),
                isActivable = parcel.readInt() != 0,
                isDesactivable = parcel.readInt() != 0,
                terms = parcel.readString()!!,
                status = Status.valueOf(parcel.readString()!!),
                fromFilter = if (parcel.readInt() == 0) null else enumValueOf<OptionsFilter>(parcel.readString()!!),
                type = parcel.readString(),
                isMultiplePurchasable = parcel.readInt() != 0,
                activationMode = parcel.readString()!!.let { enumValueOf<ActivationMode>(it) },
                subscriptionJourney = parcel.readString()!!.let { enumValueOf<SubscriptionJourney>(it) },
                periodicity = parcel.readString()!!.let { enumValueOf<Periodicity>(it) },
                activationDate = parcel.readSerializable() as Date?
            )
        }

        /**
         * The array's slots start out null, as the Parcelable.Creator contract allows.
         */
        override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Option> = Creator()
    }
}
