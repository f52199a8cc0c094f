/*
 * Shows a list of amount strings as tappable rows, each displayed through a localized template
 * with the amount filled in. An optional callback is captured at construction and handed to every
 * row on bind; without it, taps do nothing.
 */
package com.orange.omnis.feature.data_sharing_ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.feature.data_sharing_ui.R
import com.orange.omnis.feature.data_sharing_ui.databinding.HolderTransferDataAmountItemBinding

class SelectAmountAdapter(private val onItemClicked: ((String) -> Unit)? = null) :
    ListAdapter<String, SelectAmountAdapter.AmountHolder>(SelectAmountDiffCallback()) {

    override fun onBindViewHolder(holder: AmountHolder, position: Int) {
        holder.bind(getItem(position), onItemClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountHolder {
        val binding =
            HolderTransferDataAmountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AmountHolder(binding)
    }

    class AmountHolder(private val binding: HolderTransferDataAmountItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(amount: String, onItemClicked: ((String) -> Unit)?) {

            // Formatting uses the row view's context, so the text follows that context's resources
            // and locale.
            val text = binding.tvAmount.context.getString(R.string.DataTransfer_MakeTransfer_GB, amount)
            binding.tvAmount.text = text

            // The click callback receives the formatted amount text
            binding.root.setOnClickListener {
                onItemClicked?.invoke(text)
            }
        }
    }

    /**
     * String equality decides both identity and content, so duplicate amounts in one list compare
     * as the same item.
     */
    class SelectAmountDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return newItem == oldItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return newItem == oldItem
        }

    }
}
