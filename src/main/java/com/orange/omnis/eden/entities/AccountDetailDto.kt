package com.orange.omnis.eden.entities

import ep.d_2

/**
 * Both fields are required and non-null, so JSON lacking either key cannot be read into this type.
 */
@d_2(generateAdapter = true)
data class AccountDetailDto(
        var key: String,
        var value: String)
