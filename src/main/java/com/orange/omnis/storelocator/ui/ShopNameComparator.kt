/*
 * Orders shop items by their name values in ascending natural order.
 */
package com.orange.omnis.storelocator.ui

import com.orange.omnis.storelocator.ui.models.ShopItem

internal class ShopNameComparator : Comparator<ShopItem> {
    override fun compare(
        o1: ShopItem,
        o2: ShopItem
    ) = compareValues(o1.name, o2.name)
}
