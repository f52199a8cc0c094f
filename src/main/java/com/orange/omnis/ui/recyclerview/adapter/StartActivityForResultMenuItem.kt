package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Start an activity from a [MenuItemAdapter] with startActivityForResult, to call onActivityResult.
 */
abstract class StartActivityForResultMenuItem(@StringRes nameRes: Int, @DrawableRes iconRes: Int, featureTag: String) : MenuItem(nameRes, iconRes, featureTag) {
    /**
     * Get the intent used to start the activity, must be redefined for each class extending [StartActivityForResultMenuItem].
     */
    abstract fun getIntent(context: Context, arguments: Bundle = Bundle()): Intent

    /**
     * Get the requestCode of the activity called with startActivityForResult.
     */
    abstract fun getRequestCode(): Int
}
