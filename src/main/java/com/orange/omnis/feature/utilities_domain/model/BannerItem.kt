/*
 * Model of one banner: an optional button, title, description and type, plus required image and
 * redirect URL maps.
 */
package com.orange.omnis.feature.utilities_domain.model

data class BannerItem(
    val button: Button? = null,
    val image: String? = null,
    val imageURL: Map<String, String>,
    val redirectUrl: Map<String, String>,
    val description: Description? = null,
    val title: Title? = null,
    val type: String? = null,
)
