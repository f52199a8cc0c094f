package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Use this menu item to launch a url.
 * The url to launch is given by getUrl.
 */
abstract class LaunchUrlMenuItem(@StringRes nameRes: Int,
                                 @DrawableRes iconRes: Int,
                                 featureTag: String) :
    MenuItem(nameRes, iconRes, featureTag) {

    /**
     * Returns the url to launch
     */
    abstract fun getUrl(context: Context, arguments: Bundle = Bundle()): String
}
