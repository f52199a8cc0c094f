/*
 * Holds the row for items of no known type; bind sets nothing, since the row shows no item data.
 */
package com.orange.omnis.feature.payment_ui.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.feature.payment_ui.databinding.HolderEmptyDetailBinding

class EmptyDetailHolder(binding: HolderEmptyDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        // nothing to do here
    }
}
