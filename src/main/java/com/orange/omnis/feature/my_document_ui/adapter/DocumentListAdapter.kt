/*
 * Shows a list that mixes section headers and document rows, choosing the holder layout from each
 * item's subtype. Items come in through submitList and are compared with DIFF. Document rows show
 * the name and a formatted date, and new documents get a blue date with a "new" label appended. A
 * tap on a row is sent to the single listener stored by setListener, which holders read only when
 * the tap happens.
 */
package com.orange.omnis.feature.my_document_ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.feature.my_document_domain.model.DocumentUiItem
import com.orange.omnis.feature.my_document_ui.R
import com.orange.omnis.feature.my_document_ui.databinding.HolderDocumentBinding
import com.orange.omnis.feature.my_document_ui.databinding.HolderDocumentHeaderBinding
import java.text.SimpleDateFormat
import java.util.Locale

class DocumentListAdapter :
    ListAdapter<DocumentUiItem, RecyclerView.ViewHolder>(DIFF) {

    /**
     * Day, short month name and year in the default locale captured at construction; one instance
     * is shared by every document holder.
     */
    private val format = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    /**
     * Null until setListener is called, and taps before then are ignored.
     */
    private var listener: ((DocumentUiItem.DocumentItem, View) -> Unit)? = null

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_DOC = 1

        /**
         * Both callbacks use equality, so an item whose content changes is treated as a different
         * item and is removed and inserted rather than updated in place.
         */
        val DIFF = object : DiffUtil.ItemCallback<DocumentUiItem>() {

            override fun areItemsTheSame(oldItem: DocumentUiItem, newItem: DocumentUiItem) = oldItem == newItem

            override fun areContentsTheSame(oldItem: DocumentUiItem, newItem: DocumentUiItem) = oldItem == newItem
        }
    }

    fun setListener(listener: (DocumentUiItem.DocumentItem, View) -> Unit) {
        this.listener = listener
    }

    /**
     * onCreateViewHolder treats every type other than TYPE_HEADER as a document row.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is DocumentUiItem.Header -> TYPE_HEADER
        is DocumentUiItem.DocumentItem -> TYPE_DOC
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only while getItemViewType and onCreateViewHolder agree on the holder
        // type for each position.
        when (val item = getItem(position)) {
            is DocumentUiItem.Header -> (holder as HeaderViewHolder).bind(item)
            is DocumentUiItem.DocumentItem -> (holder as DocumentHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            val binding = HolderDocumentHeaderBinding.inflate(inflater, parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding = HolderDocumentBinding.inflate(inflater, parent, false)
            DocumentHolder(binding)
        }
    }

    inner class HeaderViewHolder(private val binding: HolderDocumentHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DocumentUiItem.Header) = with(binding) {
            tvTitle.text = item.title
        }
    }

    inner class DocumentHolder(private val binding: HolderDocumentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Taken from the inflated layout before any bind changes it, so a recycled holder can
         * restore the original colors.
         */
        private val defaultDateColors = binding.tvDate.textColors
        fun bind(item: DocumentUiItem.DocumentItem) = with(binding) {
            tvName.text = item.name
            // Both branches set the color, because a recycled holder may still show the blue from
            // a previous new item.
            if (item.isNew) {
                tvDate.setTextColor(tvDate.context.getColor(R.color.blue600))
            } else {
                tvDate.setTextColor(defaultDateColors)
            }
            val textDate = format.format(item.date)
            // New items read as the date, a bullet, then the localized "new" string.
            tvDate.text = if (item.isNew) "$textDate ● ${tvDate.context.getString(R.string.eSIM_Mydoc_New)}" else format.format(item.date)
            // Passes the bound item and the tapped view to whatever listener is set at the moment
            // of the tap.
            llItem.setOnClickListener { listener?.invoke(item, it) }
        }
    }
}
