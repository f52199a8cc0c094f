/*
 * Holds the account settings URL, which may be null.
 */
package com.orange.omnis.config

data class SsoAccountSettingsConfiguration(
    val settingsUrl: String?
)
