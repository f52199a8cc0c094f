/*
 * Groups the non-null contract, cart and stock location ids into one value.
 */
package com.orange.omnis.library.esim.domain.model

data class ContractCharacteristics(
    val contractId: String,
    val cartId: String,
    val stockLocationId: String
)
