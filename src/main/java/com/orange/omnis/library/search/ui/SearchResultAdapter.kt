/*
 * Feeds search results to a RecyclerView and turns row clicks into listener calls. The skeleton
 * flag and the result list together decide the row count: the flag counts only while the list is
 * empty, so real results always replace the placeholders.
 */
package com.orange.omnis.library.search.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.library.search.ui.databinding.SearchResultItemBinding

/**
 * Lists the search results; while a search runs and nothing is found yet, blank rows stand in.
 */
class SearchResultAdapter(private val listener: Listener) : RecyclerView.Adapter<SearchResultAdapter.ResultViewHolder>() {

    private var results: List<SearchResult> = emptyList()
    private var displaySkeleton = false

    fun setResults(results: List<SearchResult>) {
        // Copies the list, so later changes to the caller's list do not reach the adapter.
        this.results = results.toList()
        notifyDataSetChanged()
    }

    fun setDisplaySkeleton(displaySkeleton: Boolean) {
        // Skips the full refresh when the flag does not change.
        if (this.displaySkeleton == displaySkeleton) return
        this.displaySkeleton = displaySkeleton
        notifyDataSetChanged()
    }

    private fun showsSkeleton() = displaySkeleton && results.isEmpty()

    /**
     * For example, flag on with no results gives 3 empty rows; flag off with no results gives
     * none.
     */
    override fun getItemCount() = if (showsSkeleton()) SKELETON_ITEM_COUNT else results.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ResultViewHolder(SearchResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        // The last row hides its divider: with three rows only position 2 does.
        holder.bind(if (showsSkeleton()) null else results[position], position == itemCount - 1)
    }

    inner class ResultViewHolder(private val binding: SearchResultItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(searchResult: SearchResult?, isLastItem: Boolean) {
            binding.tvLabel.text = searchResult?.name.orEmpty()
            binding.divider.visibility = if (isLastItem) View.GONE else View.VISIBLE
            // Every field is reset on each bind because holders are reused; a placeholder row gets
            // a null listener, which clears one left from an earlier result.
            binding.root.setOnClickListener(searchResult?.let { View.OnClickListener { listener.onSearchResultClick(searchResult) } })
        }
    }

    interface Listener {
        fun onSearchResultClick(searchResult: SearchResult)
    }

    companion object {
        private const val SKELETON_ITEM_COUNT = 3
    }
}
