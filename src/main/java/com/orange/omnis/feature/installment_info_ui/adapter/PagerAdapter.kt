/*
 * Supplies two pages to a ViewPager2 hosted in a BaseFragment: installment info at position 0 and
 * insurance at position 1.
 */
package com.orange.omnis.feature.installment_info_ui.adapter

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.orange.omnis.feature.installment_info_ui.fragment.InstallmentInfoFragment
import com.orange.omnis.feature.installment_info_ui.fragment.InsuranceFragment
import com.orange.omnis.ui.BaseFragment

class PagerAdapter(fragment: BaseFragment) : FragmentStateAdapter(fragment) {

    /**
     * The count must match the branches of createFragment. Any other position throws.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): BaseFragment {
        return when (position) {
            0 -> InstallmentInfoFragment()
            1 -> InsuranceFragment()
            else -> throw Exception()
        }
    }
}
