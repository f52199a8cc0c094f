/*
 * Immutable row model for the shops list. Two read-only aliases expose fullAddress and isOpenNow
 * under the shorter names address and isOpen.
 */
package com.orange.omnis.storelocator.ui.models

/**
 * One row of the shops list, built from a Store's first place; distance is in metres and null
 * when the user position is unknown.
 */
data class ShopItem(
    val id: String?,
    val name: String?,
    val fullAddress: String?,
    val city: String?,
    val fullAddressAndCity: String?,
    val latitude: Double?,
    val longitude: Double?,
    val isOpenNow: Boolean,
    val distance: Int?
) {
    /**
     * Recomputed on each read, so a copy() with a new fullAddress also changes address.
     */
    val address: String? get() = fullAddress
    val isOpen: Boolean get() = isOpenNow
}
