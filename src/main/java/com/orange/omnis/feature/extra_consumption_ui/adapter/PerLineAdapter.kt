/*
 * Binds a list of PerLine rows, each a phone line with an expandable panel showing its last
 * invoice and its extra consumption, into RecyclerView holders. The host submits lists through
 * submitList, which keeps its own copy in details, and registers three callbacks; LineHolder.bind
 * reads those callbacks only when a row is tapped. Tapping a collapsed row whose plan or invoice
 * is still null hands its position to the item click callback and shows a loader, so the host is
 * expected to load the details and submit a new list. Otherwise the tap flips isExpend on the
 * PerLine itself and redraws the chevron and panel.
 */
package com.orange.omnis.feature.extra_consumption_ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.feature.extra_consumption_domain.model.DataItem
import com.orange.omnis.feature.extra_consumption_domain.model.PerLine
import com.orange.omnis.feature.extra_consumption_ui.OnInvoiceClickListener
import com.orange.omnis.feature.extra_consumption_ui.OnItemClickListener
import com.orange.omnis.feature.extra_consumption_ui.R
import com.orange.omnis.feature.extra_consumption_ui.formatValue
import com.orange.omnis.feature.extra_consumption_ui.databinding.HolderPerLineBinding
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.ui.PhoneNumberFormatter

import java.text.SimpleDateFormat
import java.util.Locale

