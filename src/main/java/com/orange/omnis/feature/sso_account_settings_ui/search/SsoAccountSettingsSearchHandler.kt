/*
 * Offers a search entry for the SSO account settings screen, and opening it launches the web-view
 * settings activity. The entry is shown only while the app's authentication service reports SSO as
 * the current analytics authentication type.
 */
package com.orange.omnis.feature.sso_account_settings_ui.search

import android.content.Context
import android.content.Intent

import com.orange.omnis.feature.sso_account_settings_ui.R
import com.orange.omnis.feature.sso_account_settings_ui.SsoAccountSettingsWVActivity
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult

import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

class SsoAccountSettingsSearchHandler(private val context: Context) : GenericSearchHandler(
        context,
        R.string.SSOsettings_search_List,
        R.string.SSOsettings_search_description,
        "SSO_ACCOUNT_SETTINGS") {

    /**
     * Looks up the service in the application's Kodein container. If no service is bound, the null
     * result fails the == true check, so the entry stays hidden.
     */
    override fun handleSearch() =
            (context.applicationContext as KodeinAware).kodein.direct.instanceOrNull<AuthenticationService>()?.let { service ->
                when (service.currentAnalyticsAuthenticationType) {
                    AnalyticsAuthenticationType.SSO -> true
                    else -> false
                }
            } == true


    override fun onUserClick(context: Context, searchResult: SearchResult) {
        context.startActivity(
                Intent(context, SsoAccountSettingsWVActivity::class.java)
        )
    }
}
