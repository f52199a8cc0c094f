/*
 * Shared string keys for the gamification code; LANGUAGE and MSISDN are the query parameter names
 * used in game image URLs.
 */
package com.orange.omnis.feature.universe_gamification_domain.utils

public object KeyHelper {

    public const val CHANNEL: String = "channel"
    public const val LANGUAGE: String = "language"
    public const val MSISDN: String = "msisdn"
    public const val GAME_SPECIFICATION_QUALIFICATION_ITEM: String = "gameSpecificationQualificationItem"
    public const val PUBLIC_KEY: String = "publicKey"
}
