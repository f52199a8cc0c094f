/*
 * Lets a header holder report its clicked adapter position to the adapter.
 */
package com.orange.omnis.feature.action_ui.adapter

interface OnItemClickListener {
  fun onItemClick(position: Int)
}
