/*
 * Shows a list of devices, one row each, with a device-type icon, name, id and an insured label.
 * ListAdapter compares each submitted list with the previous one through DeviceDiffCallback, so
 * only changed rows are rebound. Each row gets a DeviceHolder inflated from HolderDeviceBinding.
 * The holder's bind fills every view from one Device.
 */
package com.orange.omnis.feature.installment_info_ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.orange.omnis.feature.installment_info_feature_domain.model.Device
import com.orange.omnis.feature.installment_info_feature_domain.model.DeviceType
import com.orange.omnis.feature.installment_info_ui.R
import com.orange.omnis.feature.installment_info_ui.databinding.HolderDeviceBinding

class DeviceAdapter : ListAdapter<Device, DeviceAdapter.DeviceHolder>(DeviceDiffCallback()) {

    override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHolder {
        val binding = HolderDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceHolder(binding)
    }

    /**
     * Rows are matched by id. A device whose name changed but whose id stayed the same is updated
     * in place rather than removed and inserted. Contents are compared with equals, so any
     * differing field triggers a rebind.
     */
    class DeviceDiffCallback : DiffUtil.ItemCallback<Device>() {
        override fun areItemsTheSame(oldItem: Device, newItem: Device): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Device, newItem: Device): Boolean {
            return oldItem == newItem
        }
    }

    class DeviceHolder(private val binding: HolderDeviceBinding) : RecyclerView.ViewHolder(binding.root) {

        @DrawableRes
        private fun getDeviceIcon(deviceType: DeviceType): Int {
            // The when has no else branch, so adding a DeviceType value forces a new branch here.
            // PHONE and PHONE_LOVE share the phone icon, and UNKNOWN falls back to the
            // smart-object icon.
            return when (deviceType) {
                DeviceType.SMART_OBJECT -> R.drawable.ic_smart_object
                DeviceType.PHONE -> R.drawable.ic_smart_phone
                DeviceType.PHONE_LOVE -> R.drawable.ic_smart_phone
                DeviceType.LAPTOP -> R.drawable.ic_laptop
                DeviceType.TV -> R.drawable.ic_tv
                DeviceType.UNKNOWN -> R.drawable.ic_smart_object
            }
        }

        fun bind(device: Device) {
            val icon = getDeviceIcon(device.type)
            // The drawable is resolved through the image view's own context.
            val newIcon = ContextCompat.getDrawable(binding.ivDevice.context, icon)
            binding.ivDevice.setIconDrawable(newIcon)
            binding.tvDeviceName.text = device.name
            // The device id is what fills the tvImei field.
            binding.tvImei.text = device.id

            // The text, start icon and background are all reset from isInsured on every bind. A
            // recycled row therefore never keeps the previous device's insured state.
            binding.tvSecure.text = binding.tvSecure.context.getString(
                if (device.isInsured) R.string.InstallmentInfo_Details_Insured else R.string.InstallmentInfo_Details_NotInsured
            )
            // Only the start drawable is set. The three zeros mean no drawable on the top, end or
            // bottom.
            binding.tvSecure.setCompoundDrawablesWithIntrinsicBounds(
                if (device.isInsured) R.drawable.ic_insured else R.drawable.ic_not_insured,
                0,
                0,
                0
            )

            binding.tvSecure.setBackgroundResource(
                if (device.isInsured) R.drawable.bg_insurade_device else R.drawable.bg_not_insurade_device
            )
        }
    }
}
