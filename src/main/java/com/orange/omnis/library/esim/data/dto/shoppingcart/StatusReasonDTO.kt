/*
 * Carries an optional status code, label and trace, each null unless provided.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusReasonDTO(
    val code: String? = null,
    val label: String? = null,
    val trace: String? = null
)
