/*
 * Parcelable value pairing a required path string with a Type category, read and written as JSON
 * by UrlJsonAdapter.
 */
package com.orange.omnis.library.invoices.domain

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Url(
    val path: String,
    val type: Type
) : Parcelable {

    @JsonClass(generateAdapter = false)
    enum class Type {
        WEB_VIEW,
        API,
        FILE,
        UNKNOWN
    }
}
