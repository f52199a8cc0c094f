/*
 * Holds the single URL at which the bot connector is reached.
 */
package com.orange.omnis.config

data class BotConnectorConfiguration(
    val url: String
)
