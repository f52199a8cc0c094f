/*
 * Supplies the toolbar title and page URL to the base web view activity. Both are getters, so they
 * are recomputed on every read.
 */
package com.orange.omnis.feature.sso_account_settings_ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.ui.BaseWebViewActivity
import com.orange.omnis.ui.extension.systemLocale
import org.kodein.di.generic.instance

class SsoAccountSettingsWVActivity : BaseWebViewActivity() {

    private val ssoAccountSettingsConfiguration: OmnisConfiguration by instance()

    override val toolbarTitle: String get() {
        return resources.getString(R.string.ace_accountdetails_menu_item_title)
    }

    override val url: String get() {
        // Appends the device locale's language code, for example en, as a lang parameter after the
        // configured settings URL.
        return "${ssoAccountSettingsConfiguration.ssoAccountSettingsConfiguration?.settingsUrl}&lang=${resources.configuration.systemLocale.language}"
    }
}
