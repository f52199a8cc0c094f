/*
 * Shows a list of phone number strings, one data-bound row each, and reports a tapped row through
 * an optional select listener. The adapter holds the listener and passes it to each row as that
 * row is bound, so a listener set after rows are shown reaches only rows bound later. Each row
 * shows the number with a country code added and then formatted, while the listener receives the
 * raw string from the list.
 */
package com.orange.omnis.feature.data_sharing_ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.feature.data_sharing_ui.R
import com.orange.omnis.feature.data_sharing_ui.databinding.DataSharingPhoneListItemBinding
import com.orange.omnis.feature.data_sharing_ui.utils.DTPhoneSelectListener
import com.orange.omnis.feature.data_sharing_ui.utils.PhoneUtils
import com.orange.omnis.ui.PhoneNumberFormatter

internal class PhoneListAdapter(private val phoneNumberFormatter: PhoneNumberFormatter) :
    ListAdapter<String, PhoneListAdapter.PhoneListViewHolder>(PhoneDiffCallback()) {

    /**
     * Null until setPhoneSelectListener is called; taps on rows bound while it is null do nothing.
     */
    private var listener: DTPhoneSelectListener? = null

    override fun onBindViewHolder(holder: PhoneListViewHolder, position: Int) {
        holder.bind(getItem(position), phoneNumberFormatter, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneListViewHolder {
        val binding = DataBindingUtil.inflate<DataSharingPhoneListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.data_sharing_phone_list_item,
            parent,
            false
        )
        return PhoneListViewHolder(binding)
    }

    class PhoneListViewHolder(private val binding: DataSharingPhoneListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            phone: String,
            phoneNumberFormatter: PhoneNumberFormatter,
            listener: DTPhoneSelectListener?
        ) {
            with(binding) {
                tvPhoneNumber.text =
                    phoneNumberFormatter.format(PhoneUtils.addMDCountryCode(phone))
                root.setOnClickListener {
                    listener?.onDTPhoneSelected(phone)
                }
            }
        }

    }

    fun setPhoneSelectListener(listener: DTPhoneSelectListener) {
        this.listener = listener
    }

    /**
     * A string is its own identity, so an equal number counts as both the same item and unchanged
     * content; an edited number shows up as a removal plus an insertion.
     */
    class PhoneDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = newItem == oldItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
            newItem == oldItem

    }
}
