/*
 * Hosts two swipeable tabs, a master list and a member list, in a ViewPager whose pages and tab
 * strip are kept in step in both directions. onCreateView inflates the data-bound layout and
 * installs the toolbar. It can also open an add-number confirmation sheet from the arguments.
 * onViewCreated then builds the pager, picks the starting tab and wires the listeners.
 * currentTabItem holds the selected position: the tab listener writes it and resyncTabs reads it.
 */
package com.orange.omnis.feature.favnum.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumMasterMemberTabsBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct

class FavoriteNumbersMasterMemberTabsFragment : BaseFragment() {
    companion object {
        /**
         * Page positions shared by the adapter and the tab selection; getCount returns 2, so only
         * these two positions exist.
         */
        const val MASTER_LIST = 0
        const val MEMBER_LIST = 1
    }

    // The ViewModel factory is resolved through the DI container
    private val favoriteNumbersViewModel: FavoriteNumbersViewModel by lazy {
        // Scoped to this fragment and created on first access in onCreateView; the same instance
        // is bound to the layout and handed to the confirmation sheet.
        ViewModelProvider(
            this,
            this.direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null)
        ).get(FavoriteNumbersViewModel::class.java)
    }

    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: TabLayout
    /**
     * Starts at MASTER_LIST until onViewCreated applies the showMasterTab argument.
     */
    private var currentTabItem = 0

    /**
     * Pushes currentTabItem to both widgets. Selecting the tab also fires onTabSelected, which
     * writes back the same position, so repeating the call changes nothing.
     */
    private fun resyncTabs() {
        viewPager.currentItem = currentTabItem
        val tab = tabLayout.getTabAt(currentTabItem)
        tab?.select()
    }

    // Behavior 1: only the current fragment is resumed
    class PagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(tabId: Int): Fragment {
            // Any position other than 0 or 1 falls back to the master list.
            return when (tabId) {
                MASTER_LIST -> FavoriteNumbersMasterListsFragment()
                MEMBER_LIST -> FavoriteNumbersMemberListsFragment()
                else -> FavoriteNumbersMasterListsFragment()
            }
        }

        override fun getCount(): Int = 2
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentFavnumMasterMemberTabsBinding = FragmentFavnumMasterMemberTabsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = favoriteNumbersViewModel
        viewPager = binding.pager
        tabLayout = binding.tabLayout
        val toolBar = binding.root.findViewById<Toolbar>(R.id.toolbar)
        (activity as BaseActivity).setSupportActionBar(toolBar)
        (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The bundle is read as add-number arguments. The sheet opens only when both group id and
        // msisdn are non-empty, and it opens again on each view creation while those arguments
        // remain.
        arguments?.let {
            val fragmentArgs = FavoriteNumbersMasterAddNumberFragmentArgs.fromBundle(it)
            val group = fragmentArgs.groupId
            val price = fragmentArgs.price
            val favnum = fragmentArgs.msisdn

            if (group.isNotEmpty() && favnum.isNotEmpty()) {
                // Invoke 'add number from favorite list'
                FavoriteNumbersBottomSheetConfirm().showConfirmAddFromFavouriteBottomSheetDialog(
                    this@FavoriteNumbersMasterMemberTabsFragment, favoriteNumbersViewModel, favnum, group, price)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Start on the master tab unless the arguments say otherwise
        var initialTab = true
        arguments?.let {
            initialTab = FavoriteNumbersMasterMemberTabsFragmentArgs.fromBundle(it).showMasterTab
        }

        viewPager.adapter = PagerAdapter(childFragmentManager)
        // showMasterTab true gives position 0 and false gives 1; with no arguments it stays true,
        // so the master tab is shown.
        currentTabItem = if (initialTab) MASTER_LIST
                         else MEMBER_LIST
        viewPager.currentItem = currentTabItem
        // Swipes move the tab selection, which in turn reaches onTabSelected; the tab listener
        // below moves the pager on taps, so either input keeps both widgets and currentTabItem in
        // step.
        viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(tabLayout)
        )
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                currentTabItem = tab.position
                viewPager.currentItem = tab.position
            }
        })
        // Runs after both listeners are attached, so the tab strip shows the starting page.
        resyncTabs()
        (requireActivity() as BaseActivity).supportActionBar?.title = getString(R.string.favnumlist_main_bartitle)
    }
}
