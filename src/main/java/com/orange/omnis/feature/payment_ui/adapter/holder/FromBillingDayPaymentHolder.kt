/*
 * Fills a billing-day payment row. It shows the payment method text, the payment date as day,
 * abbreviated month and 24-hour time in the system locale, and the amount with its currency,
 * colored by getTextColor from the amount's value.
 */
package com.orange.omnis.feature.payment_ui.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.feature.payment_domain.model.BillingPayment
import com.orange.omnis.feature.payment_ui.R
import com.orange.omnis.feature.payment_ui.databinding.HolderFromBillngDayPaymentBinding
import com.orange.omnis.feature.payment_ui.utils.getMeansOfPayments
import com.orange.omnis.feature.payment_ui.utils.getTextColor
import com.orange.omnis.ui.extension.systemLocale

import java.text.SimpleDateFormat
import java.util.Locale

class FromBillingDayPaymentHolder(private val binding: HolderFromBillngDayPaymentBinding) :
    RecyclerView.ViewHolder(binding.root) {


    fun bind(item: BillingPayment) {
        with(binding) {
            val context = root.context
            tvPaymentMethod.text = getMeansOfPayments(context, item.paymentMethod)
            val formatterOutput = SimpleDateFormat("dd MMM HH:mm", root.context.resources.configuration.systemLocale)
            tvPaymentDate.text = formatterOutput.format(item.paymentDate)

            // Locale.US keeps a dot as the decimal separator whatever the device locale, with two
            // decimals: 12.5 becomes "12.50".
            tvAmount.text = context.getString(
                R.string.amount_units,
                String.format(Locale.US, "%.2f", item.totalAmount),
                item.currency
            )

            binding.tvAmount.setTextColor(getTextColor(item.totalAmount, context))
        }
    }
}
