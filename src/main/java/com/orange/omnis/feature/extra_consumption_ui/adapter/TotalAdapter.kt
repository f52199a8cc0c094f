/*
 * Shows a list of DataItem rows in a RecyclerView, each with an icon, a name, a start date and a
 * value in a color and with a sign chosen by the item's id. ListAdapter diffs each submitted list
 * with TotalDiffCallback, then onCreateViewHolder inflates a row binding and onBindViewHolder
 * hands the item to TotalHolder.bind. Holders are inner, so they share this adapter's date format
 * and click listener. The listener is read only when a row is clicked, so it can be set before or
 * after the list is submitted.
 */
package com.orange.omnis.feature.extra_consumption_ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.feature.extra_consumption_domain.model.DataItem
import com.orange.omnis.feature.extra_consumption_ui.OnItemClickListener
import com.orange.omnis.feature.extra_consumption_ui.R
import com.orange.omnis.feature.extra_consumption_ui.formatValue
import com.orange.omnis.feature.extra_consumption_ui.databinding.HolderExtraConsumBinding

import java.text.SimpleDateFormat
import java.util.Locale

class TotalAdapter :
	ListAdapter<DataItem, TotalAdapter.TotalHolder>(TotalDiffCallback()) {

    private var listener: OnItemClickListener? = null
    /**
     * Formats dates as day and month, such as "05.03", and is shared by every holder.
     */
    private val format = SimpleDateFormat("dd.MM", Locale.US)

	override fun onBindViewHolder(holder: TotalHolder, position: Int) {
		holder.bind(getItem(position))
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TotalHolder {
		val binding = HolderExtraConsumBinding.inflate(LayoutInflater.from(parent.context), parent, false)

		return TotalHolder(binding)
	}

    fun setOnClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

	inner class TotalHolder(
		private val binding: HolderExtraConsumBinding
	) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Adds a leading "-" only for the two charge ids and only when the value is non-zero, so a
         * zero amount never shows as "-0".
         */
        private fun formatECValue(id: String, remainingValue: Double, unit: String, context: Context): String {

            // Extra usage and service purchases are shown as negative amounts
            val prepend = if (remainingValue != 0.0 &&
                (id == "web-account-extra-usage-consumption" ||
                        id == "web-account-achizitii_servicii")
                ) {
                "-"
            } else ""

            return StringBuilder().apply {
                append(prepend)
                append(
                    context.getString(
                        R.string.ExtraConsumption_value_unit,
                        formatValue(remainingValue),
                        unit
                    )
                )
            }.toString()
        }

        /**
         * Sets every view on each call, because holders are recycled and would otherwise keep the
         * previous item's icon, color or click state.
         */
        fun bind(item: DataItem) = with(binding) {

            clRoot.visibility = View.VISIBLE

            ilIcon.setIconDrawable(
                when (item.id) {
                    "01",
                    "web-account-extra-usage-consumption" -> {
                        R.drawable.ic_extra_consumption
                    }
                    "web-account-achizitii_servicii" -> {
                        R.drawable.ic_bank_card
                    }
                    "web-account-plati_dupa_facturare",
                    "02" -> {
                        R.drawable.ic_top_up
                    }
                    else -> R.drawable.bg_extra_consum
                }
            )

            tvNameType.text = item.name

            tvData.text = binding.root.context.getString(
                R.string.ExtraConsumption_fromDate,
                item.fromDate?.let { format.format(it) } ?: ""
            )

            tvValue.text = formatECValue(item.id, item.remainingValue,
                item.unit, binding.root.context
            )

            // Red goes to the same two ids that get the minus sign, and every other id uses the
            // default text color.
            tvValue.setTextColor(
                binding.root.context.getColor(
                when(item.id){
                    "web-account-extra-usage-consumption",
                    "web-account-achizitii_servicii" -> R.color.functional_red
                    "01" -> R.color.text_default
                    else -> R.color.text_default
                })
            )

            // Only post-billing payments and top-ups open details on click
            if(item.id == "web-account-plati_dupa_facturare" ||
                item.id == "02") {
                clRoot.setOnClickListener {
                    // The position is read at click time, so it stays current after items move,
                    // and nothing happens while no listener is set.
                    listener?.onItemClickListener(bindingAdapterPosition)
                }
                ivOpen.visibility = View.VISIBLE
            } else {
                // Clears any listener a recycled row got from a clickable item.
                clRoot.setOnClickListener(null)
                ivOpen.visibility = View.GONE
            }
		}
	}

	class TotalDiffCallback : DiffUtil.ItemCallback<DataItem>() {

        /**
         * All five fields must match. If a row's value or date changes, DiffUtil therefore treats
         * it as a new item and removes and inserts it rather than updating it in place.
         */
        override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem): Boolean = oldItem.id == newItem.id
                && oldItem.fromDate == newItem.fromDate
                && oldItem.name == newItem.name
                && oldItem.unit == newItem.unit
                && oldItem.remainingValue == newItem.remainingValue

        /**
         * Relies on DataItem's equals to decide whether a matched row needs rebinding.
         */
        override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem) = oldItem == newItem
	}

}
