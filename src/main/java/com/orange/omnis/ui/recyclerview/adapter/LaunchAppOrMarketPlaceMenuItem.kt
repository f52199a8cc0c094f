package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Use this menu item to launch another app or marketplace.
 * The package name of the app to launch is given by getAppPackageName.
 */
abstract class LaunchAppOrMarketPlaceMenuItem(
    @StringRes nameRes: Int,
    @DrawableRes iconRes: Int,
    featureTag: String
)
    : MenuItem(nameRes, iconRes, featureTag) {

    /**
     * Returns the package name of the app to launch
     */
    abstract fun getAppPackageName(context: Context, arguments: Bundle = Bundle()): String
}
