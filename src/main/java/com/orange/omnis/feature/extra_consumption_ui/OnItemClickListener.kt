/*
 * Callback that reports a clicked list item's position; as a fun interface, it accepts a lambda.
 */
package com.orange.omnis.feature.extra_consumption_ui

fun interface OnItemClickListener {
    fun onItemClickListener(position: Int)
}
