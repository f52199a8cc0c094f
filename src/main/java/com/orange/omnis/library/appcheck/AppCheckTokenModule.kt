/*
 * Registers the App Check bindings in Kodein: one shared token provider built from the injected
 * Context, and interceptors whose endpoint list comes from the configuration, falling back to an
 * empty list so that no header is added.
 */
package com.orange.omnis.library.appcheck

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * Dependency injection module for the App Check token.
 * It provides instances of [AppCheckTokenProvider] and [AppCheckTokenInterceptor].
 */
val appCheckTokenModule = Kodein.Module("appCheckTokenModule") {

    // Singleton, so every interceptor shares one provider and its mutex, and the Firebase
    // initialization in its constructor runs only once.
    bind<AppCheckTokenProvider>() with singleton {
        AppCheckTokenProvider(context = instance<Context>())
    }

    bind<AppCheckTokenInterceptor>() with provider {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        AppCheckTokenInterceptor(
            appCheckTokenProvider = instance(),
            endpoints = omnisConfiguration.appCheckConfiguration?.endpoints ?: emptyList(),
        )
    }
}
