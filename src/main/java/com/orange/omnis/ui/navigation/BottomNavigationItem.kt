/*
 * Holds what one bottom navigation entry needs: its id, title and icon resources, content fragment
 * and analytics tag.
 */
package com.orange.omnis.ui.navigation

import androidx.fragment.app.Fragment
import com.orange.omnis.library.analytics.AnalyticsBottomNavigation

data class BottomNavigationItem(
	val id: Int,
	val titleRes: Int,
	val iconRes: Int,
	val content: Fragment,
	val analyticsTag: AnalyticsBottomNavigation,
	val shouldDisplayTitleInToolbar: Boolean = true
)
