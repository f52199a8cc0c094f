/*
 * Shows a list of loyalty items in a RecyclerView, each row with an expiry date and a remaining
 * amount worded by its unit. Submitted lists are diffed with LoyaltyDiffCallback.
 * onCreateViewHolder inflates a row, and onBindViewHolder passes the item at that position to
 * ExpireViewHolder.bind, which fills both text views.
 */
package com.orange.omnis.feature.loyalty_program.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.feature.loyalty_program.ui.R
import com.orange.omnis.feature.loyalty_program.ui.databinding.HolderLoyaltyExpireItemBinding
import com.orange.omnis.feature.loyalty_program.ui.utils.formatValue
import com.orange.omnis.feature.loyalty_program_domain.model.ItemUnit
import com.orange.omnis.feature.loyalty_program_domain.model.LoyaltyItem

import java.text.SimpleDateFormat
import java.util.Locale

class LoyaltyExpireAdapter : ListAdapter<LoyaltyItem, LoyaltyExpireAdapter.ExpireViewHolder>(LoyaltyDiffCallback()) {

    class LoyaltyDiffCallback : DiffUtil.ItemCallback<LoyaltyItem>() {
        /**
         * Items match by id, so a changed item with the same id is rebound in place instead of
         * being removed and inserted. areContentsTheSame then uses LoyaltyItem's equality to
         * decide whether a rebind is needed.
         */
        override fun areItemsTheSame(oldItem: LoyaltyItem, newItem: LoyaltyItem): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: LoyaltyItem, newItem: LoyaltyItem): Boolean = oldItem == newItem
    }

    class ExpireViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: HolderLoyaltyExpireItemBinding = HolderLoyaltyExpireItemBinding.bind(itemView)

        /**
         * The formatter is created once per holder and reused for every bind. Its month names
         * follow the device's default locale at the time the holder is created.
         */
        private val format = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        fun bind(item: LoyaltyItem) {
            binding.run {
                item.remainingData.also { remainingData ->
                    item.validFor?.endDateTime?.let {
                        tvExpire.text = tvExpire.context.getString(R.string.LoyaltyProgram_Voice_Expire, format.format(it))
                    }

                    // Unit S shows first as a whole number of points via toInt(). The byte units
                    // pass first through formatValue into their own string, and any other unit
                    // falls back to the unknown format.
                    tvLoyalty.text = when (remainingData.unit) {
                        ItemUnit.S -> itemView.context.getString(R.string.LoyaltyProgram_Voice_RemainingPoints, remainingData.first.toInt())
                        ItemUnit.B -> itemView.context.getString(R.string.LoyaltyProgram_b_format, remainingData.first.formatValue())
                        ItemUnit.KB -> itemView.context.getString(R.string.LoyaltyProgram_kb_format, remainingData.first.formatValue())
                        ItemUnit.MB -> itemView.context.getString(R.string.LoyaltyProgram_mb_format, remainingData.first.formatValue())
                        ItemUnit.GB -> itemView.context.getString(R.string.LoyaltyProgram_gb_format, remainingData.first.formatValue())
                        ItemUnit.TB -> itemView.context.getString(R.string.LoyaltyProgram_tb_format, remainingData.first.formatValue())
                        else -> itemView.context.getString(R.string.LoyaltyProgram_unknown_format, remainingData.first.formatValue())
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ExpireViewHolder, position: Int) {
        val dataUnit = getItem(position)
        holder.bind(dataUnit)
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row view to itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpireViewHolder =
        ExpireViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.holder_loyalty_expire_item, parent, false))
}
