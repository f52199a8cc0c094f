/*
 * Supplies the two pages of a ViewPager2 hosted by the given fragment: page 0 is ECTotalFragment
 * and page 1 is ECPerLineFragment.
 */
package com.orange.omnis.feature.extra_consumption_ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.orange.omnis.feature.extra_consumption_ui.fragment.ECPerLineFragment
import com.orange.omnis.feature.extra_consumption_ui.fragment.ECTotalFragment
import com.orange.omnis.ui.BaseFragment

class ECPageAdapter(fragment: BaseFragment) :
    FragmentStateAdapter(
        fragment,
    ) {

    override fun getItemCount(): Int {
        return 2
    }

    /**
     * A new fragment instance is built on each call, and any position other than 0 or 1 throws,
     * which matches getItemCount returning 2.
     */
    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> ECTotalFragment()

            1 -> ECPerLineFragment()

            else -> throw Exception()
        }
}
