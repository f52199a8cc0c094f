/*
 * Feeds a RecyclerView from a list of AExpandableItem and picks one of four row layouts by the
 * runtime type of each item. getItemViewType turns the item into a view-type code.
 * onCreateViewHolder inflates the binding and holder for that code, and onBindViewHolder casts the
 * holder back and fills it from the item. ListAdapter diffs each submitted list with
 * DetailsDiffCallback. The click listener is stored here and handed only to month rows, each time
 * one is bound.
 */
package com.orange.omnis.feature.payment_ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.feature.payment_domain.model.AExpandableItem
import com.orange.omnis.feature.payment_domain.model.BillingPayment
import com.orange.omnis.feature.payment_domain.model.MonthDetails
import com.orange.omnis.feature.payment_domain.model.Payment
import com.orange.omnis.feature.payment_ui.adapter.holder.EmptyDetailHolder
import com.orange.omnis.feature.payment_ui.adapter.holder.FromBillingDayPaymentHolder
import com.orange.omnis.feature.payment_ui.adapter.holder.MonthHolder
import com.orange.omnis.feature.payment_ui.adapter.holder.PaymentHolder
import com.orange.omnis.feature.payment_ui.databinding.HolderEmptyDetailBinding
import com.orange.omnis.feature.payment_ui.databinding.HolderFromBillngDayPaymentBinding
import com.orange.omnis.feature.payment_ui.databinding.HolderMonthBinding
import com.orange.omnis.feature.payment_ui.databinding.HolderPaymentBinding
import com.orange.omnis.feature.payment_ui.utils.OnItemClickListener

class DetailsAdapter :
    ListAdapter<AExpandableItem, RecyclerView.ViewHolder>(DetailsDiffCallback()) {

    /**
     * Handed to month rows only when they are bound, so a listener set after rows are bound
     * reaches only rows bound later.
     */
    private var listener: OnItemClickListener? = null
    /**
     * View-type codes 0 to 3. They must stay distinct, since onCreateViewHolder and
     * onBindViewHolder both branch on them.
     */
    private val month = 0
    private val payment = 1
    private val empty = 2
    private val fromBillingDayPayment = 3

    /**
     * Any item that is not a MonthDetails, Payment or BillingPayment falls to the empty layout.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is MonthDetails -> month
            is Payment -> payment
            is BillingPayment -> fromBillingDayPayment
            else -> empty
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because RecyclerView binds a holder created for this position's view
        // type, and each branch casts the item to the class its type code was chosen from.
        when (getItemViewType(position)) {
            month -> with(holder as MonthHolder) {
                bind(getItem(position) as MonthDetails)
                setListener(listener)
            }
            payment -> with(holder as PaymentHolder) {
                bind(getItem(position) as Payment)
            }
            fromBillingDayPayment -> with(holder as FromBillingDayPaymentHolder) {
                bind(getItem(position) as BillingPayment)
            }
            else -> with(holder as EmptyDetailHolder) {
                bind()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        month -> {
            val binding =
                HolderMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MonthHolder(binding)
        }
        payment -> {
            val binding =
                HolderPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PaymentHolder(binding)
        }
        fromBillingDayPayment -> {
            val binding =
                HolderFromBillngDayPaymentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            FromBillingDayPaymentHolder(binding)
        }
        else -> {
            val binding =
                HolderEmptyDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EmptyDetailHolder(binding)
        }
    }

    class DetailsDiffCallback :
        DiffUtil.ItemCallback<AExpandableItem>() {
        /**
         * Identity is the id compared ignoring case, so ids "A1" and "a1" count as the same item.
         */
        override fun areItemsTheSame(
            oldItem: AExpandableItem,
            newItem: AExpandableItem
        ): Boolean {
            return oldItem.id.equals(newItem.id, true)
        }

        /**
         * Uses the same case-insensitive id check, so two items with matching ids are never
         * reported as changed, whatever their other fields hold.
         */
        override fun areContentsTheSame(
            oldItem: AExpandableItem,
            newItem: AExpandableItem
        ): Boolean {
            return oldItem.id.equals(newItem.id, true)
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.listener = onItemClickListener
    }
}
