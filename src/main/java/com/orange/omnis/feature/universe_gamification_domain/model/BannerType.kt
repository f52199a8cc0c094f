package com.orange.omnis.feature.universe_gamification_domain.model

/**
 * Lists five states a game banner can show, from new through to won or lost.
 */
enum class BannerType {
    NEW,
    MISSING,
    PARTICIPATED,
    WON,
    LOSE
}
