package com.orange.omnis.universe.ace.ui.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.universe.ace.domain.AceCatalogItem
import com.orange.omnis.universe.ace.ui.R
import com.orange.omnis.universe.ace.ui.databinding.AceCatalogItemBinding

/**
 * A recycler-view adapter to display a list of [AceCatalogItem]s.
 */
class AceCatalogItemAdapter(
    /** See [Listener] */
    val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Whether the item has a background or not.
     */
    var hasBackground: Boolean = false
        set(value) {
            field = value
            // The background flag is read by every row during binding, so all rows are rebound
            // when it changes.
            notifyDataSetChanged()
        }

    /**
     * The list of [AceCatalogItem] displayed by the adapter.
     */
    var catalogItems: List<AceCatalogItem> = emptyList()
        set(value) {
            field = value
            // A new list replaces the old one without diffing, so every row is redrawn.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = catalogItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AceCatalogItemViewHolder).bind(catalogItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AceCatalogItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.ace_catalog_item,
            parent,
            false
        )
        // Inflating with a layout resource that has a generated binding class yields a non-null
        // binding, so the assertion only fails if the layout loses its data-binding root.
        return AceCatalogItemViewHolder(binding!!)
    }

    /**
     * The view holder which displays a [AceCatalogItem].
     */
    inner class AceCatalogItemViewHolder(private val binding: AceCatalogItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds given [AceCatalogItem] to its view.
         */
        fun bind(aceCatalogItem: AceCatalogItem) {
            with(binding) {
                catalogItem = aceCatalogItem
                // The flag is copied at bind time, so rows only pick up a change when the setter
                // above rebinds them.
                this.hasBackground = this@AceCatalogItemAdapter.hasBackground
                // For a list of 3 items, only the row at adapter position 2 is flagged as last.
                this.isLastInList = adapterPosition == itemCount - 1
                root.setOnClickListener { listener.onAceCatalogItemClick(aceCatalogItem) }
                // Bindings are applied now rather than on the next frame, so a recycled row never
                // shows the previous item's data.
                executePendingBindings()
            }
        }
    }

    /**
     * A listener for [AceCatalogItemAdapter] items click.
     */
    interface Listener {

        /**
         * Notifies the listener that a [AceCatalogItem] has been clicked.
         */
        fun onAceCatalogItemClick(aceCatalogItem: AceCatalogItem)
    }
}
