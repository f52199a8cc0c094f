/*
 * Sorts shop items nearest first, using the same comparison as ShopDistanceComparator.
 */
package com.orange.omnis.storelocator.ui

import com.orange.omnis.storelocator.ui.models.ShopItem

internal class ShopDistanceSortComparator : Comparator<ShopItem> {
    override fun compare(
        o1: ShopItem,
        o2: ShopItem
    ) = compareValues(o1.distance, o2.distance)
}
