package com.orange.omnis.feature.favnum.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.ui.recyclerview.adapter.WithHeadersAdapter

/**
 * Adapter to handle three types of item, header, subheader and regular item
 */
abstract class WithHeaderAndSubheaderAdapter : WithHeadersAdapter() {
    /**
     * Constant to represent additional type of subheader
     */
    protected companion object {
        /**
         * Must differ from the header and item types of the base adapter, or subheaders would be
         * routed to the wrong view holder.
         */
        const val SUBHEADER_TYPE = 2
    }

    /**
     * Factory function to create the subheader view holder
     * @param [parent] parent [ViewGroup] in the recycler view
     * @return [RecyclerView.ViewHolder] of the subheader item
     */
    abstract fun createSubheaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    /**
     * Function to get the type of item based on the position
     * @param [position] position of the item
     * @return [Int] to identify the position. You should return one of
     * [WithHeadersAdapter.HEADER_TYPE], [WithHeadersAdapter.ITEM_TYPE]
     * or [WithHeaderAndSubheaderAdapter.SUBHEADER_TYPE]
     */
    abstract fun getItemType(position: Int): Int

    /**
     * Subclasses decide the type per position; any value other than the subheader type is handed
     * to the base adapter's creation.
     */
    override fun getItemViewType(position: Int): Int {
        return getItemType(position)
    }
    /**
     * Only the subheader type is created here; header and item holders still come from the base
     * adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // If SUBHEADER add your own
            SUBHEADER_TYPE -> createSubheaderViewHolder(parent)
            // Use existent in other cases
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
