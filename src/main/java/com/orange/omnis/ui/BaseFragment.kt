/*
 * Common fragment base that wires dependency lookup, back handling, network and result forwarding,
 * and the actions behind menu-item clicks. Kodein comes from the closest holder, and
 * navigationController is resolved from it on first use. Back presses reach onBackPressed through
 * a dispatcher callback that is registered again for each view lifecycle. Subclasses override
 * onBackPressed, onNetworkAvailable and forwardActivityResult, which the host activity calls. The
 * MenuItemAdapter.Listener methods turn each menu-item type into an action and hand
 * menuItemsArguments to the items that build intents, urls or package names.
 */
package com.orange.omnis.ui

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.ui.component.bottomsheet.CustomMaterialBottomSheetBuilder
import com.orange.omnis.ui.component.bottomsheet.MenuMaterialBottomSheetBuilder
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.ui.recyclerview.adapter.AceMenuItem
import com.orange.omnis.ui.recyclerview.adapter.ExecuteMenuItem
import com.orange.omnis.ui.recyclerview.adapter.LaunchAppOrMarketPlaceMenuItem
import com.orange.omnis.ui.recyclerview.adapter.LaunchUrlMenuItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItemAdapter
import com.orange.omnis.ui.recyclerview.adapter.ShowBottomSheetMenuItem
import com.orange.omnis.ui.recyclerview.adapter.ShowMenuBottomSheetMenuItem
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

/**
 * Base of the app's fragments: Kodein from the closest holder, the navigation controller, and the
 * back, network and activity-result hooks that the host activities forward.
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId), KodeinAware, MenuItemAdapter.Listener {

    /**
     * Resolved through a delegate, so the lookup depends on the fragment being attached to a
     * Kodein holder.
     */
    override val kodein: Kodein by closestKodein()

    /**
     * Lazy: resolved on first access, after which the same controller is kept.
     */
    val navigationController: NavigationController by instance()

    /** Arguments handed to the menu items when they build their intents, urls, ... (as in [BaseActivity]). */
    val menuItemsArguments = Bundle()

    /**
     * Enabled from the start; it only takes effect once onViewCreated adds it to the dispatcher.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Only the resumed fragment may consume back; otherwise the next handler gets it.
            if (isResumed && onBackPressed()) return
            // Disabling itself before dispatching again keeps the dispatcher from calling this
            // callback in a loop. The press then goes to the next enabled callback or to the
            // activity's default handling. Enabling it again restores handling for the next press.
            isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again for each new view, never twice.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    /** True when the fragment consumed the back press. */
    open fun onBackPressed(): Boolean = false

    /** Called by the host activity when the network comes back; passed on to child fragments. */
    open fun onNetworkAvailable() {
        // isAdded guards childFragmentManager, which throws when the fragment is not attached.
        // Only BaseFragment children are notified, and each passes the call further down.
        if (isAdded) childFragmentManager.fragments.filterIsInstance<BaseFragment>().forEach { it.onNetworkAvailable() }
    }

    /** Sets the host activity's status bar style: [darkText] asks for a light status bar (dark icons). */
    fun setStatusBarStyle(darkText: Boolean) {
        (activity as? BaseActivity)?.setStatusBarStyle(darkText)
    }

    /** Receives the activity results that the host activity forwards to its pages. */
    open fun forwardActivityResult(activityResult: ActivityResult) = Unit

    override fun onStartActivityMenuClick(menuItem: StartActivityMenuItem) {
        val intent = menuItem.getIntent(requireContext(), menuItemsArguments)
        val baseActivity = activity as? BaseActivity
        // The from-end animation needs a BaseActivity host. Otherwise, or when withAnimation is
        // false, the plain startActivity is used.
        if (menuItem.withAnimation && baseActivity != null) baseActivity.launchActivityFromEnd(intent) else startActivity(intent)
    }

    /**
     * The item performs its own action with this fragment's context and arguments.
     */
    override fun onExecuteMenuClick(menuItem: ExecuteMenuItem) = menuItem.onClick(requireContext(), menuItemsArguments)

    /**
     * Ace items do nothing here unless a subclass overrides this.
     */
    override fun onAceMenuClick(menuItem: AceMenuItem) = Unit

    override fun onLaunchUrlMenuClick(menuItem: LaunchUrlMenuItem) {
        // Passes the nullable activity through; the url is built from the item and
        // menuItemsArguments.
        navigationController.launchUrl(activity, menuItem.getUrl(requireContext(), menuItemsArguments))
    }

    override fun onShowBottomSheetMenuClick(menuItem: ShowBottomSheetMenuItem) {
        val bottomSheet = CustomMaterialBottomSheetBuilder(requireContext()).build()
        // The sheet is shown before the item customises it and before its behaviour state is set,
        // so both act on a displayed dialog.
        bottomSheet.show()
        menuItem.customizeBottomSheet(requireContext(), bottomSheet, menuItemsArguments)
        bottomSheet.behavior.setState(3)
    }

    override fun onShowMenuBottomSheetMenuClick(menuItem: ShowMenuBottomSheetMenuItem, analyticsUniverse: AnalyticsUniverse) {
        // The items are built with the same arguments bundle as every other menu action here.
        val items = menuItem.getMenuItems(requireContext(), menuItemsArguments)
        // This fragment is passed to the builder together with the items and the analytics
        // universe.
        val bottomSheet = MenuMaterialBottomSheetBuilder(requireContext(), getString(menuItem.bottomSheetTitleRes), items, this, analyticsUniverse).build()
        bottomSheet.show()
        bottomSheet.behavior.setState(3)
    }

    override fun onLaunchAppOrMarketPlaceMenuClick(menuItem: LaunchAppOrMarketPlaceMenuItem) {
        navigationController.launchAppOrMarketPlace(menuItem.getAppPackageName(requireContext(), menuItemsArguments))
    }

    /**
     * Unrecognised item types are ignored unless a subclass overrides this.
     */
    override fun onUnknownMenuClick(menuItem: MenuItem) = Unit
}
