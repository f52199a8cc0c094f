package com.orange.omnis.library.appcheck

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.debug.DebugAppCheckProviderFactory
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

/**
 * Provider for App Check tokens.
 *
 * @param context The application context used to initialize Firebase.
 */
class AppCheckTokenProvider(
    context: Context,
) {
    /**
     * Mutex to ensure that only one token request is made at a time.
     */
    private val mutex = Mutex()

    /**
     * Initializes Firebase with the given context.
     */
    init {
        // Runs on construction, so Firebase is set up before init or getToken reach
        // FirebaseAppCheck.getInstance().
        FirebaseApp.initializeApp(context)
    }

    /**
     * Initializes App Check with the debug provider.
     * This is useful for testing and development purposes.
     */
    private fun initWithDebugProvider() {
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(
            DebugAppCheckProviderFactory.getInstance(),
            true
        )
    }

    /**
     * Initializes App Check with the Play Integrity provider.
     */
    private fun initWithPlayIntegrityProvider() {
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance(),
            true
        )
    }

    /**
     * Retrieves an App Check token.
     * This function is thread-safe and will only allow one token request at a time.
     *
     * @return A [Result] containing the App Check token or an error if the token could not be retrieved.
     */
    suspend fun getToken(): Result<String> = mutex.withLock {
        suspendCancellableCoroutine { continuation ->
            val appCheck = FirebaseAppCheck.getInstance()

            // false lets Firebase return its cached token instead of forcing a refresh on every
            // request.
            appCheck.getAppCheckToken(false)
                .addOnSuccessListener { result ->
                    if (!continuation.isCancelled) {
                        continuation.resume(Result.success(result.token))
                    }
                }
                .addOnFailureListener { exception ->
                    if (!continuation.isCancelled) {
                        continuation.resume(Result.failure(exception))
                    }
                }
        }
    }

    /**
     * Initializes the App Check provider based on whether the app is in debug mode.
     *
     * @param isDebug True if the app is in debug mode, false otherwise.
     */
    fun init(isDebug: Boolean) {
        // Call before the first getToken so tokens come from the intended provider; the true
        // argument enables automatic token refresh.
        if (isDebug) {
            initWithDebugProvider()
        } else {
            initWithPlayIntegrityProvider()
        }
    }
}
