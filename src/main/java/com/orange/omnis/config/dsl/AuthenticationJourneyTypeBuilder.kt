/*
 * Collects a single authentication journey type through nested builder lambdas and hands it out
 * from build(). Each entry method creates its own sub-builder, runs the caller's init block on it,
 * then stores that result in the shared type field, so the last call made wins. build() must
 * follow at least one such call, because reading the unset not-null delegate throws.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.AuthenticationJourneyType
import kotlin.properties.Delegates

@ConfigurationDslMarker
class AuthenticationJourneyTypeBuilder {

    /**
     * Delegates.notNull makes any read before assignment throw IllegalStateException, and only the
     * journey methods below assign it.
     */
    private var type: AuthenticationJourneyType by Delegates.notNull()

    /**
     * Authentication uses a user-friendly login form.
     *
     * @param init configuration builder for [MutipleWaysAuthenticationJourneyType].
     */
    fun multipleWaysAuthenticationJourneyType(
            init: MutipleWaysAuthenticationJourneyTypeBuilder.() -> Unit
    ): Unit = MutipleWaysAuthenticationJourneyTypeBuilder().let {
        it.init()
        type = it.build()
    }

    /**
     * Authentication uses a single way to authenticate the user.
     *
     * @param init configuration builder for [SingleWayAuthenticationJourneyType].
     */
    fun singleWayAuthenticationJourneyType(
            init: SingleWayAuthenticationJourneyTypeBuilder.() -> Unit
    ): Unit = SingleWayAuthenticationJourneyTypeBuilder().let {
        it.init()
        type = it.build()
    }

    // region : Deprecated
    @Deprecated(message = "Use multipleWaysAuthentication() instead", replaceWith = ReplaceWith(expression = "multipleWaysAuthentication(init)"))
    fun nativeAuthenticationJourneyType(
            init: MutipleWaysAuthenticationJourneyTypeBuilder.() -> Unit
    ): Unit = MutipleWaysAuthenticationJourneyTypeBuilder().let {
        it.init()
        type = it.build()
    }

    @Deprecated(message = "Use singleWayAuthentication() instead",
            replaceWith = ReplaceWith(expression = "singleWayAuthentication(init)"))
    fun browserAuthenticationJourneyType(
            init: BrowserAuthenticationJourneyTypeBuilder.() -> Unit
    ): Unit = BrowserAuthenticationJourneyTypeBuilder().let {
        it.init()
        // This assignment replaces any type stored by an earlier journey call, deprecated or not.
        type = it.build()
    }
    // endregion

    internal fun build() = type
}
