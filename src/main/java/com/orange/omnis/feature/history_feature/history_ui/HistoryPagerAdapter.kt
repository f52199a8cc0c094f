/*
 * Supplies the two history tabs to the ViewPager2: position 0 creates PaymentHistoryFragment and
 * position 1 creates ActionHistoryFragment, matching the tab titles and page indexes used by
 * HistoryFragment.
 */
package com.orange.omnis.feature.history_feature.history_ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.orange.omnis.feature.action_ui.ActionHistoryFragment
import com.orange.omnis.feature.payment_ui.PaymentHistoryFragment
import com.orange.omnis.ui.BaseFragment

class HistoryPagerAdapter(fragment: BaseFragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> PaymentHistoryFragment()
            1 -> ActionHistoryFragment()
            else -> throw Exception()
        }
    }
}
