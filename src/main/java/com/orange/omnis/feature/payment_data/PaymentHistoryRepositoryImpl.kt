/*
 * Fetches a customer's payment history through PaymentHistoryApi and turns the returned payment
 * DTOs into a PaymentHistory that holds monthly details, bar chart data and billing items. Both
 * getPaymentHistory overloads enqueue an API call and map its body. The mapping goes through
 * convertPaymentHistory, which parses each date with the shared format field and passes the
 * payments to getDetails. getDetails walks back month by month from the current date. getAccountId
 * is a separate call that resolves an account id for a key.
 */
package com.orange.omnis.feature.payment_data

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.feature.payment_data.api.PaymentHistoryApi
import com.orange.omnis.feature.payment_data.api.model.PaymentDto
import com.orange.omnis.feature.payment_domain.PaymentHistoryRepository
import com.orange.omnis.feature.payment_domain.model.AExpandableItem
import com.orange.omnis.feature.payment_domain.model.Amount
import com.orange.omnis.feature.payment_domain.model.BarChartData
import com.orange.omnis.feature.payment_domain.model.BillingPayment
import com.orange.omnis.feature.payment_domain.model.Details
import com.orange.omnis.feature.payment_domain.model.EmptyDetails
import com.orange.omnis.feature.payment_domain.model.MonthDetails
import com.orange.omnis.feature.payment_domain.model.Payment
import com.orange.omnis.feature.payment_domain.model.PaymentHistory
import com.orange.omnis.feature.payment_domain.model.PaymentMethod

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal class PaymentHistoryRepositoryImpl(private val paymentHistoryApi: PaymentHistoryApi) :
        BaseRepository(), PaymentHistoryRepository {

    /**
     * The pattern has no zone or fraction part, so parsing uses the device's default locale and
     * time zone.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

    override fun getPaymentHistory(
            dateFrom: String,
            publicKeyId: String,
            language: String,
            billingDay: Date?,
            onComplete: (Result<PaymentHistory>) -> Unit,
    ) {
        // publicKeyId fills both positional arguments after dateFrom. A null response body maps to
        // null instead of a PaymentHistory.
        paymentHistoryApi.getPayments(
                dateFrom,
                publicKeyId,
                publicKeyId,
                language = language,
        ).enqueueMap(
                onComplete = { onComplete(it) },
                onMapping = { paymentDto -> paymentDto?.let { convertPaymentHistory(it, publicKeyId, billingDay) } },
        )
    }

    override fun getPaymentHistory(
            dateFrom: String,
            publicKeyId: String,
            accountId: String,
            language: String,
            billingDay: Date?,
            onComplete: (Result<PaymentHistory>) -> Unit,
    ) {
        // Queries by accountId, but the resulting PaymentHistory is still keyed by publicKeyId.
        paymentHistoryApi.getPayments(
                dateFrom,
                accountId,
                language,
        ).enqueueMap(
                onComplete = { onComplete(it) },
                onMapping = { paymentDto -> paymentDto?.let { convertPaymentHistory(it, publicKeyId, billingDay) } },
        )
    }

    private fun convertPaymentHistory(
        paymentHistory: List<PaymentDto>,
        publicKeyId: String,
        billingDate: Date? = null
    ): PaymentHistory {
        val payments = ArrayList<Payment>()
        paymentHistory.forEach {
            // A date that fails to parse aborts conversion of the whole list, not just that entry.
            val paymentDate = format.parse(it.paymentDate) ?: throw Exception("Incorrect payment date format!")
            // The id is the payment time in epoch milliseconds, so two payments with the same
            // timestamp share an id.
            payments.add(Payment(
                    id = paymentDate.time.toString(),
                    totalAmount = it.totalAmount.amount,
                    currency = it.totalAmount.units,
                    paymentDate = paymentDate,
                    paymentMethod = PaymentMethod(it.paymentMethod.type, it.paymentMethod.name),
            ))
        }
        return PaymentHistory(publicKeyId, getDetails(payments, billingDate))
    }

    override fun getAccountId(
        publicKeyId: String,
        language: String,
        onComplete: (Result<String?>) -> Unit
    ) {
        // Maps to the id of the first returned account, or null when the body is null or empty.
        paymentHistoryApi.getAccountDetails(
            publicKeyId,
            language
        ).enqueueMap(
            onComplete = { onComplete(it) },
            onMapping = { it?.firstOrNull()?.id }
        )
    }

    // Groups the payments of the last 12 months by month and builds bar chart data for the last 6 months.
    private fun getDetails(payments: ArrayList<Payment>, billingDate: Date? = null): Details {
        val now = Calendar.getInstance()
        val curDate = Calendar.getInstance()
        // Reassigned for every scanned payment, so it ends up holding the last payment's currency.
        // It is only read after the loop has run on a non-empty list.
        lateinit var currency: String

        val barChartData: ArrayList<BarChartData> = arrayListOf()
        val details: ArrayList<MonthDetails> = arrayListOf()
        // Nullable so it can be replaced by null at the end when there is no billing date.
        var billingDetails: ArrayList<AExpandableItem>? = arrayListOf()

        // Remembers the current month for the bar chart pass, because the first loop moves month,
        // year and now backwards.
        var startMonth = now.get(Calendar.MONTH)
        var startYear = now.get(Calendar.YEAR)

        var month = now.get(Calendar.MONTH)
        var year = now.get(Calendar.YEAR)

        var max = .0

        // With no payments, details stays empty and the chart falls back to zero amounts.
        if (!payments.isNullOrEmpty()) {
            // Index 0 is the current month and index 11 is eleven months earlier. Payments older
            // than that window are dropped, and every payment is rescanned for each month.
            for (monthIndex in 0 until 12) {
                val monthPayments = arrayListOf<AExpandableItem>()
                var monthTotalAmount = .0
                payments.forEach {
                    currency = it.currency
                    curDate.time = it.paymentDate
                    if (month == curDate.get(Calendar.MONTH) && year == curDate.get(Calendar.YEAR)) {
                        monthPayments.add(it)
                        monthTotalAmount += it.totalAmount

                        // Collects payments strictly after billingDate, newest month first.
                        if (billingDate != null && billingDate.before(it.paymentDate)) {
                            billingDetails?.add(BillingPayment(it.id, it.totalAmount, it.currency,
                                    it.paymentDate, it.paymentMethod))
                        }
                    }
                }
                if (max < monthTotalAmount && monthIndex < 6) {
                    max = monthTotalAmount
                }
                if (monthPayments.isEmpty()) {
                    // The key adds details.size + 1 to the millis of the last scanned payment, so
                    // empty months get distinct keys. For example, 1000 millis with two months
                    // already added gives "_1003".
                    monthPayments.add(EmptyDetails("_${curDate.time.time + details.size + 1}"))
                }
                // The first month is stamped with the current moment, and each earlier month with
                // day 1 of that month.
                details.add(
                        MonthDetails(
                                now.time,
                                monthPayments,
                                monthTotalAmount,
                                currency
                        )
                )
                // Stepping back from January (0) wraps to December (11) of the previous year.
                if (month - 1 < 0) {
                    month = 11
                    year--
                } else {
                    month--
                }
                // Setting day 1 keeps a day such as 31 from rolling over into the following month
                // when the target month is shorter.
                now.set(Calendar.DAY_OF_MONTH, 1)
                now.set(Calendar.MONTH, month)
                now.set(Calendar.YEAR, year)
            }
        }

        // Always produces six bars, newest first. details[monthIndex] lines up with each bar
        // because both walks start at the current month.
        for (monthIndex in 0 until 6) {
            val payment = if (details.isNotEmpty()) details[monthIndex] else null
            now.set(Calendar.DAY_OF_MONTH, 1)
            now.set(Calendar.MONTH, startMonth)
            now.set(Calendar.YEAR, startYear)
            barChartData.add(
                    BarChartData(
                            Amount(
                                    payment?.currency ?: "MDL",
                                    payment?.totalAmount ?: .0
                            ),
                            now.time
                    )
            )
            if (startMonth - 1 < 0) {
                startMonth = 11
                startYear--
            } else {
                startMonth--
            }
        }

        // With a billing date, an empty list becomes one placeholder keyed by curDate, which is
        // still the current time if there were no payments. Without a billing date it becomes
        // null.
        if (billingDetails.isNullOrEmpty()) {
            billingDetails = if (billingDate != null) arrayListOf(EmptyDetails(curDate.time.toString())) else null
        }

        return Details(details, barChartData, billingDetails)
    }
}
