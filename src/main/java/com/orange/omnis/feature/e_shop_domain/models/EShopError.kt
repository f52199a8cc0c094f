/*
 * Immutable error value: a numeric code plus details and message text.
 */
package com.orange.omnis.feature.e_shop_domain.models

data class EShopError(
    val code: Int,
    val details: String,
    val message: String
)
