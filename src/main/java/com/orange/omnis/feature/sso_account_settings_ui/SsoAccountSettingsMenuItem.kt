/*
 * Provides a menu entry that opens the SSO account-settings web view. Its visibility is decided on
 * each call by looking up the user and authentication services through Kodein.
 */
package com.orange.omnis.feature.sso_account_settings_ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

class SsoAccountSettingsMenuItem :
    StartActivityMenuItem(R.string.ace_accountdetails_menu_item_title, R.drawable.ic_account_settings, "Account settings") {

    /**
     * The arguments are ignored, so the intent always targets the web view activity and carries no
     * extras.
     */
    override fun getIntent(context: Context, arguments: Bundle): Intent {
        return Intent(context, SsoAccountSettingsWVActivity::class.java)
    }

    // Shown only to a logged-in user who authenticated through SSO.
    override fun isVisible(context: Context): Boolean {
        // This is resolved from the application context, so an application that is not KodeinAware
        // throws a ClassCastException here.
        val authenticationService = (context.applicationContext as KodeinAware)
            .kodein.direct.instanceOrNull<AuthenticationService>()

        // A missing UserService or a missing AuthenticationService both give false rather than
        // throwing.
        return context.kodein.direct.instanceOrNull<UserService>()?.let {
            it.loggedUser?.value != null &&
                when (authenticationService?.currentAnalyticsAuthenticationType) {
                    AnalyticsAuthenticationType.SSO -> true
                    else -> false
                }
        } ?: false
    }
}
