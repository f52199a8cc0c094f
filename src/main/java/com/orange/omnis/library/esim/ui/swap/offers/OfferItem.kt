package com.orange.omnis.library.esim.ui.swap.offers

import com.orange.omnis.domain.DomainUnit

/**
 * One swap offer card: the offering id sent back on Continue, the texts shown, the price as shown
 * and its currency, and the price's name.
 */
data class OfferItem(
    val id: String,
    val title: String,
    val description: String,
    val price: String,
    val currency: DomainUnit?,
    val priceName: String?,
)
