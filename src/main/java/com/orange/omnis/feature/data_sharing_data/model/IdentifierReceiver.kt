/*
 * Carries an optional value and type string for a receiver identifier; both default to null.
 */
package com.orange.omnis.feature.data_sharing_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentifierReceiver(

    @Json(name = "value")
    var value: String? = null,

    @Json(name = "type")
    var type: String? = null

)
