/*
 * Shows payment and action history as two swipeable tabs. HistoryPagerAdapter supplies the pages,
 * TabLayoutMediator labels the tabs, and the page argument read through HistoryFragmentArgs
 * selects the opening tab.
 */
package com.orange.omnis.feature.history_feature.history_ui

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.orange.omnis.feature.history_feature.history_ui.databinding.FragmentHistoryBinding
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate

class HistoryFragment : BaseFragment(R.layout.fragment_history) {

    private val binding by FragmentViewBindingDelegate(FragmentHistoryBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = HistoryPagerAdapter(this)
        binding.pager.adapter = adapter
        // A limit of 2 keeps the other page built while off screen, so switching tabs does not
        // recreate it.
        binding.pager.offscreenPageLimit = 2

        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.Paymenthistory_Dashboard_0)
                1 -> tab.text = getString(R.string.Actions_history_Title)
                else -> throw Exception()
            }
        }.attach()

        // Runs after the mediator is attached so the selected tab follows the page; for example a
        // page of 1 opens action history.
        arguments?.let {
            val args = HistoryFragmentArgs.fromBundle(it)
            binding.pager.currentItem = args.page
        }
    }
}
