/*
 * Maps each launch context to the string TagLaunchUniverseIm sends as its context detail.
 */
package com.orange.omnis.library.analytics.im

enum class ContextValue(var value: String) {
    APP(value = "app"),
    NOTIF(value = "notif")
}
