/*
 * Holds four mutable strings with no defaults, so construction must supply all.
 */
package com.orange.omnis.config

data class AppsMilesConfiguration(

    var partnerId: String,
    var partnerSecret: String,
    var appId: String,
    var baseUrl: String
)
