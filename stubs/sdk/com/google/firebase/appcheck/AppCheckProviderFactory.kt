// Stand-in for the App Check provider factory: names the attestation kind the local token is issued for.
package com.google.firebase.appcheck

interface AppCheckProviderFactory {
    /**
     * Firebase's interface has create(FirebaseApp) instead of this property.
     */
    val providerName: String
}
