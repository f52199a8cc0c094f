/*
 * Turns the available-services value into one or two fixed pages for the emergency-services pager.
 * All fragments are created once in init and stored in a SparseArray keyed by position. The page
 * count, item lookup and titles all read that array, and the activity walks it to refresh the
 * pages. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED.
 */
package com.orange.omnis.universe.care.emergencyservices.ui

import android.content.Context
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType

class ConsumptionEmergencyServicesPagerAdapter(private val context: Context,
                                               fragmentManager: FragmentManager,
                                               availableServices: ConsumptionEmergencyServicesViewModel.AvailableServices?)
    : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var fragments = SparseArray<ConsumptionEmergencyServiceFragment>()

    init {
        // For example, BUNDLES gives one DATA page at 0. CREDITS_AND_BUNDLES gives CREDIT at 0 and
        // DATA at 1. Null gives no pages, so the count is 0.
        when (availableServices) {
            ConsumptionEmergencyServicesViewModel.AvailableServices.BUNDLES ->
                fragments.put(0, ConsumptionEmergencyServiceFragment.newInstance(EmergencyServiceType.DATA))
            ConsumptionEmergencyServicesViewModel.AvailableServices.CREDITS ->
                {
                    fragments.put(0, ConsumptionEmergencyServiceFragment.newInstance(EmergencyServiceType.CREDIT))
                }
            ConsumptionEmergencyServicesViewModel.AvailableServices.CREDITS_AND_BUNDLES -> {
                fragments.put(0, ConsumptionEmergencyServiceFragment.newInstance(EmergencyServiceType.CREDIT))
                fragments.put(1, ConsumptionEmergencyServiceFragment.newInstance(EmergencyServiceType.DATA))
            }
            else -> {}
        }
    }

    override fun getCount(): Int = fragments.size()

    /**
     * Keys are always contiguous from 0, so every position below getCount has a fragment.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * If no fragment is found at a position, the title falls back to the empty string resource.
     */
    override fun getPageTitle(position: Int): CharSequence = context.getString(fragments[position]?.getPageTitleRes() ?: R.string.empty)
}
