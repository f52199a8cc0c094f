/*
 * Supplies consent-screen intents: the notice one through a nullable callback, the preferences one
 * directly.
 */
package com.orange.omnis.consent

import android.content.Context
import android.content.Intent

interface ConsentNavigationController {

    fun getConsentNoticeIntent(context: Context, callback: (Intent?) -> Unit)

    fun getPreferencesIntent(context: Context): Intent?
}
