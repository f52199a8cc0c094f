// Stand-in for the App Check debug provider factory.
package com.google.firebase.appcheck.debug

import com.google.firebase.appcheck.AppCheckProviderFactory

class DebugAppCheckProviderFactory private constructor() : AppCheckProviderFactory {
    /**
     * Firebase's own factory has no name property; it makes its provider in create(FirebaseApp).
     */
    override val providerName = "debug"

    companion object {
        private val instance = DebugAppCheckProviderFactory()

        @JvmStatic
        fun getInstance(): DebugAppCheckProviderFactory = instance
    }
}
