/*
 * Captures Android Context as a runtime type key for lockscreen-related bindings.
 */
package com.orange.omnis.main.ui

import android.content.Context
import org.kodein.di.TypeReference

class LockscreenContextReference : TypeReference<Context>()
