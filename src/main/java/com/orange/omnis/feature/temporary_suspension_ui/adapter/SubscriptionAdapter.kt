/*
 * Shows a fixed list of ProductCatalog entries as single-choice radio rows and keeps the choice in
 * the adapter's selectedPosition. Tapping a row makes it the only checked one, rebinds the
 * previous and new rows and passes the new index to onItemSelected. clearSelection unchecks
 * everything without invoking that callback.
 */
package com.orange.omnis.feature.temporary_suspension_ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.feature.temporary_suspension_domain.model.product_catalog.ProductCatalog
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding.HolderTsSelectValueBinding

class SubscriptionAdapter(
    private val items: List<ProductCatalog>,
    private val onItemSelected: (Int) -> Unit
) : RecyclerView.Adapter<SubscriptionAdapter.SelectSubscriptionHolder>() {

    /**
     * Starts as NO_POSITION, so no row is checked until the user taps one; clearSelection returns
     * it to this value.
     */
    private var selectedPosition = RecyclerView.NO_POSITION


    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: SelectSubscriptionHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectSubscriptionHolder {
        val view =
            HolderTsSelectValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectSubscriptionHolder(view)
    }

    /**
     * Only the previously checked row is rebound, which is enough because no other row can be
     * showing a check.
     */
    fun clearSelection() {
        val lastSelectedPosition = selectedPosition
        this.selectedPosition = RecyclerView.NO_POSITION
        notifyItemChanged(lastSelectedPosition)
    }


    inner class SelectSubscriptionHolder(private val binding: HolderTsSelectValueBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Re-tapping the checked row is ignored. Example: with row 3 selected, tapping row 1
         * rebinds rows 3 and 1 and calls onItemSelected(1).
         */
        private fun selectItem(position: Int) {
            if (selectedPosition != position) {
                val lastSelectedPosition = selectedPosition
                selectedPosition = position
                notifyItemChanged(lastSelectedPosition)
                notifyItemChanged(selectedPosition)
                onItemSelected.invoke(position)
            }
        }

        fun bind(product: ProductCatalog) {
            with(binding) {
                tvSelect.text = product.name
                // A recycled view recomputes its check from selectedPosition on every bind, so
                // only the selected index is shown checked.
                rbSelect.isChecked = adapterPosition == selectedPosition
                clSelect.setOnClickListener {
                    selectItem(adapterPosition)
                }
                rbSelect.setOnClickListener {
                    selectItem(adapterPosition)
                }
            }
        }
    }
}
