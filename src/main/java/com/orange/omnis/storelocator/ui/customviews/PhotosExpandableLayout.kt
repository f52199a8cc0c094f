/*
 * Shows a collapsible photo section: a header that, when tapped, shows or hides a photo list and
 * swaps an up or down arrow. At init the adapter receives the view's URL list, which starts empty,
 * and the toggle listener is wired. resetPhotosExpandableLayout returns the section to its
 * expanded state.
 */
package com.orange.omnis.storelocator.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.storelocator.ui.R
import com.orange.omnis.storelocator.ui.adapters.PhotosListAdapter
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutExpendableViewPhotosBinding

internal class PhotosExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Property initializers run before the init block, so the adapter already exists when init
     * attaches it.
     */
    private var photosListAdapter = PhotosListAdapter(context)
    private var photosUrlList: List<String> = emptyList()
    private var binding: StoreLocatorLayoutExpendableViewPhotosBinding? = null
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = StoreLocatorLayoutExpendableViewPhotosBinding.inflate(inflater)
        addView(binding?.root)
        binding?.let {
            val rvExpendableViewPhotosList: RecyclerView = it.rvExpendableViewPhotosList
            rvExpendableViewPhotosList.adapter = photosListAdapter
            updatePhotosListView()
            // The lambda parameter is ignored, so it inside refers to the binding from the
            // enclosing let.
            it.rlExpendableViewPhotosContainer.setOnClickListener { _ ->
                if (it.llExpendableViewPhotosListContainer.visibility == View.VISIBLE) {
                    it.ivExpendableViewPhotosArrow.setImageResource(R.drawable.ic_arrow_down)
                    it.llExpendableViewPhotosListContainer.visibility = View.GONE
                } else {
                    it.ivExpendableViewPhotosArrow.setImageResource(R.drawable.ic_arrow_up)
                    it.llExpendableViewPhotosListContainer.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun updatePhotosListView() {
        photosListAdapter.photoUrlList = photosUrlList
    }

    /**
     * Forces the expanded look used by the toggle, whatever the user last chose.
     */
    fun resetPhotosExpandableLayout() {
        binding?.let {
            it.ivExpendableViewPhotosArrow.setImageResource(R.drawable.ic_arrow_up)
            it.llExpendableViewPhotosListContainer.visibility = View.VISIBLE
        }
    }

}
