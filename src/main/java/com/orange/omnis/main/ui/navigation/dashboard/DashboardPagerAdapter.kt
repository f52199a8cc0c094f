/*
 * Gives ViewPager2 a list of dashboard content fragments, one page per fragment, and asks them to
 * refresh. refresh never replaces the list. Each fragment that is already added gets the fragment
 * at the same index of the new list.
 */
package com.orange.omnis.main.ui.navigation.dashboard

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.orange.omnis.universe.DashboardContentFragment

/**
 * Adapter for the universe dashboard screen viewpager
 */
class DashboardPagerAdapter(fragmentManager: FragmentManager,
                            var fragments: List<DashboardContentFragment> = emptyList(),
                            lifecycle: Lifecycle):
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): DashboardContentFragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    fun refresh(updatedFragments: List<DashboardContentFragment>) {
        fragments.forEachIndexed { i, fragment ->
            if (fragment.isAdded) {
                // getOrNull passes null when the updated list is shorter than the current one.
                // Fragments that are not added are skipped.
                fragment.refresh(force = true, currentFragment = updatedFragments.getOrNull(i))
            }
        }
    }

}
