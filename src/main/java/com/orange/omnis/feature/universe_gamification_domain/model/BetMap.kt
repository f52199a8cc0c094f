/*
 * Pairs a wheel game bet with an integer period.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

data class BetMap(val bet: WheelGameBet,val period: Int)
