/*
 * Describes a plan the user could move to, read from JSON through a generated Moshi adapter and
 * passed between Android components as a Parcelable. Every constructor field has a default, so the
 * type can be built with no arguments.
 */
package com.orange.omnis.library.changemyplan.domain

import android.os.Parcelable
import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MigrationPlan(
    var id: String = "",
    var name: String = "",
    var description: String? = null,
    var shortDescription: String? = null,
    var terms: String? = null,
    var price: Quantity? = null,
    var periodicity: Periodicity? = null,
    var status: Status = Status.SUBSCRIBABLE
) : Parcelable {

    @JsonClass(generateAdapter = false)
    enum class Periodicity {
        MONTHLY
    }

    @JsonClass(generateAdapter = false)
    enum class Status {
        /**
         * Neither service query returns ACTIVATED or IN_DEACTIVATION plans.
         */
        ACTIVATED, IN_DEACTIVATION, SUBSCRIBABLE, IN_ACTIVATION
    }

    // Computed once from the terms given at construction
    @IgnoredOnParcel
    val hasTerms: Boolean = !terms.isNullOrBlank()
}
