/*
 * Shows a fixed list of subscription offer details, one plain text row per entry. The list is
 * taken at construction and is not replaced afterwards.
 */
package com.orange.omnis.library.esim.ui.purchase.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail
import com.orange.omnis.library.esim.ui.databinding.HolderESimSubscriptionOfferDetailBinding

class ESimSubscriptionOfferDetailsAdapter(
    private val subscriptionOfferDetails: List<SubscriptionOfferDetail>
) : RecyclerView.Adapter<ESimSubscriptionOfferDetailsAdapter.SubscriptionOfferDetailsHolder>() {

    override fun getItemCount(): Int {
        return subscriptionOfferDetails.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ESimSubscriptionOfferDetailsAdapter.SubscriptionOfferDetailsHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = HolderESimSubscriptionOfferDetailBinding.inflate(layoutInflater, parent, false)
        return SubscriptionOfferDetailsHolder(binding)
    }

    override fun onBindViewHolder(holder: SubscriptionOfferDetailsHolder, position: Int) {
        holder.bind(subscriptionOfferDetails[position])
    }

    inner class SubscriptionOfferDetailsHolder(val binding: HolderESimSubscriptionOfferDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(details: SubscriptionOfferDetail) {
            // tvName shows the offer's description and tvInfo its name; a null in either becomes
            // blank text.
            binding.tvName.text = details.description ?: ""
            binding.tvInfo.text = details.name ?: ""
        }
    }
}
