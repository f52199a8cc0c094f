/*
 * Fills a payment row with its method text, its date as day, abbreviated month and 24-hour time in
 * the system locale, and its amount with currency. Unlike the billing-day row, it sets no amount
 * text color.
 */
package com.orange.omnis.feature.payment_ui.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.feature.payment_domain.model.Payment
import com.orange.omnis.feature.payment_ui.R
import com.orange.omnis.feature.payment_ui.databinding.HolderPaymentBinding
import com.orange.omnis.feature.payment_ui.utils.getMeansOfPayments
import com.orange.omnis.ui.extension.systemLocale

import java.text.SimpleDateFormat
import java.util.Locale

class PaymentHolder(private val binding: HolderPaymentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Payment) {
        with(binding) {
            val context = root.context
            tvPaymentMethod.text = getMeansOfPayments(context, item.paymentMethod)
            val formatterOutput = SimpleDateFormat("dd MMM HH:mm", root.context.resources.configuration.systemLocale)
            tvPaymentDate.text = formatterOutput.format(item.paymentDate)

            // The amount uses Locale.US with two decimals, so the separator is always a dot: 3
            // becomes "3.00".
            tvAmount.text = context.getString(
                R.string.amount_units,
                String.format(Locale.US, "%.2f", item.totalAmount),
                item.currency
            )

        }
    }
}
