/*
 * Callback that receives the position of a clicked item.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui.utils

interface OnItemClickListener {
    fun onItemClick(position: Int)
}
