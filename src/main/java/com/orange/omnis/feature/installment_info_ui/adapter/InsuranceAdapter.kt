/*
 * Shows insurance items in a ListAdapter whose rows are matched by id and compared with equals.
 * Each InsuranceHolder shows the insurance name, base price, a payment section, the remaining time
 * and the purchase date. It pages through the covered devices with its own InsuranceDeviceAdapter,
 * adding a dot indicator when there is more than one device. The payment section depends on
 * monthlyPayment: when it is set, the monthly block is shown with the rate and the optional unpaid
 * amount. When it is not set, the block is hidden and only a payment-type label may appear.
 */
package com.orange.omnis.feature.installment_info_ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.orange.omnis.feature.installment_info_feature_domain.model.InstallmentPrice
import com.orange.omnis.feature.installment_info_feature_domain.model.InsuranceItem
import com.orange.omnis.feature.installment_info_ui.R
import com.orange.omnis.feature.installment_info_ui.adapter.decoration.CirclePagerIndicatorDecoration
import com.orange.omnis.feature.installment_info_ui.databinding.HolderInsuranceBinding
import com.orange.omnis.feature.installment_info_ui.utils.DateFormat
import com.orange.omnis.feature.installment_info_ui.utils.LocaleDate
import java.util.Locale

class InsuranceAdapter : ListAdapter<InsuranceItem, InsuranceAdapter.InsuranceHolder>(InsuranceDiffCallback()) {

    override fun onBindViewHolder(holder: InsuranceHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceHolder {
        val binding = HolderInsuranceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InsuranceHolder(binding)
    }

    class InsuranceDiffCallback : DiffUtil.ItemCallback<InsuranceItem>() {
        override fun areItemsTheSame(oldItem: InsuranceItem, newItem: InsuranceItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: InsuranceItem, newItem: InsuranceItem): Boolean {
            return oldItem == newItem
        }
    }

    class InsuranceHolder(private val binding: HolderInsuranceBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * One device adapter per holder, reused across binds, so each submitList diffs against the
         * previous item's devices.
         */
        private val adapter = InsuranceDeviceAdapter()
        private val indicatorDecoration =
            CirclePagerIndicatorDecoration(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.InstallmentInfo_grey
                ),
                ContextCompat.getColor(binding.root.context, R.color.orange)
            )

        /**
         * Uses the same US-locale, two-decimal amount format as the base price below. For example,
         * 9.9 with its currency becomes "9.90" in the amount_value string.
         */
        private fun getPaymentValue(resources: Resources, price: InstallmentPrice): String {
            return resources.getString(R.string.InstallmentInfo_amount_value, String.format(Locale.US, "%.2f", price.value), price.currency)
        }

        fun bind(item: InsuranceItem) {
            val resources = binding.root.resources
            // The dot indicator appears only for two or more devices.
            if (item.devices.size > 1) binding.vpDevices.addItemDecoration(indicatorDecoration)
            binding.vpDevices.adapter = adapter
            adapter.submitList(item.devices)
            binding.tvSecureType.text = item.name
            binding.tvSecurePrice.text = item.basePayment?.let { resources.getString(R.string.InstallmentInfo_amount_value, String.format(Locale.US, "%.2f", it.value), it.currency) }
                ?: resources.getString(R.string.InstallmentInfo_amount_empty)

            // Example: if monthlyPayment is set, the monthly block is visible with its rate. If it
            // is null but oneTimePayment is set, the block is GONE and the label reads the
            // advance-payment text. If both are null, the label is empty.
            item.monthlyPayment?.let {
                binding.tvPaymentType.text = resources.getString(R.string.InstallmentInfo_Insurance_MonthlyPayment)

                val currentPayment = it
                currentPayment.let { price ->
                    getPaymentValue(resources, price)
                    binding.tvMonthRate.text = getPaymentValue(resources, price)
                }

                // The unpaid amount is optional even for monthly plans, so it is cleared when
                // absent.
                binding.tvUnpaid.text = item.unPaidPayment?.let { upPaid ->
                    getPaymentValue(resources, upPaid)
                } ?: ""

                // Visibility is set in both branches, so a recycled row never keeps the previous
                // item's layout.
                binding.llPaymentMonthly.visibility = View.VISIBLE
            } ?: run {
                binding.llPaymentMonthly.visibility = View.GONE
                binding.tvPaymentType.text = item.oneTimePayment?.let {
                    resources.getString(R.string.InstallmentInfo_Insurance_AdvancePayment)
                } ?: ""
            }
            // Uses the same unit-resource lookup as the installment holder and is cleared when
            // remainingTime is absent.
            binding.tvRemainingRate.text = item.remainingTime?.let {
                resources.getString(
                    LocaleDate.toLocaleUnit(it.value, it.unit), it.value
                )
            } ?: ""
            // The purchase date uses the shared DateFormat.dateFormat.
            binding.tvPurchaseDate.text = DateFormat.dateFormat.format(item.purchaseDate)
        }
    }
}
