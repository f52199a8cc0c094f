/*
 * Moshi-mapped JSON object with four nullable String fields, each defaulting to null, so any of
 * its keys may be missing.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignServiceItem(@Json(name="dataToBeDisplayed"
)
val dataToBeDisplayed: String? = null,
@Json(name="signatureProfile"
)
val signatureProfile: String? = null,
@Json(name="signatureType"
)
val signatureType: String? = null,
@Json(name="id"
)
val id: String? = null)
