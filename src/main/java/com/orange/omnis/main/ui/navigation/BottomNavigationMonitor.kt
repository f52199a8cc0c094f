/*
 * Holds the selected bottom tab index as LiveData, starting at 0, and turns items or analytics
 * tags into indexes in the configured bottomNavigationItems list. Views observe
 * currentBottomTabPosition, and the navigate methods write to it through updateValue.
 */
package com.orange.omnis.main.ui.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.ui.navigation.BottomNavigationItem

/**
 * Keeps reference of the Currently selected Bottom Navigation Tab
 */
class BottomNavigationMonitor(private val omnisConfiguration: OmnisConfiguration) {

    private val _currentBottomTabPosition = MutableLiveData<Int>().apply { value = 0 }
    val currentBottomTabPosition: LiveData<Int> = _currentBottomTabPosition

    fun getTabPosition(value: BottomNavigationItem): Int? {
        // indexOf relies on BottomNavigationItem equality, so the item must be an equal instance
        // from the configured list.
        val index = omnisConfiguration.bottomNavigationItems.indexOf(value)
        // Returns null instead of the -1 that indexOf gives for an item not in the list.
        return if (index >= 0) {
            index
        } else {
            null
        }
    }

    fun navigateToHome() {
        // Falls back to index 0 when home is not among the configured items.
        _currentBottomTabPosition.updateValue(getTabPosition(NavigationItems.home) ?: 0)
    }

    fun navigateToTab(index: Int) {
        _currentBottomTabPosition.updateValue(index)
    }

    fun navigateToTabByTag(bottomNavigationId: Any) {
        // Tags are compared by reference (===). When nothing matches, indexOfFirst gives -1, and
        // that -1 is written as the current position.
        val index = omnisConfiguration.bottomNavigationItems.indexOfFirst { it.analyticsTag === bottomNavigationId}
        _currentBottomTabPosition.updateValue(index)
    }

}
