/*
 * Shows a list that mixes header strings with ExpandableItem rows, each wrapping a view supplied
 * by a subclass. Each row holder inflates expandable_item and puts the onCreateExpandedView result
 * into its content area. Binding a row pushes its data into the layout, lets a header tap toggle
 * expansion, and has onBindExpandedView fill the inner view.
 */
package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.ui.R
import com.orange.omnis.ui.databinding.ExpandableItemBinding

/**
 * Adapter to display a list of ExpandableItem
 *
 * @param context              A context
 * @param withDivider          If true a divider will be added to each item.
 * @param withHeaderDivider     If true a divider will be added to each header.
 */

abstract class ExpandableItemAdapter(
    val context: Context,
    val withDivider: Boolean = true,
    private val withHeaderDivider : Boolean = true
) : WithHeadersAdapter() {

    private lateinit var parentView : ViewGroup

    override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        parentView = parent
        val itemBinding = DataBindingUtil.inflate<ExpandableItemBinding>(LayoutInflater.from(parent.context), R.layout.expandable_item, parent, false)
        val expandedViewBinding = onCreateExpandedView(parent)
        // Clears the content container first, so it ends up holding only this expanded view.
        itemBinding.lContent.removeAllViews()
        itemBinding.lContent.addView(expandedViewBinding.root)
        return ExpandableItemViewHolder(itemBinding, expandedViewBinding)
    }

    abstract fun onCreateExpandedView(parent: ViewGroup): ViewDataBinding

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (holder) {
            is HeaderItemViewHolder -> {
                (items[i] as? String)?.let {
                    // A header gets a divider only if withHeaderDivider is set and it is not at
                    // position 0. An entry that is not a String binds nothing.
                    holder.bind(it, null,
                        withDivider = withHeaderDivider && i > 0)
                }
            }
            is ExpandableItemViewHolder -> {
                holder.bind(i)
            }
        }
        (holder as? ExpandableItemViewHolder)?.bind(i)
    }


    /**
     * True only for ExpandableItem entries, false for header strings and any other object.
     */
    override fun isItemPosition(position: Int): Boolean {
        return items[position] is ExpandableItem
    }

    abstract fun onBindExpandedView(binding: ViewDataBinding, position: Int)

    inner class ExpandableItemViewHolder(private val itemBinding: ExpandableItemBinding, private val expandedViewBinding : ViewDataBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(i: Int) {
            (items[i] as? ExpandableItem)?.let { expandableItem ->
                itemBinding.expandableItem = expandableItem
                // Each bind resets expansion to expandedByDefault, so a recycled row does not keep
                // the previous item's toggle.
                itemBinding.isExpanded = expandableItem.expandedByDefault
                itemBinding.hasImageDisplayed = expandableItem.imageType !is ImageType.None
                itemBinding.shouldDisplayDivider = withDivider
                itemBinding.lHeader.setOnClickListener {
                    // The cast relies on isExpanded having been set just above on every bind.
                    itemBinding.isExpanded = !(itemBinding.isExpanded as Boolean)
                }
                // This holder reuses one expanded binding for every position, so subclasses must
                // fully refresh it on each call.
                onBindExpandedView(expandedViewBinding, i)
                itemBinding.executePendingBindings()
            }
        }
    }
}
