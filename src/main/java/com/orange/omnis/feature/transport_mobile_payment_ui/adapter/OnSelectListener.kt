/*
 * Callback that receives the ProductCharacteristic of the row a user tapped in SelectorAdapter.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui.adapter

import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ProductCharacteristic

/**
 * Told which city or transport type the user picked in a selector list.
 */
interface OnSelectListener {
    fun onItemSelected(item: ProductCharacteristic)
}
