/*
 * Shows a read-only list of CharacteristicSection items, each row as a title and value pair. It
 * extends ListAdapter, so callers push new lists with submitList and DiffUtil works out the
 * changes. ConfirmationDataDiffCallback compares whole items by equality for both identity and
 * contents, so a changed item counts as a removal plus an insertion rather than an in-place
 * update. Rows have no click handling and no state.
 */
package com.orange.omnis.feature.temporary_suspension_ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.feature.temporary_suspension_domain.model.CharacteristicSection
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding.HolderConfirmDataBinding

class ConfirmationAdapter() :
    ListAdapter<CharacteristicSection, ConfirmationAdapter.ConfirmationDataHolder>(ConfirmationDataDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfirmationDataHolder {
        val view =
            HolderConfirmDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConfirmationDataHolder(view)
    }

    override fun onBindViewHolder(holder: ConfirmationDataHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ConfirmationDataDiffCallback : DiffUtil.ItemCallback<CharacteristicSection>() {
        override fun areItemsTheSame(
            oldItem: CharacteristicSection,
            newItem: CharacteristicSection
        ): Boolean {
            // Identity uses full equality, so any field change makes DiffUtil treat the item as
            // different. As a result, areContentsTheSame is only reached for items that are
            // already equal.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CharacteristicSection,
            newItem: CharacteristicSection
        ): Boolean {
            return oldItem == newItem
        }

    }

    class ConfirmationDataHolder(private val binding: HolderConfirmDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CharacteristicSection) {
            with(binding) {
                tvSectionTitle.text = item.sectionTitle
                tvData.text = item.value

            }
        }
    }
}
