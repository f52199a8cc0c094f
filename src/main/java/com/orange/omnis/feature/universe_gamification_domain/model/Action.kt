/*
 * Lists the two things a user may do with a game: play it or only view it.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

enum class Action {
    PLAY,
    VIEW
}
