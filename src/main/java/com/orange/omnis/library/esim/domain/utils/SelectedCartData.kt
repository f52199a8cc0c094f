/*
 * Cart summary whose fields all default to empty, so SelectedCartData() yields a blank summary
 * with empty strings and lists.
 */
package com.orange.omnis.library.esim.domain.utils

import com.orange.omnis.library.esim.domain.model.CartTotalPriceItem
import com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail

data class SelectedCartData(
 val subscriptionOfferName: String = "",
 val numberTitle: String = "",
 val number: String = "",
 val aquisition: List<SubscriptionOfferDetail> = emptyList(),
 val cartTotalPrice: List<CartTotalPriceItem> = emptyList()
)
