/*
 * Holds a debug-provider flag and endpoint list, defaulting to false and empty.
 */
package com.orange.omnis.config

data class AppCheckConfiguration @JvmOverloads constructor(

    val useDebugProvider: Boolean = false,
    val endpoints: List<String> = emptyList()
)
