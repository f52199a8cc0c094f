/*
 * Turns a mixed list into rows. EnrichedSlot entries become bound item rows, GroupLabel entries
 * become section headers, and any other entry becomes a subheader row inflated from a fixed layout
 * and never bound. Both the view type and isItemPosition come from the runtime class of each entry
 * in items. Each item row gets a fresh FavoriteNumbersSlotViewModel and a price with a monthly
 * suffix. Number slots get a spelled-out accessibility description, empty slots after the first
 * are dimmed, and only rows that may be opened get a click listener.
 */
package com.orange.omnis.feature.favnum.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.ui.data.EnrichedSlot
import com.orange.omnis.feature.favnum.ui.data.GroupLabel
import com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterListsItemBinding

class MasterListsAdapter(private val activity: Activity, var onMasterListClicked: (enrichedSlot: EnrichedSlot) -> Unit) : WithHeaderAndSubheaderAdapter() {

    /**
     * Type codes returned by getItemType; the subheader code is the fallback for entries that are
     * neither slots nor labels.
     */
    companion object {
        const val SECTION_HEADER_TYPE = 0
        const val ITEM_TYPE = 1
        const val SECTION_SUBHEADER_TYPE = 2
    }

    override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<FavnumMasterListsItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.favnum_master_lists_item, parent, false
        )
        // Item bindings observe with the host activity's lifecycle, so the activity passed in must
        // be a LifecycleOwner or this cast throws.
        binding.lifecycleOwner = activity as LifecycleOwner
        return MasterListsItemHolder(binding)
    }

    override fun createSubheaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.favnum_master_lists_additional_number, parent, false
            )
        return MasterListsAdditionalHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * For example, items of [GroupLabel, EnrichedSlot, anything else] map to 0, 1 and 2.
     */
    override fun getItemType(position: Int): Int {
        val item = items[position]
        return if (item is EnrichedSlot) ITEM_TYPE else if (item is GroupLabel) SECTION_HEADER_TYPE else SECTION_SUBHEADER_TYPE
    }

    override fun isItemPosition(position: Int): Boolean {
        return items[position] is EnrichedSlot
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (holder is MasterListsItemHolder)
            holder.bind(items[position] as EnrichedSlot)
        else if (holder is HeaderItemViewHolder) {
            val item = items[position] as GroupLabel
            // Only a header at position 0 sits flush with no divider; every later header gets the
            // small spacing and a divider above it.
            val topSpacing = if (position != 0) {
                holder.itemView.context.resources.getDimensionPixelSize(com.orange.omnis.ui.R.dimen.spacing_s)
            } else {
                0
            }
            holder.bind(
                item.text,
                item.contentDescription,
                headerMarginTop = topSpacing,
                withDivider = position > 0 /* no divider for the first position */
            )
        }
    }

    inner class MasterListsItemHolder(private val binding: FavnumMasterListsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(enrichedSlot: EnrichedSlot) {
            binding.viewModel = FavoriteNumbersSlotViewModel(enrichedSlot.slot)
            // The monthly periodicity text is appended directly after the view model's price.
            binding.price = binding.viewModel?.price + activity.getString(R.string.favnumlist_main_paidlist_periodicity_month)

            if (enrichedSlot.slot is Slot.NumberSlot) {
                // spell the number character by character for accessibility
                var contentDescription = ""
                val msisdn = enrichedSlot.slot.label
                for (i in 0 until msisdn.length) {
                    val c: Char = msisdn[i]
                    contentDescription = "$contentDescription$c "
                }

                // With no name value the description goes on the name view, otherwise on the
                // msisdn view; if the view model has no name holder at all it also goes on the
                // name view.
                binding.viewModel?.name?.let {
                    if (it.value == null) {
                        binding.name.contentDescription = contentDescription
                    } else {
                        binding.msisdn.contentDescription = contentDescription
                    }
                } ?: run {

                    binding.name.contentDescription = contentDescription
                }
            }

            // Only the first empty slot is offered as active; later empty slots get the faded
            // colour and disabled icons.
            if (enrichedSlot.slot is Slot.EmptySlot && !enrichedSlot.firstEmptyPosition) {
                binding.name.setTextColor(ContextCompat.getColor(activity, R.color.favnum_default_opacity_text))
                binding.chipPrice.setTextColor(ContextCompat.getColor(activity, R.color.favnum_default_opacity_text))
                binding.ivChevron.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_favnum_chevron_end_disabled))
                binding.ivAddNumber.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_add_favnum_disabled))
            } else {
                // Both branches set every colour and icon, because a recycled holder may still
                // carry the faded style of an earlier empty slot.
                binding.name.setTextColor(ContextCompat.getColor(activity, com.orange.omnis.ui.R.color.text_default))
                binding.chipPrice.setTextColor(ContextCompat.getColor(activity, com.orange.omnis.ui.R.color.text_default))
                binding.ivChevron.setImageDrawable(ContextCompat.getDrawable(activity, com.orange.omnis.ui.R.drawable.ic_chevron_end))
                binding.ivAddNumber.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_add_favnum))
            }

            // Clicks are wired only for valid number slots and the first empty slot; other rows
            // clear any listener set by an earlier bind of a recycled holder.
            if (enrichedSlot.slot is Slot.NumberSlot && enrichedSlot.slot.state === Slot.NumberSlot.State.VALID)
                binding.masterListItem.setOnClickListener {
                    onMasterListClicked(enrichedSlot)
                }
            else if (enrichedSlot.slot is Slot.EmptySlot && enrichedSlot.firstEmptyPosition)
                binding.masterListItem.setOnClickListener {
                    onMasterListClicked(enrichedSlot)
                }
            else
                binding.masterListItem.setOnClickListener(null)

            // Applies binding changes now rather than on the next frame, so a recycled row does
            // not briefly show the previous slot.
            binding.executePendingBindings()
        }
    }

    /**
     * Holds the static subheader layout; onBindViewHolder never binds it.
     */
    inner class MasterListsAdditionalHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
