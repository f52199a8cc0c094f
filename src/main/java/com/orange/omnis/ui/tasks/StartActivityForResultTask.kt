/*
 * Supplies, asynchronously, the intent that a start-for-result task launches.
 */
package com.orange.omnis.ui.tasks

import android.content.Context
import android.content.Intent

interface StartActivityForResultTask {
    fun getIntent(context: Context, onComplete: (intent: Intent?) -> Unit)
}
