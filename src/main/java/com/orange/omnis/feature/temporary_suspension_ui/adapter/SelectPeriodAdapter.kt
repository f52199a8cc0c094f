/*
 * Lists period Value entries as tappable rows through ListAdapter, so callers supply data with
 * submitList and DiffUtil compares items by equality. The click listener is stored on the adapter
 * and handed to each holder on bind. For that reason setListener should be called before the list
 * is shown; rows bound earlier keep the listener they received, possibly null, until they are
 * rebound.
 */
package com.orange.omnis.feature.temporary_suspension_ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.feature.temporary_suspension_domain.model.Value
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding.HolderTsPeriodItemBinding

class SelectPeriodAdapter() :
    ListAdapter<Value, SelectPeriodAdapter.PeriodHolder>(PeriodDiffCallback()) {

    private var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeriodHolder {
        val view =
            HolderTsPeriodItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PeriodHolder(view)
    }

    override fun onBindViewHolder(holder: PeriodHolder, position: Int) {
        // Passing the listener on every bind means any rebind picks up the most recently set
        // listener.
        holder.bind(getItem(position), listener)
    }

    class PeriodHolder(private val binding: HolderTsPeriodItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(value: Value, listener: OnItemClickListener?) {
            with(binding) {
                tvAmount.text = value.name
                // Each click reports the Value bound to this row at that moment; with a null
                // listener, taps do nothing.
                clItem.setOnClickListener {
                    listener?.onItemClick(value)
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(value: Value)
    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    class PeriodDiffCallback : DiffUtil.ItemCallback<Value>() {
        override fun areItemsTheSame(
            oldItem: Value,
            newItem: Value
        ): Boolean {
            return newItem == oldItem
        }

        override fun areContentsTheSame(
            oldItem: Value,
            newItem: Value
        ): Boolean {
            return newItem == oldItem
        }
    }
}
