/*
 * Sets which payload key carries a deep link URL and which external app deep links are listed,
 * producing a DeepLinkConfiguration.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.DeepLinkConfiguration

@ConfigurationDslMarker
class DeepLinkConfigurationBuilder {

    var firebaseCloudMessagingDeepLinkUrlKey: String = "deeplink"
    var externalAppsDeepLinks: List<String> = emptyList()

    internal fun build() = DeepLinkConfiguration(
        firebaseCloudMessagingDeepLinkUrlKey = firebaseCloudMessagingDeepLinkUrlKey,
        externalAppsDeepLinks = externalAppsDeepLinks,
    )

    /**
     * Each call replaces externalAppsDeepLinks with a list built fresh from the block rather than
     * appending to it.
     */
    fun externalAppsDeepLinks(init: ListBuilder<String>.() -> Unit) {
        externalAppsDeepLinks = ListBuilder<String>().apply(init).build()
    }
}
