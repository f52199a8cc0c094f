/*
 * Renders each ThirdPartyLibrary as a data-bound row of one view type. Setting the list replaces
 * it and refreshes every row. Each holder sets the library variable on its binding and applies it
 * at once.
 */
package com.orange.omnis.main.ui.settings.libraries

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.databinding.ThirdPartyLibraryItemBinding
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

/**
 * Adapter used to manage third-party libraries listing.
 */
@InternalApi
internal class ThirdPartyLibraryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var thirdPartyLibraries: List<ThirdPartyLibrary> = emptyList()
        set(value) {
            field = value
            // No diff is computed, so every visible row is rebound. This suits a list that the
            // activity sets only once.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = thirdPartyLibraries.size

    /**
     * The cast always succeeds because onCreateViewHolder creates only this holder type.
     * RecyclerView passes positions from 0 to getItemCount() - 1.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ThirdPartyLibraryItemViewHolder).bind(thirdPartyLibraries[position])
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ThirdPartyLibraryItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.third_party_library_item, parent, false))

    inner class ThirdPartyLibraryItemViewHolder(val binding: ThirdPartyLibraryItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(thirdPartyLibrary: ThirdPartyLibrary) {
            binding.library = thirdPartyLibrary
            // Applies the binding immediately rather than on the next frame, so a recycled row
            // does not briefly show its previous library.
            binding.executePendingBindings()
        }
    }
}
