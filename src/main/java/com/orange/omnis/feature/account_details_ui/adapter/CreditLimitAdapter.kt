/*
 * Shows a list of AvailableLimit entries as single-choice rows, each with a radio button, the
 * value formatted as currency, and a status label that is visible only when the entry is
 * activated. The adapter, not the items, holds the selection in selectedPosition. A tap on a row
 * or its radio button moves the selection, rebinds the old and new rows, and reports the new
 * position through onItemSelected.
 */
package com.orange.omnis.feature.account_details_ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.feature.account_details_domain.model.AvailableLimit
import com.orange.omnis.feature.account_details_ui.R
import com.orange.omnis.feature.account_details_ui.databinding.HolderCreditLimitBinding

class CreditLimitAdapter(
    private val items: List<AvailableLimit>,
    private var selectedPosition: Int = 0,
    private val onItemSelected: (position: Int) -> Unit
) : RecyclerView.Adapter<CreditLimitAdapter.CreditLimitHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditLimitHolder {
        return CreditLimitHolder(
            HolderCreditLimitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CreditLimitHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class CreditLimitHolder(
        private val binding: HolderCreditLimitBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        private var item: AvailableLimit? = null

        fun bind(item: AvailableLimit) {
            with(binding) {
                this@CreditLimitHolder.item = item
                tvStatus.visibility = if (item.isActivated) View.VISIBLE else View.GONE
                tvLimit.text = tvLimit.context.getString(R.string.CreditLimit_Details_Currency, item.value)
                // The checked state is worked out again on every bind, so a recycled view never
                // keeps the radio state of the row it showed before.
                rbSelect.isChecked = adapterPosition == selectedPosition
                root.setOnClickListener(this@CreditLimitHolder)
                rbSelect.setOnClickListener(this@CreditLimitHolder)
            }
        }

        override fun onClick(view: View?) {
            // Tapping the row that is already selected does nothing, so the callback fires only on
            // a real change. Example: with row 0 selected, a tap on row 2 rebinds rows 0 and 2 and
            // passes 2 to the callback.
            if (selectedPosition != adapterPosition) {
                val previousSelectedPosition = selectedPosition
                selectedPosition = adapterPosition
                // Both rows must rebind, because bind reads selectedPosition: the old row to clear
                // its radio button and the new row to check it.
                notifyItemChanged(previousSelectedPosition)
                notifyItemChanged(selectedPosition)
                onItemSelected.invoke(adapterPosition)
            }
        }
    }
}
