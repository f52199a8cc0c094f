package com.orange.omnis.feature.wheel_of_fortune

/**
 * Implementers are notified when a wheel rotation ends.
 */
interface OnRotationListener {

    /**
     * Called when wheel is finished rotation
     */
    fun onFinishRotation()
}
