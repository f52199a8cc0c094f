/*
 * Turns a mixed list of header strings and Invoice objects into RecyclerView rows, building on
 * WithHeadersAdapter. Invoice rows are inflated through data binding and filled in by the view
 * holder's bind, which reads the user's preferred locale, the optional invoices configuration and
 * the shared formatter. Header rows get a top margin and divider chosen by their position. Taps on
 * an invoice row are passed to the Listener.
 */
package com.orange.omnis.library.invoices.ui.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.config.InvoiceDetailJourneyType
import com.orange.omnis.config.InvoicesConfiguration
import com.orange.omnis.domain.extension.orTrue
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.library.invoices.ui.databinding.InvoiceItemBinding
import com.orange.omnis.library.invoices.ui.utilities.getCustomName
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.recyclerview.adapter.WithHeadersAdapter
import java.util.Locale

class InvoiceAdapter(
    val listener: Listener,
    private val quantityFormatter: QuantityFormatter,
    private val userService: UserService,
    private val invoicesConfiguration: InvoicesConfiguration?
) : WithHeadersAdapter() {

    interface Listener {
        fun onInvoiceClick(invoice: Invoice)
    }

    /**
     * Only entries that are Invoice count as item rows; any other entry is handled by the base
     * adapter as a header.
     */
    override fun isItemPosition(position: Int): Boolean {
        return items[position] is Invoice
    }

    override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<InvoiceItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.invoice_item,
            parent,
            false
        )
        return InvoiceItemViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is InvoiceItemViewHolder -> {
                holder.bind(items[position] as Invoice)
            }
            is WithHeadersAdapter.HeaderItemViewHolder -> {
                holder.bind(
                    items[position] as String,
                    null,
                    headerMarginTop = if (position != 0) {
                        R.dimen.spacing_s
                    } else {
                        R.dimen.spacing_xs
                    }.let { holder.itemView.context.resources.getDimensionPixelSize(it) },
                    withDivider = position > 0
                )
            }
        }
    }

    // Item type 0 marks a header row
    private fun isFirstBalanceAfterHeader(position: Int): Boolean? =
        itemsTypeMap[position - 1]?.equals(0)

    /**
     * Falls back to the device default locale when the user has no preferred language set.
     */
    private val preferredLocale: Locale
        get() = userService.preferredLanguage.value ?: Locale.getDefault()

    inner class InvoiceItemViewHolder(val binding: InvoiceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(invoice: Invoice) {
            binding.invoice = invoice
            // The divider shows only when the previous row's type is known and is not 0; after a
            // header the check gives true, and with no map entry it gives null, so both hide it.
            binding.isDividerVisible = isFirstBalanceAfterHeader(adapterPosition) == false
            binding.invoiceCustomName = invoice.getCustomName(preferredLocale)
            binding.isClickable =
                invoicesConfiguration?.invoiceDetailJourneyType != InvoiceDetailJourneyType.NONE
            binding.quantityFormatter = quantityFormatter
            // The click listener is attached even when isClickable is false.
            binding.root.setOnClickListener {
                listener.onInvoiceClick(invoice)
            }
            binding.showStatus = invoicesConfiguration?.displayStatus.orTrue()
            // Applies the bound values at once, so a recycled row does not briefly show the
            // previous invoice.
            binding.executePendingBindings()
        }
    }
}
