/*
 * A link type holding a number string, parcelable and read from JSON; the number is required
 * because it has no default.
 */
package com.orange.omnis.universe.ace.domain

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class CallLinkType(val number: String) : AceLinkType() {

    override fun describeContents(): Int {
        return 0
    }

}
