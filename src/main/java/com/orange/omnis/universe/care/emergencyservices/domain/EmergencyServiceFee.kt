/*
 * Parcelable, JSON-serializable fee attached to an emergency service, made of a label and an
 * optional price.
 */
package com.orange.omnis.universe.care.emergencyservices.domain

import android.os.Parcelable
import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EmergencyServiceFee(
    var label: String = "",
    var price: Quantity? = null
) : Parcelable {
    /**
     * A null price is not free, because null never equals 0.0.
     */
    val isFree: Boolean get() = price?.value?.toDouble() == 0.0
}
