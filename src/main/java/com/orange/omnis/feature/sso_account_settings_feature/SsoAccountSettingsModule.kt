/*
 * Exposes a feature-level Kodein module whose only content is the imported UI module's bindings.
 */
package com.orange.omnis.feature.sso_account_settings_feature

import com.orange.omnis.feature.sso_account_settings_ui.ssoAccountSettingsUiModule
import org.kodein.di.Kodein

val ssoAccountSettingsModule = Kodein.Module("ssoAccountSettingsModule") {
    import(ssoAccountSettingsUiModule)
}
