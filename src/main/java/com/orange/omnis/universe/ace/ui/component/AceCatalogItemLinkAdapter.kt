package com.orange.omnis.universe.ace.ui.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.universe.ace.domain.AceLink
import com.orange.omnis.universe.ace.ui.R
import com.orange.omnis.universe.ace.ui.databinding.AceCatalogItemLinkBinding

/**
 * A recycler-view adapter to display a list of [AceLink]s.
 */
class AceCatalogItemLinkAdapter(
    /** See [Listener] */
    val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list of [AceLink] displayed by the adapter.
     */
    var links: List<AceLink> = emptyList()
        set(value) {
            field = value
            // The whole list is rebound because each button's style depends on the list size, not
            // just on its own item.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = links.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AceCatalogItemLinkViewHolder).bind(links[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AceCatalogItemLinkBinding>(
            LayoutInflater.from(parent.context),
            R.layout.ace_catalog_item_link,
            parent,
            false
        )
        return AceCatalogItemLinkViewHolder(binding!!)
    }

    /**
     * The view holder which displays a [AceLink].
     */
    inner class AceCatalogItemLinkViewHolder(private val binding: AceCatalogItemLinkBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds given [AceLink] to its view.
         */
        fun bind(link: AceLink, position: Int) {
            with(binding) {
                linkName = link.name
                // A single link shows the full button; two or more links all use the outlined
                // style.
                isOutlined = links.size > 1
                // Both buttons get the same listener, so the click works whichever style the
                // layout shows.
                btActionFull.setOnClickListener { onAceLinkClick(link, position) }
                btActionOutlined.setOnClickListener { onAceLinkClick(link, position) }
                executePendingBindings()
            }
        }

        /**
         * Gives callback to [AceCatalogItemLinkAdapter.Listener].
         */
        private fun onAceLinkClick(link: AceLink, position: Int) {
            listener.onAceLinkClick(link, position)
        }
    }

    /**
     * A listener for [RecyclerView] items click.
     */
    interface Listener {

        /**
         * Notifies the listener that a [AceLink] has been clicked.
         */
        fun onAceLinkClick(link: AceLink, position: Int)
    }
}
