package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Use this menu item to launch catalog view.
 * The name of the catalog to launch is given by getCatalogName.
 */
abstract class AceMenuItem(@StringRes nameRes: Int,
                           @DrawableRes iconRes: Int,
                           featureTag: String) :
    MenuItem(nameRes, iconRes, featureTag) {

    /**
     * Returns the name of the catalog to launch
     */
    abstract fun getCatalogName(context: Context, arguments: Bundle = Bundle()): String
}
