/*
 * Groups an HTTP client configuration with phone number size, prefixes and an exit code; only the
 * first two are required.
 */
package com.orange.omnis.config

import com.orange.omnis.data.network.ApiHttpClientConfig

data class KapptiBuilderConfiguration @JvmOverloads constructor(
    val httpClientConfiguration: ApiHttpClientConfig,
    val internationalPhoneSize: Int,
    val internationalPhoneNumberPrefix: String = "",
    val nationalPhoneNumberPrefix: String = "",
    val exitCode: String = ""
)
