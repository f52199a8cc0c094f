package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Open a bottom sheet in MenuItemRecycler.
 * Each object of type ShowBottomSheetMenuItem must redefine [customizeBottomSheet].
 */
abstract class ShowBottomSheetMenuItem(@StringRes nameRes: Int, @DrawableRes iconRes: Int, featureTag: String) : MenuItem(nameRes, iconRes, featureTag) {
    /**
     * This abstract function must be redefined.
     */
    abstract fun customizeBottomSheet(context: Context, bottomSheet: BottomSheetDialog, arguments: Bundle = Bundle())
}
