/*
 * Fills a list with a fixed loading placeholder: two titled sections of blank document rows, built
 * once at construction from string resources. View type 0 reuses the real header layout and binds
 * its title. View type 1 inflates a skeleton row that never needs binding.
 */
package com.orange.omnis.feature.my_document_ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.feature.my_document_ui.R

class SkeletonAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once, so getItemCount is always 12: two headers plus 4 and 6 document rows.
     */
    private val items: List<DocumentSkeletonItem> = generateSkeletonList(context)

    override fun getItemCount(): Int = items.size

    /**
     * These 0 and 1 values must match the viewType check in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is DocumentSkeletonItem.Header -> 0
        is DocumentSkeletonItem.Document -> 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            SkeletonHeaderVH(inflater.inflate(R.layout.holder_document_header, parent, false))
        } else {
            SkeletonDocumentVH(inflater.inflate(R.layout.holder_skeleton_document, parent, false))
        }
    }

    /**
     * Only headers carry data, and skeleton rows are static layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SkeletonHeaderVH) {
            holder.bind(items[position] as DocumentSkeletonItem.Header)
        }
    }

    /**
     * Generate a skeleton list with section headers and placeholder documents
     */
    private fun generateSkeletonList(context: Context): List<DocumentSkeletonItem> = buildList {
        // Results in a header at position 0, documents at 1 to 4, a header at 5 and documents at 6
        // to 11.
        add(DocumentSkeletonItem.Header(context.getString(R.string.eSIM_Mydoc_Recent)))
        repeat(4) { add(DocumentSkeletonItem.Document) }
        add(DocumentSkeletonItem.Header(context.getString(R.string.eSIM_Mydoc_Past)))
        repeat(6) { add(DocumentSkeletonItem.Document) }
    }

    class SkeletonHeaderVH(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Looked up once per holder, which requires the header layout to contain tv_title.
         */
        private val tvTitle = view.findViewById<TextView>(R.id.tv_title)

        fun bind(header: DocumentSkeletonItem.Header) {
            tvTitle.text = header.title
        }
    }

    /**
     * Only holds the inflated skeleton view, because there is nothing to bind.
     */
    class SkeletonDocumentVH(view: View) : RecyclerView.ViewHolder(view)
}
