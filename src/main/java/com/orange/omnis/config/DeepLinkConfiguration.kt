package com.orange.omnis.config

/**
 * Defaults use the "deeplink" message key and no external-app links, so only explicitly listed
 * links trigger derived actions.
 */
data class DeepLinkConfiguration(
    /**
     * Fields used in Firebase Cloud Messaging requests, linked to Deep Links
     */
    val firebaseCloudMessagingDeepLinkUrlKey: String = "deeplink",

    /**
     * List of deep links that trigger derived actions when the app is opened from an external app e.g. Emails or Messages
     */
    val externalAppsDeepLinks: List<String> = emptyList(),
)
