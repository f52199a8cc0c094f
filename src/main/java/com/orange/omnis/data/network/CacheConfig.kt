/*
 * Pairs a regex, searched within a request's URL, with a cache duration in seconds.
 */
package com.orange.omnis.data.network

data class CacheConfig(
    val urlRegex: Regex,
    val duration: Int
)
