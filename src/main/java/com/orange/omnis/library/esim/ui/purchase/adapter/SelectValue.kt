/*
 * Pairs an OfferType with its list position and a mutable selected flag.
 */
package com.orange.omnis.library.esim.ui.purchase.adapter

data class SelectValue(
    val position: Int,
    var isSelected: Boolean = false,
    val value: OfferType
)
