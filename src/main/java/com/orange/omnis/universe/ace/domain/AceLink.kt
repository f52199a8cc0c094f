/*
 * A parcelable, JSON-mapped link that pairs a nullable name with a sealed link type, such as a
 * call number.
 */
package com.orange.omnis.universe.ace.domain

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AceLink(
        val name: String?,
        val type: AceLinkType
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
