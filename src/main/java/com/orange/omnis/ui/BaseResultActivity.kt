/*
 * Base for screens that show the outcome of an operation. Subclasses report success, and a helper
 * sets up a toolbar with no title and a custom up icon.
 */
package com.orange.omnis.ui

import androidx.annotation.DrawableRes

/**
 * Screen that shows the outcome of an operation; subclasses tell whether it succeeded, which
 * decides the result they return.
 */
abstract class BaseResultActivity : BaseActivity() {

    abstract fun isResultSuccess(): Boolean

    /** Toolbar without title whose navigation icon closes the screen. */
    fun initializeActionBar(@DrawableRes homeAsUpIndicator: Int) {
        // Delegates to BaseActivity's initializeActionBar with a null title and the up button
        // turned on.
        initializeActionBar(title = null, showHomeAsUpEnabled = true, navigationIcon = homeAsUpIndicator)
    }
}
