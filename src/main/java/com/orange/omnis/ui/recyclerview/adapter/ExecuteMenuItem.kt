package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.orange.omnis.library.analytics.AnalyticsUserJourneyType

/**
 * Use this menu item to implement a tap on it.
 * Your business logic must be put inside its onClick method.
 */
abstract class ExecuteMenuItem(
    @StringRes nameRes: Int,
    @DrawableRes iconRes: Int,
    featureTag: String,
    val analyticsUserJourneyType: AnalyticsUserJourneyType = AnalyticsUserJourneyType.NATIVE)
    : MenuItem(nameRes, iconRes, featureTag) {

    /**
     * Called when the menu is clicked
     */
    abstract fun onClick(context: Context, arguments: Bundle = Bundle())
}
