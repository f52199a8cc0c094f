/*
 * Shows a fixed list of accounts as data-bound rows and reports taps to a callback.
 * onCreateViewHolder inflates each row's binding and onBindViewHolder fills it through
 * AccountViewHolder.bind, which reads the adapter's item count to mark the last row.
 */
package com.orange.omnis.topup.contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.topup.ui.R
import com.orange.omnis.topup.ui.databinding.TopupItemAccountBinding

/**
 * The list is read, never changed, so getItemCount and every bind use the same items the caller
 * passed in.
 */
class AccountsListAdapter(private val accountsList: List<AccountItem>, private val listener: (AccountItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return accountsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AccountViewHolder).apply {
            bind(accountsList[position])
            // A tap passes the item at the position used for this bind to the listener.
            itemView.setOnClickListener { listener(accountsList[position]) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<TopupItemAccountBinding>(
            LayoutInflater.from(parent.context),
            R.layout.topup_item_account,
            parent,
            false
        )

        return AccountViewHolder(binding!!)
    }

    inner class AccountViewHolder(private val binding: TopupItemAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(account: AccountItem) {
            // Compares this holder's adapter position with the last index; with 5 items, only
            // position 4 sets isLastInList true.
            binding.isLastInList = bindingAdapterPosition == (itemCount - 1)

            account.name?.let { binding.tvAccountName.text = it }

            binding.tvAccountNumber.apply {
                // Both a null and an empty number hide the number view instead of showing blank
                // text.
                if (!account.phoneNumber.isNullOrEmpty()) {
                    text = account.phoneNumber
                } else {
                    visibility = View.GONE
                }
            }

            account.icon?.let { binding.ivAccountIcon.setImageResource(it) }

            // A non-null isSelected shows the radio button checked or unchecked and hides the
            // chevron.
            account.isSelected?.let {
                binding.rbAccountSelectionStatus.isChecked = it
                binding.ivChevron.visibility = View.INVISIBLE
            } ?: let {
                binding.rbAccountSelectionStatus.visibility = View.INVISIBLE
            }
        }
    }
}
