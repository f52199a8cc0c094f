/*
 * Hosts a tabbed pager: TabLayoutMediator links the pager's pages to tab titles, and the fragment
 * opens on the page index passed in its arguments.
 */
package com.orange.omnis.feature.installment_info_ui.fragment

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.orange.omnis.feature.installment_info_ui.R
import com.orange.omnis.feature.installment_info_ui.adapter.PagerAdapter
import com.orange.omnis.feature.installment_info_ui.databinding.FragmentTabBinding
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate

class TabFragment : BaseFragment(R.layout.fragment_tab) {

    private val binding by FragmentViewBindingDelegate(FragmentTabBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pagerAdapter = PagerAdapter(this)
        with(binding) {
            pager.adapter = pagerAdapter
            // Keeps up to two pages on each side of the current one alive, so switching tabs does
            // not rebuild them.
            pager.offscreenPageLimit = 2
        }

        // Set up the tabs
        with(binding) {
            // Position 0 is titled as the devices tab and 1 as the insurance tab. attach() then
            // creates one tab per adapter page and keeps selection in sync with swipes.
            TabLayoutMediator(tabLayout, pager) { tab, position ->
                tab.text = when (position) {
                    0 -> getString(R.string.InstallmentInfo_Insurance_Devices_tab)
                    1 -> getString(R.string.InstallmentInfo_Insurance_Insurance_tab)
                    else -> throw Exception("")
                }
            }.attach()
        }
        // Runs after attach so the tab strip follows the chosen page; without arguments the pager
        // stays on page 0, and page = 1 opens the insurance tab.
        arguments?.let {
            val args = TabFragmentArgs.fromBundle(it)
            binding.pager.currentItem = args.page
        }

    }

}
