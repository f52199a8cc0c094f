/*
 * Keeps the full list given to submitList but hands ListAdapter a flattened one, in which each
 * TicketHeader is followed by its tickets only while it is open. A header tap flips its open flag
 * and resubmits the full list, so the flattening runs again and the diff updates the rows. The
 * view type comes from each item's class. Ticket rows show amount with unit, bord id, start date
 * and number.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R
import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding.HolderNoTicketsBinding
import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding.HolderTicketBinding
import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding.HolderTicketHeaderBinding
import com.orange.omnis.feature.transport_mobile_payment_domain.model.AExpandableItem
import com.orange.omnis.feature.transport_mobile_payment_domain.model.Ticket
import com.orange.omnis.feature.transport_mobile_payment_domain.model.TicketHeader
import java.text.DateFormat

/**
 * Shows the ticket groups built by the ticket mapper: each header is followed by its tickets (or
 * the empty row) while it is open; tapping a header opens or closes it.
 */
class TicketAdapter : ListAdapter<AExpandableItem, RecyclerView.ViewHolder>(DIFF) {

    /**
     * The unflattened list, kept so that a header tap can rebuild the visible rows from it.
     */
    private var items: List<AExpandableItem> = emptyList()

    override fun submitList(list: List<AExpandableItem>?) {
        items = list.orEmpty()
        // Only TicketHeader entries survive; an open valid header with two tickets and a closed
        // history header give [valid, t1, t2, history].
        super.submitList(items.filterIsInstance<TicketHeader>().flatMap { if (it.isOpen) listOf(it) + it.tickets else listOf(it) })
    }

    /**
     * Any item that is neither a header nor a ticket is shown as the empty row.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is TicketHeader -> HEADER
        is Ticket -> TICKET
        else -> EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER -> HeaderHolder(HolderTicketHeaderBinding.inflate(inflater, parent, false))
            TICKET -> TicketHolder(HolderTicketBinding.inflate(inflater, parent, false))
            else -> EmptyHolder(HolderNoTicketsBinding.inflate(inflater, parent, false))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is HeaderHolder -> with(holder.binding) {
                val header = item as TicketHeader
                // Only the id "valid" selects the valid title; every other id shows the history
                // title.
                tvTicketsHeader.setText(if (header.id == "valid") R.string.Mobile_Payments_Tickets_Valid else R.string.Mobile_Payments_Tickets_History)
                ivArrow.setImageResource(if (header.isOpen) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
                root.setOnClickListener {
                    // The flag is changed on the stored object itself, so the resubmitted list
                    // contains the same header instance.
                    header.isOpen = !header.isOpen
                    submitList(items)
                }
            }
            is TicketHolder -> with(holder.binding) {
                val ticket = item as Ticket
                ilIcon.setIconDrawable(R.drawable.ic_mp_public_transport_big)
                // Amount and unit are joined with one space.
                tvAmount.text = "${ticket.amount} ${ticket.unit}"
                tvBordId.text = ticket.bordId
                // Start date and time are formatted in short style for the default locale.
                tvBordNumber.text = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(ticket.startDate)
                tvTicketNumber.text = ticket.number
            }
            is EmptyHolder -> holder.binding.tvTitle.setText(R.string.Mobile_Payments_Tickets_Empty)
        }
    }

    class HeaderHolder(val binding: HolderTicketHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    class TicketHolder(val binding: HolderTicketBinding) : RecyclerView.ViewHolder(binding.root)
    class EmptyHolder(val binding: HolderNoTicketsBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val HEADER = 0
        const val TICKET = 1
        const val EMPTY = 2

        val DIFF = object : DiffUtil.ItemCallback<AExpandableItem>() {
            override fun areItemsTheSame(oldItem: AExpandableItem, newItem: AExpandableItem) =
                oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id

            // Headers are compared by identity, so a toggled header is rebound with its new arrow.
            override fun areContentsTheSame(oldItem: AExpandableItem, newItem: AExpandableItem) =
                oldItem !is TicketHeader && oldItem === newItem
        }
    }
}
