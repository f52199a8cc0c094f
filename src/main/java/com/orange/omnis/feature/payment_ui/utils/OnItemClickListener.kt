/*
 * Callback contract that reports a clicked list item by its position.
 */
package com.orange.omnis.feature.payment_ui.utils

interface OnItemClickListener {
    fun onItemClick(position: Int)
}
