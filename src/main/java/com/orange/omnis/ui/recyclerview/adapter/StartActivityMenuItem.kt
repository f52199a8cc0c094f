package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Start an [Activity] from [MenuItemAdapter].
 */
abstract class StartActivityMenuItem @JvmOverloads constructor(@StringRes nameRes: Int, @DrawableRes iconRes: Int, featureTag: String, val withAnimation: Boolean = true) : MenuItem(nameRes, iconRes, featureTag) {
    /**
     * Get the intent used to start the activity, must be redefined for each class extending [StartActivityMenuItem].
     */
    abstract fun getIntent(context: Context, arguments: Bundle = Bundle()) : Intent
}
