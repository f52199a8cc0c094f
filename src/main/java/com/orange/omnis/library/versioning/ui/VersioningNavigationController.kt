/*
 * Turns the version check's result into the update screen: getIntent builds the intent only for a
 * state that needs showing, and checkVersioning starts it from the given context.
 */
package com.orange.omnis.library.versioning.ui

import android.content.Context
import android.content.Intent
import com.orange.omnis.library.versioning.domain.VersioningService
import com.orange.omnis.library.versioning.domain.VersioningState
import com.orange.omnis.library.versioning.ui.contract.VersioningUiContract

internal class VersioningNavigationController(
    private val versioningService: VersioningService
) : VersioningUiContract {

    /**
     * The callback runs only when the version check asks for an update screen; no update or a
     * failed check calls nothing.
     */
    override fun getIntent(context: Context, callback: (Intent) -> Unit) {
        versioningService.getVersioning { result ->
            val state = result.getOrNull()?.state
            if (state != null && state != VersioningState.NO_UPDATE) {
                // The state goes into the intent by name, for VersioningActivity to read back.
                callback(VersioningActivity.buildIntent(context, state))
            }
        }
    }

    override fun checkVersioning(context: Context) {
        // Nothing starts when getIntent does not call back.
        getIntent(context) { context.startActivity(it) }
    }
}