class PerLineAdapter(private val phoneNumberFormatter: PhoneNumberFormatter) :
    ListAdapter<PerLine, PerLineAdapter.LineHolder>(LineDiffCallback()) {
    /**
     * Last non-null list given to submitList; it must be set before submitList is ever called with
     * null.
     */
    private lateinit var details: List<PerLine>
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Called only when a row switches to expanded, not when it collapses or when details are still
     * being requested.
     */
    private var onExpendItemClickListener: OnItemClickListener? = null
    private var onInvoiceClickListener: OnInvoiceClickListener? = null
    /**
     * Renders day and month only, for example the 5th of March becomes "05.03"; the US locale
     * keeps the digits and separator fixed whatever the device language.
     */
    private val format = SimpleDateFormat("dd.MM", Locale.US)

    override fun onBindViewHolder(
        holder: LineHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): LineHolder {
        val binding = HolderPerLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LineHolder(binding)
    }

    fun expendDataClickListener(listener: OnItemClickListener) {
        onExpendItemClickListener = listener
    }

    fun setListener(listener: OnInvoiceClickListener) {
        onInvoiceClickListener = listener
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /**
     * The list is copied into a new instance, so ListAdapter always receives a list it has not
     * seen and runs a diff. A null argument does not clear the rows; it resubmits the stored copy
     * instead.
     */
    override fun submitList(list: List<PerLine>?) {
        if (list != null) {
            details = list.toMutableList()
        }
        super.submitList(details)
    }

    inner class LineHolder(private val binding: HolderPerLineBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The error panel wins over everything else: if either error string is non-empty, the
         * invoice, extra consumption and divider are hidden, whatever invoice or item hold.
         */
        private fun setData(item: PerLine) {
            binding.tvMsisdn.text =
                phoneNumberFormatter.format(item.line.msisdn)

            val offeringName = item.line.offeringName
            if (offeringName != null) {
                // Any offering name containing the suspension text is replaced by the localized
                // string. A null name leaves the previous text in place, which can be a recycled
                // row's plan name.
                binding.tvPlanName.text =
                    if (offeringName.contains("Temporary suspended")) {
                        binding.tvPlanName.context.getString(
                            R.string.ExtraConsumption_Temporary_Suspended,
                        )
                    } else {
                        offeringName
                    }
            }

            // Lines without their own icon fall back to the smartphone icon.
            binding.ilIcon.setIconDrawable(item.icon ?: R.drawable.ic_device_smartphone)

            setExpend(item.isExpend)

            if (item.consumptionError.isNotEmpty() || item.invoiceError.isNotEmpty()) {
                with(binding.layoutError.clErrorRoot) {
                    visibility = View.VISIBLE
                }
                with(binding.layoutExtraConsum.clRoot) {
                    visibility = View.GONE
                }
                with(binding.layoutLastInvoice.clRoot) {
                    visibility = View.GONE
                }
                with(binding.divider2) {
                    visibility = View.GONE
                }
            } else {
                // When there is no invoice, the invoice section is hidden and its click handler
                // cleared.
                val invoice = item.invoice
                if (invoice != null) {
                    setInvoiceData(item, invoice)
                } else {
                    with(binding.layoutLastInvoice.clRoot) {
                        setOnClickListener(null)
                        visibility = View.GONE
                    }
                }

                // The extra consumption section is shown only when an item exists and its
                // remaining value is non-zero.
                val dataItem = item.item
                if (dataItem != null) {
                    setExtraConsumData(dataItem)
                } else {
                    with(binding.layoutExtraConsum.clRoot) {
                        visibility = View.GONE
                    }
                    with(binding.divider2) {
                        visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Switches the chevron between the minus and more icons and shows the detail block only
         * while expanded, so the chevron and clExpend always change together.
         */
        private fun setExpend(expend: Boolean) {
            with(binding) {
                ivChevron.setImageDrawable(
                    ContextCompat.getDrawable(
                        root.context,
                        if (expend) R.drawable.ic_chevron_minus else R.drawable.ic_chevron_more,
                    ),
                )

                clExpend.visibility = if (expend) View.VISIBLE else View.GONE
            }
        }

        private fun setExtraConsumData(dataItem: DataItem) {
            with(binding.layoutExtraConsum) {
                // An exact zero remaining value hides the section like a missing item does; any
                // other value, negative included, is shown.
                if (dataItem.remainingValue == 0.0) {
                    clRoot.visibility = View.GONE
                    binding.divider2.visibility = View.GONE
                } else {
                    clRoot.visibility = View.VISIBLE
                    binding.divider2.visibility = View.VISIBLE
                    ilIcon.setIconDrawable(R.drawable.ic_extra_consumption)
                    tvNameType.text = dataItem.name
                    tvData.text =
                        root.context.getString(
                            R.string.ExtraConsumption_fromDate,
                            dataItem.fromDate?.let { format.format(it) } ?: "",
                        )
                    tvValue.setTextColor(root.context.getColor(R.color.functional_red))
                    // The amount is shown as a charge, in red and prefixed with a minus sign,
                    // while the invoice amount below is shown in orange with no sign.
                    tvValue.text =
                        "-" + root.context.getString(
                            R.string.ExtraConsumption_value_unit,
                            formatValue(dataItem.remainingValue),
                            dataItem.unit,
                        )

                    ivOpen.visibility = View.GONE
                }
            }
        }

        /**
         * Fills the last-invoice section and makes it tappable; the click reports the line's
         * msisdn, the invoice and the whole PerLine.
         */
        private fun setInvoiceData(
            item: PerLine,
            invoice: Invoice,
        ) {
            with(binding.layoutLastInvoice) {
                ilIcon.setIconDrawable(R.drawable.ic_file_document)
                tvNameType.text =
                    root.context.getString(R.string.ExtraConsumption_Postpaid_LastInvoice)
                tvData.text =
                    root.context.getString(
                        R.string.ExtraConsumption_Postpaid_Date,
                        invoice.startPeriod?.let { format.format(it) } ?: "",
                    )
                tvValue.setTextColor(root.context.getColor(R.color.orange))
                tvValue.text =
                    root.context.getString(
                        R.string.ExtraConsumption_value_unit,
                        formatValue(invoice.price.value),
                        invoice.price.unit.getDisplayedValue(root.context),
                    )

                ivOpen.visibility = View.VISIBLE
                // onInvoiceClickListener is read when the tap happens, not when the row is bound,
                // so a listener set after binding still receives clicks.
                clRoot.setOnClickListener {
                    onInvoiceClickListener?.onClick(item.line.msisdn, invoice, item)
                }
                clRoot.visibility = View.VISIBLE
            }
        }

        /**
         * Holders are recycled, so bind first restores the idle state, with the loader hidden, the
         * chevron shown and the error hidden, before setData decides what to show for this item.
         */
        fun bind(
            item: PerLine,
            position: Int,
        ) {
            with(binding) {
                pbLoading.visibility = View.INVISIBLE
                ivChevron.visibility = View.VISIBLE
                layoutError.clErrorRoot.visibility = View.GONE
                setData(item)

                // The lambda captures item and the position at bind time; both listeners receive
                // that bind-time position, not the holder's current adapter position.
                llLine.setOnClickListener {
                    // Details not loaded yet: request them and show the loader instead of expanding
                    if (!item.isExpend) {
                        if (item.consumptionPlan == null || item.invoice == null) {
                            pbLoading.visibility = View.VISIBLE
                            ivChevron.visibility = View.INVISIBLE
                            onItemClickListener?.onItemClickListener(position)
                            // Removing the row's click listener stops repeated taps from sending
                            // more requests while loading; the row becomes tappable again only
                            // when it is bound again.
                            it.setOnClickListener(null)
                            return@setOnClickListener
                        }
                    }
                    // The flag is changed on the PerLine object held in the submitted list, so the
                    // expanded state survives recycling and the next bind of this item.
                    item.isExpend = !item.isExpend
                    if (item.isExpend) {
                        onExpendItemClickListener?.onItemClickListener(position)
                    }
                    setExpend(item.isExpend)
                }
            }
        }
    }

    /**
     * Decides which rows DiffUtil treats as the same item and which need rebinding after a new
     * list is submitted.
     */
    class LineDiffCallback : DiffUtil.ItemCallback<PerLine>() {
        override fun areItemsTheSame(
            oldItem: PerLine,
            newItem: PerLine,
        ): Boolean {
            // An item is matched by full equality of PerLine, so any change in its equality makes
            // DiffUtil treat it as a removal plus an insertion.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: PerLine,
            newItem: PerLine,
        ): Boolean {
            // This returns true as soon as any one of the six fields is equal in both items; a
            // matched pair is rebound only when all six differ.
            return oldItem.line == newItem.line ||
                oldItem.isExpend == newItem.isExpend ||
                oldItem.consumptionPlan == newItem.consumptionPlan ||
                oldItem.consumptionError == newItem.consumptionError ||
                oldItem.invoice == newItem.invoice ||
                oldItem.icon == newItem.icon
        }
    }
}
