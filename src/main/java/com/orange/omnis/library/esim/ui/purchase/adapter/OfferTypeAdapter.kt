/*
 * Lists selectable offer types with a single radio choice. Each row shows the icon, title and
 * description from its item's value. Tapping the row or its radio button calls selectItem, which
 * moves selectedPosition, re-binds the old and new rows and reports the new index through
 * onItemSelected. Selection starts at the first row.
 */
package com.orange.omnis.library.esim.ui.purchase.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.library.esim.ui.databinding.HolderOfferTypeBinding

class OfferTypeAdapter(
    private val items: List<SelectValue>,
    private val onItemSelected: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<OfferTypeAdapter.OfferTypeHolder>() {

    private var selectedPosition = 0

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferTypeHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = HolderOfferTypeBinding.inflate(layoutInflater, parent, false)
        return OfferTypeHolder(binding)
    }

    override fun onBindViewHolder(holder: OfferTypeHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class OfferTypeHolder(private val binding: HolderOfferTypeBinding) : RecyclerView.ViewHolder(binding.root) {

        private var selectVal: SelectValue? = null

        fun bind(item: SelectValue) {
            selectVal = item
            binding.apply {
                ilIcon.setIconDrawable(item.value.iconId)
                tvTitle.text = item.value.title
                tvDescription.text = item.value.description
                // Uses adapterPosition, the same value the click listeners pass to selectItem, so
                // the checked state matches what a tap selects.
                rbSelect.isChecked = adapterPosition == selectedPosition
                root.setOnClickListener {
                    selectItem(adapterPosition)
                }
                rbSelect.setOnClickListener {
                    selectItem(adapterPosition)
                }
            }
        }

        private fun selectItem(position: Int) {
            // Tapping the row that is already selected does nothing, so the callback fires only on
            // an actual change, with the new index.
            if (selectedPosition != position) {
                val previousPosition = selectedPosition
                selectedPosition = position
                notifyItemChanged(previousPosition)
                notifyItemChanged(selectedPosition)
                onItemSelected?.invoke(position)
            }
        }
    }
}
