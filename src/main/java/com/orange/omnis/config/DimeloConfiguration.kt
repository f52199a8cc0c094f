package com.orange.omnis.config

/**
 * Both values are required and non-null, with no defaults to fall back on.
 */
data class DimeloConfiguration(
    /**
     * Dimelo's SDK secret key
     */
    val apiSecret: String,
    /**
     * Dimelo's SDK domain name
     */
    val domainName: String,
)
