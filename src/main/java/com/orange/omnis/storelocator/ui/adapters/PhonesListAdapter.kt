/*
 * Shows phone number strings in a RecyclerView, one data-bound row per number, and passes a tapped
 * row's number to an optional listener. Assigning phonesList replaces the data and redraws every
 * row. onCreateViewHolder inflates the row layout, and onBindViewHolder fills it by position.
 */
package com.orange.omnis.storelocator.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.storelocator.ui.R
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutItemPhoneBinding

class PhonesListAdapter(
    val context: Context,
    val phoneItemClickListener: PhoneItemClickListener?
) : RecyclerView.Adapter<PhonesListAdapter.PhotosListViewHolder>() {

    var phonesList: List<String> = listOf()
        set(phonesList) {
            // The whole list is swapped and every row is redrawn, so callers must assign a new
            // list rather than change the old one.
            field = phonesList
            notifyDataSetChanged()
        }

    interface PhoneItemClickListener {
        fun onPhoneItemClick(phoneNumber: String)
    }

    override fun onBindViewHolder(holder: PhotosListViewHolder, position: Int) {
        holder.bind(phonesList[position])
    }

    inner class PhotosListViewHolder(val binding: StoreLocatorLayoutItemPhoneBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(phoneNumber: String) {
            binding.tvItemCallLabel.text = phoneNumber

            binding.root.setOnClickListener {
                // With no listener, tapping a row does nothing.
                phoneItemClickListener?.onPhoneItemClick(phoneNumber)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotosListViewHolder {
        return PhotosListViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.store_locator_layout_item_phone,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = phonesList.size

    override fun getItemId(position: Int): Long {
        return 0L
    }

    /**
     * Each position is its own view type, so RecyclerView never reuses a holder built for one
     * position at another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
