package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.analytics.AnalyticsUserJourneyType
import com.orange.omnis.library.analytics.AnalyticsUserJourneyType.ACE
import com.orange.omnis.library.analytics.AnalyticsUserJourneyType.NATIVE
import com.orange.omnis.library.analytics.AnalyticsUserJourneyType.UNKNOWN
import com.orange.omnis.library.analytics.AnalyticsUserJourneyType.WEBLINK
import com.orange.omnis.library.analytics.DashboardFeatureLaunch
import com.orange.omnis.library.analytics.SideMenuFeatureLaunch
import com.orange.omnis.ui.R
import com.orange.omnis.ui.databinding.MenuItemBinding
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instanceOrNull

/**
 * Adapter to display a list of [MenuItem].
 * @param context required by [MenuItem.isVisible].
 * @param listener [Listener] implementation for a click on a [MenuItem].
 * @param analyticsUniverse used for analytics events (indicate from which universe the user clicked).
 * @param onPostClick called after a click on a [MenuItem].
 */
open class MenuItemAdapter(
    val context: Context,
    val listener: Listener,
    private val analyticsUniverse: AnalyticsUniverse,
    val onPostClick: (MenuItem) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    KodeinAware {

    // Resolved from the context given to the constructor, so the adapter's dependencies follow
    // that context.
    override val kodein: Kodein = context.kodein
    // Optional binding: when no logger is bound, clicks still reach the listener and no event is
    // logged.
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    /**
     * The [MenuItem]; only [MenuItem.isVisible] are displayed.
     */
    private var menuItems: List<MenuItem> = listOf()

    fun setMenuItems(value: List<MenuItem>) {
            // Filtering happens once, on assignment; an item whose visibility changes later stays
            // shown or hidden until the list is set again or reassigned.
            menuItems = value.filter { it.isVisible(context) }
            notifyDataSetChanged()
        }

    // The listener builds the tag, so a screen can override the event without subclassing the
    // adapter.
    private fun sendAnalyticsEvent(featureTag: String, analyticsUserJourneyType: AnalyticsUserJourneyType) {
        val analyticsTag = listener.onSendAnalyticsEvent(featureTag, analyticsUniverse, analyticsUserJourneyType)
        analyticsLogger?.logEvent(analyticsTag)
    }

    /**
     * Listener for a click on a [MenuItem].
     */
    interface Listener {
        /**
         * A click on [menuItem].
         */
        fun onStartActivityMenuClick(menuItem: StartActivityMenuItem)

        /**
         * A click on [menuItem].
         */
        fun onExecuteMenuClick(menuItem: ExecuteMenuItem)

        /**
         * A click on [menuItem].
         */
        fun onAceMenuClick(menuItem: AceMenuItem)

        /**
         * A click on [menuItem].
         */
        fun onLaunchUrlMenuClick(menuItem: LaunchUrlMenuItem)

        /**
         * A click on [menuItem].
         */
        fun onShowBottomSheetMenuClick(menuItem: ShowBottomSheetMenuItem)

        /**
         * A click on [menuItem].
         */
        fun onShowMenuBottomSheetMenuClick(menuItem: ShowMenuBottomSheetMenuItem, analyticsUniverse: AnalyticsUniverse)

        /**
         * A click on [menuItem].
         */
        fun onLaunchAppOrMarketPlaceMenuClick(menuItem: LaunchAppOrMarketPlaceMenuItem)

        /**
         * A click on [menuItem] of unknown type, it won't be handled by the adapter.
         */
        fun onUnknownMenuClick(menuItem: MenuItem)

        /**
         * Send an analytics event when a menu item is clicked.
         * Default implementation is [SideMenuFeatureLaunch] for analyticsUniverse == AnalyticsUniverse.SIDE_MENU ([DashboardFeatureLaunch] for other universes).
         * Redefine it to use custom analytics event.
         */
        fun onSendAnalyticsEvent(
            featureTag: String,
            analyticsUniverse: AnalyticsUniverse,
            analyticsUserJourneyType: AnalyticsUserJourneyType
        ): AnalyticsTag {
            // SIDE_MENU events carry only the feature tag; every other universe also records the
            // universe as category and the journey type.
            return when (analyticsUniverse) {
                AnalyticsUniverse.SIDE_MENU -> SideMenuFeatureLaunch(featureName = featureTag)
                else -> DashboardFeatureLaunch(
                    featureName = featureTag,
                    universe = analyticsUniverse,
                    userJourneyType = analyticsUserJourneyType
                )
            }
        }
    }

    override fun getItemCount() = menuItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val menuItem = menuItems[position]
        // Recomputed on every bind, so when the list grows the previous last row keeps its flag
        // until it is bound again; refresh() rebinds all rows.
        val isLastInList = position == itemCount - 1
        (holder as MenuItemViewHolder).bind(menuItem, isLastInList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<MenuItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.menu_item,
            parent,
            false
        )

        // Each pass overwrites the previous one, so the binding ends with the last item; bind()
        // sets the real item later. The cast throws if the context is not a LifecycleOwner, but
        // only when the list is non-empty.
        menuItems.forEach {
            binding.menuItem = it
            binding.lifecycleOwner = context as LifecycleOwner
        }

        return MenuItemViewHolder(binding)
    }

    /**
     * Handle the click on a [MenuItem], call XXXMenuClick matching to the type of [menuItem].
     * Redefine it to have a different behaviour for the click (don't forget to call super.onMenuItemClick).
     */
    open fun onMenuItemClick(menuItem: MenuItem) {
        // Stays NATIVE for start-activity, bottom-sheet and app-or-market items; only the branches
        // below change it.
        var analyticsUserJourneyType = NATIVE

        // Order matters if an item extends more than one of these types: the first matching branch
        // wins.
        when (menuItem) {
            is StartActivityMenuItem -> listener.onStartActivityMenuClick(menuItem)
            is ShowBottomSheetMenuItem -> listener.onShowBottomSheetMenuClick(menuItem)
            is ShowMenuBottomSheetMenuItem -> listener.onShowMenuBottomSheetMenuClick(menuItem, analyticsUniverse)
            is LaunchAppOrMarketPlaceMenuItem -> listener.onLaunchAppOrMarketPlaceMenuClick(menuItem)
            is ExecuteMenuItem -> {
                listener.onExecuteMenuClick(menuItem)
                analyticsUserJourneyType = menuItem.analyticsUserJourneyType
            }
            is AceMenuItem -> {
                listener.onAceMenuClick(menuItem)
                analyticsUserJourneyType = ACE
            }
            is LaunchUrlMenuItem -> {
                listener.onLaunchUrlMenuClick(menuItem)
                analyticsUserJourneyType = WEBLINK
            }
            else -> {
                listener.onUnknownMenuClick(menuItem)
                analyticsUserJourneyType = UNKNOWN
            }
        }

        // Runs after the listener call, so an exception thrown by the listener skips both the
        // event and onPostClick.
        sendAnalyticsEvent(menuItem.featureTag, analyticsUserJourneyType)
        onPostClick(menuItem)
    }

    /**
     * Notify the adapter that data set has changed.
     */
    fun refresh() {
        // Rebinds rows without filtering menuItems again.
        notifyDataSetChanged()
    }

    /**
     * [RecyclerView.ViewHolder] for [MenuItem] items.
     */
    inner class MenuItemViewHolder(private val binding: MenuItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MenuItem?, isLastInList: Boolean) {
            item?.let {
                // The item keeps a reference to this row's view; on recycling it is overwritten by
                // the next item bound here.
                it.parentView = binding.root
                it.isLastInList = isLastInList
                binding.menuItem = it

                // Replaced on every bind, so a recycled row never fires the click of a previous
                // item.
                binding.root.setOnClickListener { _ ->
                    onMenuItemClick(it)
                }

                // Applies the binding now, not on the next frame, so a recycled row never briefly
                // shows the old item.
                binding.executePendingBindings()
            }
        }
    }
}
