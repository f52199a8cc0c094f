package com.orange.omnis.data.network.utilities

internal object StringUtils {

    fun replaceEndpoint(url: String, endpoint: String, customEndpoint: String?): String =
            if (customEndpoint != null) {
                // Slashes are trimmed and one leading slash added, so "api/v2/" and "/api/v2" both
                // become "/api/v2".
                val normalizedCustomEndpoint = "/${customEndpoint.removePrefix("/").removeSuffix("/")}"

                // Every occurrence of endpoint in the URL is replaced, not only the first.
                url.replace(endpoint, normalizedCustomEndpoint)
            } else {
                url
            }
}
