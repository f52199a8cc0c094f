package com.orange.omnis.main.ui

import android.content.Context
import org.kodein.di.TypeReference as g0_2

/**
 * Typed key for the Context that the lockscreen startup task receives, kept apart from other
 * Context lookups.
 */
class LockscreenContextReference : g0_2<Context>()
