/*
 * Shows invoice line items in a RecyclerView, using one data-bound layout for every row. Each row
 * is bound to an InvoiceItemLegend, which pairs an item with a colour, together with the adapter's
 * shared QuantityFormatter.
 */
package com.orange.omnis.library.invoices.ui.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.library.invoices.domain.InvoiceItem
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.library.invoices.ui.databinding.InvoiceDetailItemBinding
import com.orange.omnis.ui.QuantityFormatter

class InvoiceItemAdapter(private val quantityFormatter: QuantityFormatter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing the list redraws every row. There is no diffing at the item level.
     */
    var items: List<InvoiceItemLegend> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The cast holds because onCreateViewHolder only ever creates InvoiceDetailItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as InvoiceDetailItemViewHolder).bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        DataBindingUtil.inflate<InvoiceDetailItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.invoice_detail_item,
            parent,
            false,
        ).let(::InvoiceDetailItemViewHolder)

    override fun getItemCount(): Int = items.size

    data class InvoiceItemLegend(val invoiceItem: InvoiceItem, val color: Int)

    inner class InvoiceDetailItemViewHolder(private val binding: InvoiceDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new values immediately instead of on the next frame.
         * This keeps a recycled row from briefly showing its previous item.
         */
        fun bind(invoiceItemLegend: InvoiceItemLegend) {
            binding.invoiceItemLegend = invoiceItemLegend
            binding.quantityFormatter = quantityFormatter
            binding.executePendingBindings()
        }
    }
}
