package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Start an [Activity] from another application.
 */
abstract class StartExternalFeatureItem {
    /**
     * Get the intent used to start the activity, must be redefined for each class extending [StartExternalFeatureItem].
     */
    abstract fun getIntent(context: Context, arguments: Bundle = Bundle()) : Intent
}
