/*
 * Data-binding adapters that push view-model values into views from layout attributes. Most of
 * them skip the update when the bound value is null, which leaves whatever the view already shows.
 * The text adapters reuse this module's payment label mapping and string resources.
 */
package com.orange.omnis.feature.payment_ui.utils

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.feature.payment_domain.model.BarChartData
import com.orange.omnis.feature.payment_domain.model.PaymentMethod
import com.orange.omnis.feature.payment_ui.R
import com.orange.omnis.ui.component.BannerLayout
import com.orange.omnis.ui.extension.systemLocale
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A null adapter is ignored rather than clearing the one already attached.
 */
@BindingAdapter("setListAdapter")
fun <VH : RecyclerView.ViewHolder> setListAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<VH>?) {
    if (adapter != null) {
        recyclerView.adapter = adapter
    }
}

@BindingAdapter("chartData")
fun chartData(chart: BarChartView, list: MutableList<BarChartData>?) {
    if (list != null) {
        chart.barChartDataList = list
    }
}

@BindingAdapter("meansOnPayment")
fun meansOfPayment(textView: TextView, method: PaymentMethod?) {
    if (method != null) textView.text = getMeansOfPayments(textView.context, method)
}

@BindingAdapter(requireAll = false, value = ["amount", "currency", "locale"])
fun amountFormat(textView: TextView, amount: Double?, currency: String?, locale: Locale? = Locale.getDefault()) {
    if (amount != null && currency != null) {
        // Whole amounts print with no decimals, e.g. 150.0 as "150" and 150.5 as "150.50"; a
        // negative fraction such as -2.5 prints as "-2.50".
        val format = if ((amount % 1) != 0.0) "%.2f" else "%.0f"

        textView.text = textView.context.getString(
            R.string.amount_units,
            format.format(locale, amount),
            currency
        )
    }
}

@BindingAdapter(requireAll = false, value = ["date", "format"])
fun dateFormat(textView: TextView, date: Date?, format: String?) {
    // With no format attribute the pattern is day, short month name and 24-hour time, for example
    // "05 Mar 14:30". Month names follow the configuration's systemLocale.
    date?.run {

        val dateFormat = format ?: "dd MMM HH:mm"

        textView.text = SimpleDateFormat(
            dateFormat,
            textView.context.resources.configuration.systemLocale
        ).format(date)
    }
}

@BindingAdapter("buttonClick")
fun buttonClick(bannerLayout: BannerLayout, onClick: View.OnClickListener) {
    bannerLayout.setOnButtonClickListener(onClick)
}
