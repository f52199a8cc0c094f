/*
 * ListAdapter that diffs submitted ProductCharacteristic lists, binds each row's label and
 * forwards taps to one optional listener. The listener is set through setSelectListener and can be
 * replaced at any time.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding.HolderSelectBinding
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ProductCharacteristic

/**
 * Lists the cities or transport types of the sale data; a tap reports the item to the listener.
 */
class SelectorAdapter : ListAdapter<ProductCharacteristic, SelectorAdapter.SelectHolder>(DIFF) {

    /**
     * Null until setSelectListener is called, so taps before then do nothing.
     */
    private var listener: OnSelectListener? = null

    fun setSelectListener(listener: OnSelectListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SelectHolder(HolderSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SelectHolder, position: Int) {
        val item = getItem(position)
        // Cities carry their name in value, transport types in valueName.
        holder.binding.tvSelect.text = item.valueName ?: item.value
        // The click handler is replaced on every bind, so a recycled row reports the item it now
        // shows.
        holder.binding.root.setOnClickListener { listener?.onItemSelected(item) }
    }

    class SelectHolder(val binding: HolderSelectBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ProductCharacteristic>() {
            // Rows count as the same item only when both id and valueId match.
            override fun areItemsTheSame(oldItem: ProductCharacteristic, newItem: ProductCharacteristic) =
                oldItem.id == newItem.id && oldItem.valueId == newItem.valueId

            override fun areContentsTheSame(oldItem: ProductCharacteristic, newItem: ProductCharacteristic) =
                oldItem == newItem
        }
    }
}
