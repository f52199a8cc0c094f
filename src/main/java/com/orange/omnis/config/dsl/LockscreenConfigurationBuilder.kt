/*
 * Collects lockscreen settings as mutable properties with defaults and copies them into a
 * LockscreenConfiguration when build is called.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.LockscreenConfiguration
import kotlin.properties.Delegates

/**
 * Builder that lets you configure lockscreen related settings.
 */
@ConfigurationDslMarker
public class LockscreenConfigurationBuilder {
    public var pinCodeLength: Int = 4
    public var totalTimerValue: Int = 60
    public var loginAttempts: Int = 5
    public var wrongPinClearTime: Long = 500
    public var delayedLockTime: Int = 120_000
    /**
     * Has no default, so the DSL block must assign it: build reads it, and reading an unassigned
     * Delegates.notNull property throws IllegalStateException.
     */
    public var contactSupportUrl: String by Delegates.notNull()

    internal fun build(): LockscreenConfiguration =
        LockscreenConfiguration(
            pinCodeLength = pinCodeLength,
            totalTimerValue = totalTimerValue,
            loginAttempts = loginAttempts,
            wrongPinClearTime = wrongPinClearTime,
            delayedLockTime = delayedLockTime,
            contactSupportUrl = contactSupportUrl,
        )
}
