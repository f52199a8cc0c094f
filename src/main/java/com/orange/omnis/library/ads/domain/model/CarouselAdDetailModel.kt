/*
 * Describes one carousel ad; it carries no Json name annotations, so a Moshi adapter reads keys
 * matching the property names.
 */
package com.orange.omnis.library.ads.domain.model

/**
 * A Kotlin caller that omits shouldOpenDeeplink gets false; only it, title, subtitle and
 * foregroundImage accept null.
 */
data class CarouselAdDetailModel(
    val title: Map<String, String>?,
    val subtitle: Map<String, String>?,
    val backgroundImage: String,
    val foregroundImage: String?,
    val backgroundColor: String,
    val borderColor: String,
    val textAlignment: String,
    val foregroundImageAlignment: String,
    val textColorLight: Boolean,
    val country: String,
    val urlToOpen: String,
    val shouldOpenDeeplink: Boolean? = false
) {

    enum class Alignment {
        LEFT, RIGHT, CENTER, NONE
    }
}
