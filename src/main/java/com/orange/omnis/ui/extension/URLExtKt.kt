/*
 * Looks up one query parameter by splitting the query into key-value pairs.
 */
package com.orange.omnis.ui.extension

import java.net.URL

fun URL.findParameterValue(parameterName: String): String? {
    return query
        .split('&')
        .associate {
            // A pair without "=" maps to itself, and for duplicate keys the last value wins.
            it.substringBefore("=") to it.substringAfter("=")
        }[parameterName]
}
