/*
 * Lets layouts set a RecyclerView adapter through the setListAdapter attribute; a null adapter
 * leaves the view's current adapter in place.
 */
package com.orange.omnis.feature.universe_gamification_ui.utils

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("setListAdapter")
fun <VH : RecyclerView.ViewHolder> setListAdapter(recyclerView: RecyclerView,recyclerViewAdapter: RecyclerView.Adapter<VH>?) {
    recyclerViewAdapter?.let {
        recyclerView.adapter = it
    }
}
