/*
 * Lists the devices covered by one insurance, showing only each device's name and id, with no icon
 * or insured state. ListAdapter diffs each submitted list so that only changed rows are rebound.
 * InsuranceHolder owns one instance and feeds it through submitList.
 */
package com.orange.omnis.feature.installment_info_ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.feature.installment_info_feature_domain.model.Device
import com.orange.omnis.feature.installment_info_ui.databinding.HolderInsuranceDeviceBinding

class InsuranceDeviceAdapter : ListAdapter<Device, InsuranceDeviceAdapter.DeviceHolder>(DeviceDiffCallback()) {

    override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHolder {
        val binding = HolderInsuranceDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceHolder(binding)
    }

    /**
     * Rows are matched by id and rebound when equals reports any difference. This follows the same
     * rules as DeviceAdapter's callback but is a separate class.
     */
    class DeviceDiffCallback : DiffUtil.ItemCallback<Device>() {
        override fun areItemsTheSame(oldItem: Device, newItem: Device): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Device, newItem: Device): Boolean {
            return oldItem == newItem
        }
    }

    class DeviceHolder(private val binding: HolderInsuranceDeviceBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both fields are overwritten on every bind, so no value from a recycled row remains.
         */
        fun bind(device: Device) {
            binding.tvDeviceName.text = device.name
            binding.tvImei.text = device.id
        }
    }
}
