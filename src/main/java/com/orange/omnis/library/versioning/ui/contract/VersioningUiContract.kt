/*
 * Declares how callers start the versioning flow: launch it directly, or receive its Intent
 * through a callback instead.
 */
package com.orange.omnis.library.versioning.ui.contract

import android.content.Context
import android.content.Intent

interface VersioningUiContract {

    /**
     * Provide the versioning intent through the callback
     */
    fun getIntent(
        context: Context,
        callback: (Intent) -> Unit
    )

    /**
     * Launch versioning flow
     */
    fun checkVersioning(context: Context)
}
