/*
 * Shows a contact's phone numbers as a list and reports the number string of the row the user taps
 * back through the listener passed to the constructor. onCreateViewHolder inflates a data-bound
 * row, and onBindViewHolder fills it through PhoneNumberViewHolder.bind and attaches the click
 * handler. Each row shows the number text, a type label, a type-based icon from getIcon, and a
 * flag for whether it is the last row.
 */
package com.orange.omnis.library.contact.ui

import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.library.contact.domain.PhoneNumber
import com.orange.omnis.library.contact.ui.databinding.ChooseNumberFromListItemBinding

class ChooseNumberAdapter(
    private val numbersList: List<PhoneNumber>,
    private val listener: (number: String) -> Unit,
) : RecyclerView.Adapter<ChooseNumberAdapter.PhoneNumberViewHolder>() {

    inner class PhoneNumberViewHolder(private val binding: ChooseNumberFromListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(phoneNumber: PhoneNumber) {

            with(binding) {
                // The flag is true only for the final row; with 3 numbers, only the row at
                // position 2 gets it.
                isLastInList = bindingAdapterPosition == (itemCount - 1)
                // todo format number depending of the country code
                numberPhone.text = phoneNumber.number
                // getTypeLabel gives the contact's own label for a custom type, otherwise a
                // localized name for the standard type.
                numberLabel.text = ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                    root.resources,
                    phoneNumber.type,
                    phoneNumber.label
                )
                // Home, work and any unlisted type get the fixed-line icon; only mobile and
                // work-mobile get the smartphone icon.
                numberIcon.setImageResource(getIcon(phoneNumber.type))
            }
        }
    }

    override fun getItemCount(): Int {
        return numbersList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneNumberViewHolder {
        val binding = DataBindingUtil.inflate<ChooseNumberFromListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.choose_number_from_list_item,
            parent,
            false
        )

        return PhoneNumberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhoneNumberViewHolder, position: Int) {
        holder.bind(numbersList[position])
        // Only the raw number string is handed to the listener, not the type or label.
        holder.itemView.setOnClickListener {
            listener(numbersList[position].number)
        }
    }

    @DrawableRes
    private fun getIcon(phoneType: Int): Int {
        return when (phoneType) {
            CommonDataKinds.Phone.TYPE_HOME -> R.drawable.ic_phone_fixed_line
            CommonDataKinds.Phone.TYPE_MOBILE, CommonDataKinds.Phone.TYPE_WORK_MOBILE -> R.drawable.ic_device_smartphone
            CommonDataKinds.Phone.TYPE_WORK -> R.drawable.ic_phone_fixed_line // TODO select the correct icon
            else -> R.drawable.ic_phone_fixed_line
        }
    }
}
