/*
 * Binds a fixed list of SubscriptionOfferDetail to RecyclerView rows, one row per element.
 * onCreateViewHolder inflates the row layout, onBindViewHolder looks up the element by position,
 * and the holder writes two of its fields into text views.
 */
package com.orange.omnis.library.esim.ui.purchase.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail
import com.orange.omnis.library.esim.ui.databinding.HolderSummaryAquisitionBinding

class AquisitionSummeryAdapter(private val list: List<SubscriptionOfferDetail>)
    : RecyclerView.Adapter<AquisitionSummeryAdapter.AquisitionSummeryHolder>() {
    /**
     * Display the offer detail at the given position.
     *
     */
    override fun onBindViewHolder(holder: AquisitionSummeryHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    /**
     * Provides the view holder for the adapter.
     *
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AquisitionSummeryHolder {
        // Inflating against the parent gives the row its layout params, and attachToRoot is false
        // because RecyclerView adds the view itself.
        val binds = HolderSummaryAquisitionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AquisitionSummeryHolder(binds)
    }

    /**
     * @return items count.
     *
     */
    override fun getItemCount(): Int = list.size

    inner class AquisitionSummeryHolder(private val binding: HolderSummaryAquisitionBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SubscriptionOfferDetail) {
            binding.apply {
                // The description fills the title view and the name fills the description view. A
                // null value becomes an empty string, so a recycled row never keeps the previous
                // item's text.
                tvTitle.text = item.description ?: ""
                tvDescription.text = item.name ?: ""
            }
        }
    }
}
