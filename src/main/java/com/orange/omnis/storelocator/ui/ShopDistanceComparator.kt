/*
 * Orders shop items nearest first by comparing their distance values with compareValues.
 */
package com.orange.omnis.storelocator.ui

import com.orange.omnis.storelocator.ui.models.ShopItem

internal class ShopDistanceComparator : Comparator<ShopItem> {
    override fun compare(
        o1: ShopItem,
        o2: ShopItem
    ) = compareValues(o1.distance, o2.distance)
}
