/*
 * Holds an amount with its unit. Both default to 0.0 in DomainUnit.EUR(), and the class can be
 * parcelled or mapped to JSON by a generated Moshi adapter.
 */
package com.orange.omnis.domain

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Quantity(
    var value:Double = 0.0,
    var unit:DomainUnit = DomainUnit.EUR()
):Parcelable
