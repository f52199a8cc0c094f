package com.orange.omnis.ui.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.ui.R
import com.orange.omnis.ui.databinding.ListHeaderBinding

/**
 * Base adapter for [RecyclerView] that manages headers insertions and bindings for [ListHeaderBinding] layout.
 * Takes care of inserting headers in a [List]
 *
 * @property items List of items that adapter needs to display
 */
abstract class WithHeadersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing the list always rebinds every row, since no diff is computed; headers and items
     * share this one list, so its size is the row count.
     */
    var items: List<Any> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Map<Position, Item Type> of all candidates to be binded by the adapter
     */
    var itemsTypeMap: MutableMap<Int, Int> = mutableMapOf()

    /**
     * Generic ItemViewHolder creation
     *
     * @param parent ViewHolder parent
     *
     * @return The new item child
     */
    abstract fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * Generic HeaderItemViewHolder creation
     *
     * @param parent ViewHolder parent
     *
     * @return The new child of type [HeaderItemViewHolder]
     */
    open fun createHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val binding = DataBindingUtil.inflate<ListHeaderBinding>(layoutInflater, R.layout.list_header, parent, false)
        // The layout is inflated with attachToParent false because the RecyclerView attaches the
        // holder view itself.
        return HeaderItemViewHolder(binding!!)
    }

    /**
     * Given a [position], returns true if the item is at position [position] and false if it's a header.
     *
     * @param position The adapter position
     *
     * @return [Boolean] If the item is at position [position]
     */
    abstract fun isItemPosition(position: Int): Boolean

    /**
     * Gets the data type of the item that adapter is trying to display at this [position]
     *
     * @param position The adapter position
     *
     * @return The item type that, at this [position]
     */
    override fun getItemViewType(position: Int): Int {
        // Each call also records the resolved type for this position in itemsTypeMap, so the map
        // only holds positions the RecyclerView has already asked about.
        return if (isItemPosition(position)) {
            itemsTypeMap[position] = ITEM_TYPE
            ITEM_TYPE
        } else {
            itemsTypeMap[position] = SECTION_HEADER_TYPE
            SECTION_HEADER_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than ITEM_TYPE falls through to a header holder, so a subclass must
        // not return a third type without also overriding this.
        return if (viewType == ITEM_TYPE)
            createItemViewHolder(parent)
        else
            createHeaderViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * ViewHolder for the [SECTION_HEADER_TYPE] view type
     */
    inner class HeaderItemViewHolder(val binding: ListHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds the header ViewHolder
         *
         * @param header The header title
         * @param headerContentDescription The header content description for accessibility reasons
         * @param defaultHeaderRes The id of the string to display if [header] is blank
         * @param headerMarginTop The margin to set to the view top
         * @param withDivider Whether the header shows a divider
         */
        fun bind(header: String, headerContentDescription: String? = null, @StringRes defaultHeaderRes: Int? = null, headerMarginTop: Int = 0, withDivider: Boolean = false) {
            binding.apply {
                // A blank title falls back to defaultHeaderRes; when both are missing the title
                // becomes null.
                headerTitle = header.takeIf { it.isNotBlank() } ?: defaultHeaderRes?.let { itemView.context.getString(it) }
                // An empty description is turned into null so accessibility reads the visible
                // title instead of nothing.
                tvHeaderTitle.contentDescription = headerContentDescription?.takeUnless { it.isEmpty() }
                this.withDivider = withDivider
                marginTop = headerMarginTop
                // Bindings are applied right away so the row is measured with its final text and
                // margin.
                executePendingBindings()
            }
        }
    }

    protected companion object {
        const val SECTION_HEADER_TYPE = 0
        const val ITEM_TYPE = 1
    }
}
