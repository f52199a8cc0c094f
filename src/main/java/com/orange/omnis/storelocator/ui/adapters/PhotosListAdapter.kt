/*
 * Loads photo URLs with Glide into rows of a RecyclerView and opens the photo detail screen for
 * the tapped URL. Rows are inflated with the parent view's context. The context given to the
 * constructor is the one used to start the detail activity. Assigning photoUrlList swaps the data
 * and rebinds all rows.
 */
package com.orange.omnis.storelocator.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.orange.omnis.storelocator.ui.R
import com.orange.omnis.storelocator.ui.StoreLocatorPhotoDetailActivity
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutItemPhotoBinding

class PhotosListAdapter(val context: Context) :
    RecyclerView.Adapter<PhotosListAdapter.PhotosListViewHolder>() {

    var photoUrlList: List<String> = listOf()
        set(photoUrlList) {
            field = photoUrlList
            // Every row is redrawn after the list is replaced, whatever changed.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: PhotosListViewHolder, position: Int) {
        holder.bind(photoUrlList[position])
    }

    inner class PhotosListViewHolder(val binding: StoreLocatorLayoutItemPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(photoUrl: String) {
            // Glide ties the request to the row view, and loading into the same ImageView replaces
            // any image left by an earlier bind of this holder.
            Glide.with(binding.root).load(photoUrl).into(binding.ivStoreItemIcon)

            binding.root.setOnClickListener {
                // The URL captured here is the one bound to this row, so the detail screen opens
                // the photo the user tapped.
                context.startActivity(
                    StoreLocatorPhotoDetailActivity.buildIntent(
                        context,
                        photoUrl
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotosListViewHolder {
        return PhotosListViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.store_locator_layout_item_photo,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = photoUrlList.size

    override fun getItemId(position: Int): Long {
        return 0L
    }

    /**
     * Because the view type equals the position, holders are pooled per position and are not
     * reused across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
