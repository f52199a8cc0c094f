/*
 * Fills one shop row with a name line, an address line, an optional distance, an open or closed
 * label, and optional map banners above and below the row. ShopsListAdapter works out which
 * banners to show and passes them in as flags. This holder only toggles their visibility and wires
 * their buttons to the shared map-banner listener. Every branch sets visibility explicitly,
 * because a recycled holder keeps whatever state an earlier bind left. Tapping the row reports the
 * shop id to the item listener.
 */
package com.orange.omnis.storelocator.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.storelocator.ui.R
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutItemShopBinding
import com.orange.omnis.storelocator.ui.models.ShopItem
import com.orange.omnis.storelocator.utils.Formatter
import timber.log.Timber
import java.util.Locale

class ShopViewHolder(
    val binding: StoreLocatorLayoutItemShopBinding,
    private val storeItemClickListener: ShopsListAdapter.StoreItemClickListener?,
    private val storeMapBannerClickListener: ShopsListAdapter.StoreMapBannerClickListener?
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        country: String,
        shop: ShopItem,
        displayMapBanner: Boolean,
        displayListFooterBanner: Boolean
    ) {
        with(itemView) {
            // For the country "osk", compared without regard to case, the name line shows the
            // address and the address line shows the city. Other countries get the shop name and
            // full address.
            binding.tvItemShopName.text =
                if (country.lowercase(Locale.ROOT) == "osk") shop.address else shop.name
            binding.tvItemShopAddress.text =
                if (country.lowercase(Locale.ROOT) == "osk") shop.city else shop.fullAddress
            // The distance is converted with toInt() before formatting. A null distance gives an
            // empty label.
            val distanceAsLabel = shop.distance?.let { distance ->
                Formatter.distanceAsStringWithUnit(distance.toInt())
            } ?: ""

            Timber.d("distance = $distanceAsLabel")
            // An empty label hides the distance view entirely rather than showing blank text.
            if (distanceAsLabel.isNotEmpty()) {
                binding.tvItemShopDistance.visibility = View.VISIBLE
                binding.tvItemShopDistance.text = distanceAsLabel
            } else {
                binding.tvItemShopDistance.visibility = View.GONE
            }

            binding.tvItemShopOpenStatus.apply {
                // An open shop shows the open label in the light text color, and a closed shop
                // shows the closed label in functional red.
                if (shop.isOpen) {
                    text =
                        context.getString(R.string.consumption_store_locator_screen_shops_around_label_open)
                    setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            context,
                            com.orange.omnis.ui.R.color.text_light
                        )
                    )
                } else {
                    text =
                        context.getString(R.string.consumption_store_locator_screen_shops_around_label_closed)
                    setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            context,
                            com.orange.omnis.ui.R.color.functional_red
                        )
                    )
                }
            }

            when {
                displayMapBanner -> {
                    binding.blServiceMapBannerHeader.visibility = View.VISIBLE
                    // The click listener is set again on every bind, which replaces the one from
                    // the previous shop bound to this holder.
                    binding.blServiceMapBannerHeader.setOnButtonClickListener {
                        storeMapBannerClickListener?.onStoreMapBannerClick()
                    }
                }
                else -> {
                    binding.blServiceMapBannerHeader.visibility = View.GONE
                }
            }

            when {
                displayListFooterBanner -> {
                    binding.blServiceMapBannerFooter.visibility = View.VISIBLE
                    binding.blServiceMapBannerFooter.setOnButtonClickListener {
                        storeMapBannerClickListener?.onStoreMapBannerClick()
                    }
                }
                else -> {
                    binding.blServiceMapBannerFooter.visibility = View.GONE
                }
            }

            // A shop with a null id gets a row whose taps are ignored.
            setOnClickListener {
                shop.id?.let {
                    storeItemClickListener?.onStoreItemClick(it)
                }
            }
        }
    }
}
