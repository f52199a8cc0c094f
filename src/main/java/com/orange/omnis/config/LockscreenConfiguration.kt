/*
 * Lock screen settings with defaults; only the support contact URL must be supplied.
 */
package com.orange.omnis.config

data class LockscreenConfiguration(
        val pinCodeLength : Int = 4,
        val totalTimerValue : Int = 60,
        val loginAttempts: Int = 5,
        val wrongPinClearTime: Long = 500L,
        val delayedLockTime: Int = 120000,
        val contactSupportUrl: String
)
