/*
 * Parcelable, JSON-serializable model of an emergency service whose fee flags and total price are
 * derived from its price and fees list.
 */
package com.orange.omnis.universe.care.emergencyservices.domain

import android.os.Parcelable
import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EmergencyService(
    var id: String = "",
    var name: String = "",
    var type: EmergencyServiceType = EmergencyServiceType.DATA,
    var subtype: String? = null,
    var volume: Quantity? = null,
    var price: Quantity? = null,
    var validity: String? = null,
    var fees: List<EmergencyServiceFee> = emptyList()
): Parcelable {
    val hasFees: Boolean
        get() = fees.any { !it.isFree }

    val hasSeveralFees: Boolean
        get() = fees.size > 1

    val totalPrice: Quantity?
        get() {
            val value = (price?.value?.toDouble() ?: 0.0).let {
                // A single non-free fee is added to the price: price 5 and one fee of 2 give 7,
                // while with two fees the total stays 5. A null price counts as 0.
                if (hasFees && !hasSeveralFees) it + (fees.first().price?.value?.toDouble() ?: 0.0)
                else it
            }
            // The unit comes from the price, or else from the first fee; if neither has one,
            // totalPrice is null even when the value is non-zero.
            val unit = price?.unit ?: fees.firstOrNull()?.price?.unit
            return unit?.let { Quantity(value, unit) }
        }
}
