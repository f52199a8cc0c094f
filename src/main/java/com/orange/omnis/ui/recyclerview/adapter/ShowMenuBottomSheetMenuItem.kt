package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Must be used for a [MenuItem] which opens a bottom sheet displaying a menu.
 * @param bottomSheetTitleRes the resource id of title of the bottom sheet.
 */
abstract class ShowMenuBottomSheetMenuItem(@StringRes nameRes: Int, @DrawableRes iconRes: Int, featureTag: String, @StringRes val bottomSheetTitleRes: Int) : MenuItem(nameRes, iconRes, featureTag) {
    /**
     * Get the [MenuItem] contained in the bottom sheet.
     */
    abstract fun getMenuItems(context: Context, arguments: Bundle = Bundle()): List<MenuItem>
}
