/*
 * Lists shops in a RecyclerView and, when map display is not granted, adds banners that invite the
 * user to open the map. Setting shopsList recomputes the fixed banner positions and redraws
 * everything. The first value set for lastCompletelyVisibleItemPosition adds one more header
 * banner on that row, refreshed through the attached RecyclerView. onBindViewHolder merges both
 * sources, plus a footer banner on the last row, into flags for ShopViewHolder.bind.
 */
package com.orange.omnis.storelocator.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.storelocator.ui.R
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutItemShopBinding
import com.orange.omnis.storelocator.ui.models.ShopItem
import timber.log.Timber
class ShopsListAdapter(
    private val omnisConfiguration: OmnisConfiguration,
    private val isMapDisplayGranted: Boolean,
    private val storeItemClickListener: StoreItemClickListener?,
    private val storeMapBannerClickListener: StoreMapBannerClickListener?
) :
    RecyclerView.Adapter<ShopViewHolder>() {

    /**
     * Row indices that get a header banner; rebuilt on every shopsList change because they depend
     * on the list size.
     */
    private val mapBannerPositionsList: MutableList<Int> = mutableListOf()
    /**
     * Set in onAttachedToRecyclerView. While it is null, the lastCompletelyVisibleItemPosition
     * setter stores the value but refreshes no row.
     */
    private var recyclerView: RecyclerView? = null

    @set:SuppressLint("NotifyDataSetChanged")
    var shopsList: List<ShopItem> = listOf()
        set(shopsList) {
            field = shopsList

            // Positions are recomputed before notifying, so the redraw already sees the new banner
            // rows.
            refreshMapBannerPositions()
            notifyDataSetChanged()
        }

    var lastCompletelyVisibleItemPosition: Int = -1
        set(lastCompletelyVisibleItemPosition) {
            // Set only once; later values are ignored
            if (field == -1) {
                field = lastCompletelyVisibleItemPosition
                // Posting moves the notification out of the current call, since RecyclerView
                // rejects adapter notifications while it is laying out or scrolling.
                recyclerView?.post { notifyItemChanged(lastCompletelyVisibleItemPosition) }
            }
        }

    interface StoreItemClickListener {
        fun onStoreItemClick(id: String)
    }

    interface StoreMapBannerClickListener {
        fun onStoreMapBannerClick()
    }

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        // For an empty list this compares with -1, which no position matches.
        val isLastPosition = position == shopsList.size - 1
        // The last row never gets a header banner; it gets the footer instead. Example: 5 shops,
        // map not granted, first visible position 2, so there is a header on row 2 and a footer on
        // row 4.
        val needToDisplayMapBannerOnThisPosition =
            isMapDisplayGranted.not() && !isLastPosition &&
                (position == lastCompletelyVisibleItemPosition || mapBannerPositionsList.contains(position))

        Timber.d("needToDisplayBanner = $needToDisplayMapBannerOnThisPosition isMapDisplayGranted = $isMapDisplayGranted")
        holder.bind(
            omnisConfiguration.country,
            shopsList[position],
            displayMapBanner = needToDisplayMapBannerOnThisPosition,
            displayListFooterBanner = isMapDisplayGranted.not() && isLastPosition
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        return ShopViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.store_locator_layout_item_shop,
                parent,
                false
            ),
            storeItemClickListener,
            storeMapBannerClickListener
        )
    }

    override fun getItemCount() = shopsList.size

    /**
     * Example with 60 shops: 20 is added, then the loop adds 50 (step 30) and 90 (step 40). Gaps
     * grow by 10 each time. A list of 20 shops or fewer gets no positions.
     */
    private fun refreshMapBannerPositions() {
        val displayedItemsCount = 20
        val numberOfItemsToDisplayBetweenBanners = 10

        mapBannerPositionsList.clear()

        if (shopsList.size > displayedItemsCount) {
            mapBannerPositionsList.add(displayedItemsCount)
        }

        var storeIndex = displayedItemsCount
        var step = displayedItemsCount
        // The loop appends one position at or past the end of the list. It has no effect because
        // no such position is ever bound.
        while (storeIndex < shopsList.size) {
            storeIndex += (step + numberOfItemsToDisplayBetweenBanners)
            mapBannerPositionsList.add(storeIndex)
            step += numberOfItemsToDisplayBetweenBanners
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so the lastCompletelyVisibleItemPosition setter can post its row refresh.
        this.recyclerView = recyclerView
    }
}
