/*
 * Turns a list of Slot entries and String section titles into a grouped detail list, with titles
 * bound through the header holder of WithHeadersAdapter. Each slot row gets a new
 * FavoriteNumbersSlotViewModel and a divider flag that depends on the type recorded for the
 * previous position. Rows whose slot has isSlotMe set get a remove button. The button reports the
 * adapter's current groupId, the slot and the button itself to onRemoveMeClicked.
 */
package com.orange.omnis.feature.favnum.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.ui.databinding.FavnumMemberListDetailItemBinding
import com.orange.omnis.ui.component.LoadingButton
import com.orange.omnis.ui.recyclerview.adapter.WithHeadersAdapter

class MemberListDetailAdapter(
    private val activity: Activity,
    var onRemoveMeClicked: (groupId: String, slot: Slot.NumberSlot, loadingButton: LoadingButton) -> Unit
) : WithHeadersAdapter() {

    /**
     * Read only when a remove button is clicked, so it must hold the shown group's id by then; it
     * starts empty.
     */
    var groupId: String = ""

    // null when the previous position has no registered type
    private fun isFirstBalanceAfterHeader(position: Int) = itemsTypeMap[position - 1]?.let { it == SECTION_HEADER_TYPE }

    override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<FavnumMemberListDetailItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.favnum_member_list_detail_item, parent, false
        )
        binding.lifecycleOwner = activity as LifecycleOwner
        return MemberListDetailItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun isItemPosition(position: Int): Boolean {
        return items[position] is Slot
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (holder is MemberListDetailItemViewHolder)
            holder.bind(items[position] as Slot)
        else if (holder is HeaderItemViewHolder) {
            // Header entries are plain strings, bound with no content description.
            val item = items[position] as String
            val topSpacing = if (position != 0) {
                holder.itemView.context.resources.getDimensionPixelSize(com.orange.omnis.ui.R.dimen.spacing_s)
            } else {
                0
            }
            holder.bind(
                item,
                null,
                headerMarginTop = topSpacing,
                withDivider = position > 0 /* no divider for the first position */
            )
        }
    }

    inner class MemberListDetailItemViewHolder(private val binding: FavnumMemberListDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(slot: Slot) {
            binding.viewModel = FavoriteNumbersSlotViewModel(slot)
            // The divider shows only when the previous position has a registered type other than a
            // header; a null from an unregistered position hides it just as a header does.
            binding.isDividerVisible = isFirstBalanceAfterHeader(adapterPosition) == false

            if (slot.isSlotMe)
                binding.btRemoveme.setOnClickListener {
                    // The cast holds only if every slot with isSlotMe is a NumberSlot; the button
                    // itself is handed to the callback.
                    onRemoveMeClicked(groupId, slot as Slot.NumberSlot, binding.btRemoveme)
                }

            // Applies the new view model and divider flag now, so a recycled row shows no stale
            // values.
            binding.executePendingBindings()
        }
    }
}
