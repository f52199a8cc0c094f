/*
 * Lets a cache rule read as Regex(...).during(60), pairing a URL regex with a duration.
 */
@file:JvmName("ApiHttpClientConfigKt")

package com.orange.omnis.data.network

fun Regex.during(duration: Int): CacheConfig {
    return CacheConfig(this, duration)
}
