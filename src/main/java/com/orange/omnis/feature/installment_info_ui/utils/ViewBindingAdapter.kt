/*
 * Lets data-binding layouts set a RecyclerView adapter through the setListAdapter attribute; a
 * null adapter leaves the current one unchanged.
 */
package com.orange.omnis.feature.installment_info_ui.utils

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("setListAdapter")
fun <VH : RecyclerView.ViewHolder> setListAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<VH>?) {
    adapter?.let { recyclerView.setAdapter(it) }
}
