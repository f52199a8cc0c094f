package com.orange.omnis.ui

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class ToolbarItem @JvmOverloads constructor(
    @DrawableRes val iconRes: Int,
) {
    /**
     * the order of the location of the toolbar item
     * */
    open var order: Int = 0

    abstract fun onClick(context: Context)

    /**
     * Returns if the toolbar item is visible or not based on user condition.
     *
     * @param context Current application/activity [Context]
     * @return [LiveData] [Boolean] representing the visibility of the toolbar icon
     */
    open fun isVisible(context: Context): LiveData<Boolean> {
        // A fresh LiveData is returned on every call, so the item is always visible unless
        // overridden.
        return MutableLiveData(true)
    }

    /**
     * Returns if the toolbar item has the pellet visible or not based on user condition.
     *
     * @param context Current application/activity [Context]
     * @return [LiveData] [Boolean] representing the visibility of the toolbar icon's pellet
     */
    open fun isPelletVisible(context: Context): LiveData<Boolean> {
        // A new LiveData holding false each call; override to show the pellet.
        return MutableLiveData(false)
    }
}
