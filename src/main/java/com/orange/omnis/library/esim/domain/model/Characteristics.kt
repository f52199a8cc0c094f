/*
 * Pairs a cart id with a bundle id, and neither may be null.
 */
package com.orange.omnis.library.esim.domain.model

data class Characteristics(
    val cartId: String,
    val bundleId: String
)
