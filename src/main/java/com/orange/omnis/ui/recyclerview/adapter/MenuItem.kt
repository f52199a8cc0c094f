package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The root class of all menu item. Take a look at the subclasses to see the possible use cases.
 *
 * @param nameRes       The name displayed
 * @param iconRes       The icon of the menu item displayed
 * @param featureTag    The feature tag of this menu item
 */
open class MenuItem(@StringRes val nameRes: Int,
                    @DrawableRes val iconRes: Int,
                    val featureTag: String,
                    val hasBigHeight: Boolean = false) {

    /**
     * This is an open var, so subclasses can provide their own post-click callback.
     */
    open var onPostClick: (() -> Unit)? = null
    var isDisabled : Boolean = false
    var isFeatureActive: Boolean = false
    @StringRes
    var menuInfoRes : Int? = null
    @StringRes
    var chipTextRes : Int? = null
    var displayChip : Boolean = false
    @DrawableRes
    var customRightIconRes : Int? = null
    /**
     * Each of these state flags has a default and can be changed after construction.
     */
    var isLastInList: Boolean = false
    /**
     * This must be assigned before it is read, or an UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var parentView : View

    /**
     * Called to know if this menu item should be visible or not
     */
    open fun isVisible(context: Context): Boolean = true
}
