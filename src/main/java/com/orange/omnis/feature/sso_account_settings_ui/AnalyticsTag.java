/*
 * Enum with a single constant, so values() returns one element.
 */
package com.orange.omnis.feature.sso_account_settings_ui;

public enum AnalyticsTag {
    SSO_ACCOUNT_SETTINGS
}
