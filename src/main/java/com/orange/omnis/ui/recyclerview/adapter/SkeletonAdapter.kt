package com.orange.omnis.ui.recyclerview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Just display a list of [SkeletonViewHolder].
 * @param size the number of [SkeletonViewHolder] to display.
 * @param layoutRes the layout resource id of [SkeletonViewHolder].
 */
open class SkeletonAdapter(private val size: Int,
                           private val layoutRes: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Fixed count set at construction; zero shows an empty list.
     */
    override fun getItemCount() = size

    /**
     * Nothing to bind: every row is the same placeholder layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return SkeletonViewHolder(view)
    }

    class SkeletonViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView)
}
