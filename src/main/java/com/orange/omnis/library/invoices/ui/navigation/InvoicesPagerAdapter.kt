/*
 * Provides the pages of the invoices tab pager: the invoice list is always at position 0, and the
 * graph is at position 1 only when displayInvoicesChart is true. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package com.orange.omnis.library.invoices.ui.navigation

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.orange.omnis.library.invoices.ui.R

class InvoicesPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val displayInvoicesChart: Boolean
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = if (displayInvoicesChart) 2 else 1

    /**
     * This list fragment has no arguments, so its onViewCreated finds a plan only if the
     * activity-scoped view model already holds one.
     */
    override fun getItem(position: Int): Fragment = if (position == 0) InvoicesListFragment() else InvoicesGraphFragment()

    override fun getPageTitle(position: Int): CharSequence {
        // Positions past the known tabs get an empty title
        val titleResId = when (position) {
            0 -> R.string.consumption_invoices_list_tab_title
            1 -> R.string.consumption_invoices_list_graphic_title
            else -> R.string.empty
        }

        return context.getString(titleResId)
    }
}
