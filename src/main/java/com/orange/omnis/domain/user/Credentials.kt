/*
 * Email and password pair, serialized through a generated Moshi adapter.
 */
package com.orange.omnis.domain.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Credentials(
        var email: String = "",
        var password: String = ""
)
