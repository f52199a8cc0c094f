/*
 * Shows installment items from an internal list that is replaced as a whole by setItems or emptied
 * by clearItems. Both calls use notifyDataSetChanged, so every visible row is rebound. Each
 * InstallmentHolder formats the remaining time, the monthly and unpaid prices, and the start and
 * termination dates. It also pages through the item's devices in vpDevices using its own
 * DeviceAdapter, which it keeps for the holder's lifetime.
 */
package com.orange.omnis.feature.installment_info_ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.orange.omnis.feature.installment_info_feature_domain.model.InstallmentItem
import com.orange.omnis.feature.installment_info_ui.R
import com.orange.omnis.feature.installment_info_ui.adapter.decoration.CirclePagerIndicatorDecoration
import com.orange.omnis.feature.installment_info_ui.databinding.HolderInstallmentDetailBinding
import com.orange.omnis.feature.installment_info_ui.utils.DateFormat
import com.orange.omnis.feature.installment_info_ui.utils.LocaleDate
import java.util.ArrayList
import java.util.Locale

class InstallmentAdapter : RecyclerView.Adapter<InstallmentAdapter.InstallmentHolder>() {

    /**
     * The adapter owns this list. setItems copies the caller's elements into it, so later changes
     * to the caller's list do not show until setItems is called again.
     */
    private var items: ArrayList<InstallmentItem> = arrayListOf()

    override fun onBindViewHolder(holder: InstallmentHolder, position: Int) {
        holder.bind(
            items[position]
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentHolder {
        val binding = HolderInstallmentDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InstallmentHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<InstallmentItem>?) {
        items.clear()
        list?.let {
            clearItems()
            items.addAll(it)
        }
        notifyDataSetChanged()
    }

    class InstallmentHolder(private val binding: HolderInstallmentDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * There is one DeviceAdapter per holder, reused across binds. Each submitList is diffed
         * against the devices of the item this holder showed before.
         */
        private val adapter = DeviceAdapter()
        /**
         * The decoration is built once per holder from the grey and orange color resources.
         */
        private val indicatorDecoration =
            CirclePagerIndicatorDecoration(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.InstallmentInfo_grey
                ),
                ContextCompat.getColor(binding.root.context, R.color.orange)
            )

        fun bind(item: InstallmentItem) {
            val resources = binding.root.resources

            // toLocaleUnit picks a string resource id from the value and unit, and the same value
            // then fills that string's placeholder.
            // Without a remaining time the text is cleared, so no earlier item's value stays.
            binding.tvRemainInstallment.text = item.remainingTime?.let {
                resources.getString(
                    LocaleDate.toLocaleUnit(it.value, it.unit),
                    it.value
                )
            } ?: ""

            // Prices use Locale.US with two decimals, so 12.5 becomes "12.50" with a dot whatever
            // the device locale. A missing price shows the empty-amount string instead.
            val monthlyProductInfo =
                item.monthlyProductPrice?.let { resources.getString(R.string.InstallmentInfo_amount_value, String.format(Locale.US, "%.2f", it.value), it.currency) }
                    ?: resources.getString(R.string.InstallmentInfo_amount_empty)
            binding.tvMonthlyInstallment.text = monthlyProductInfo

            val unpaidProductInfo =
                item.unpaidProductPrice?.let { resources.getString(R.string.InstallmentInfo_amount_value, String.format(Locale.US, "%.2f", it.value), it.currency) }
                    ?: resources.getString(R.string.InstallmentInfo_amount_empty)
            binding.tvUnpaidInstallment.text = unpaidProductInfo

            // The termination date follows the label after one space. Both dates use the shared
            // DateFormat.dateFormat.
            val endOfInstallment = resources.getString(R.string.InstallmentInfo_Details_NextPurchaseDate) + " " + DateFormat.dateFormat.format(item.terminationDate)
            binding.tvPurchaseDate.text = DateFormat.dateFormat.format(item.startDate)
            binding.tvStartFrom.text = endOfInstallment

            // The page indicator is added only when there is more than one device, so a single
            // device shows no dots.
            if (item.devices.size > 1) binding.vpDevices.addItemDecoration(indicatorDecoration)
            // The adapter is attached before the list is submitted, so the pager renders the new
            // devices.
            binding.vpDevices.adapter = adapter
            adapter.submitList(item.devices)
        }
    }
}
