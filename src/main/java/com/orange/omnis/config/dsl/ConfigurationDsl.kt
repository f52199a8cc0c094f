/*
 * Runs init on a fresh OmnisConfigurationBuilder and returns what its build() produces.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.OmnisConfiguration

fun omnisConfiguration(
        init: OmnisConfigurationBuilder.() -> Unit
): OmnisConfiguration = OmnisConfigurationBuilder().apply(init).build()
