/*
 * Holds two mutable string settings; @JvmOverloads lets Java callers omit either argument.
 */
package com.orange.omnis.config

data class AdsConfiguration @JvmOverloads constructor(

    var adsDatabaseUrl: String = "",
    var adsPath: String = ""
)
