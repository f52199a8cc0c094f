/*
 * Serves each configured navigation item's fragment as one ViewPager2 page, reusing the fragment
 * instance held by the item. Item ids are the fragments' hash codes, so getItemId and containsItem
 * agree as long as the same instances are kept.
 */
package com.orange.omnis.main.ui.navigation

import androidx.viewpager2.adapter.FragmentStateAdapter

import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.navigation.BottomNavigationItem

/**
 * Adapter used to create bottom navigation menu tab viewpager
 */
class BottomNavigationPagerAdapter(activity: BaseActivity,
                                   private var items: List<BottomNavigationItem>): FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): BaseFragment {
        // The list is rebuilt from items on every call, in item order, so position n is the
        // content of items[n].
        return getBottomTabsContent()[position]
    }

    private fun getBottomTabsContent(): List<BaseFragment> {
        val list = mutableListOf<BaseFragment>()
        items.forEach {
            // Content that is not a BaseFragment throws ClassCastException here.
            list.add(it.content as BaseFragment)
        }
        return list
    }

    override fun containsItem(itemId: Long): Boolean =
        getBottomTabsContent().any {
            // Matches ids produced by getItemId, so only the current items' fragments count as
            // present.
            it.hashCode().toLong() == itemId
        }

    override fun getItemId(position: Int) = getBottomTabsContent()[position].hashCode().toLong()

    override fun getItemCount() = getBottomTabsContent().size
}
