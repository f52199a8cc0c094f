// Stand-in for the App Check Play Integrity provider factory.
package com.google.firebase.appcheck.playintegrity

import com.google.firebase.appcheck.AppCheckProviderFactory

class PlayIntegrityAppCheckProviderFactory private constructor() : AppCheckProviderFactory {
    /**
     * Firebase's own factory has no name property; it makes its provider in create(FirebaseApp).
     */
    override val providerName = "playintegrity"

    companion object {
        private val instance = PlayIntegrityAppCheckProviderFactory()

        @JvmStatic
        fun getInstance(): PlayIntegrityAppCheckProviderFactory = instance
    }
}
