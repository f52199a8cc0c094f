package com.orange.omnis.feature.wheel_of_fortune

/**
 * Implementers are notified once the wheel stops on the target arc.
 */
interface OnLuckyWheelReachTheTarget {

    /**
     * Called when wheel is finished rotation to
     * the target arc location
     */
    fun onReachTarget()
}
