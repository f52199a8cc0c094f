package com.orange.omnis.library.authentication.httpclient

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import okhttp3.Interceptor
import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton

/**
 * The AUTHENTICATION library kodein module
 *
 * Contains the HTTP client and interceptor dependencies
 */

const val AUTHENTICATION_HTTP_CLIENT_TAG = "AuthenticationHttpClient"
const val AUTHENTICATION_INTERCEPTORS_TAG = "AuthenticationInterceptors"
private const val EDEN_AUTH_INTERCEPTOR_TAG = "EdenAuthInterceptor"
private const val EDEN_HTTP_CLIENT_TAG = "EdenHttpClient"

val authenticationHttpClientModule = Kodein.Module("authenticationHttpClientModule") {

    /**
     * [AuthenticationHttpClient] is  used by module and can be customized using [AuthenticationHttpClientCustomization]
     */
    bind<AuthenticationHttpClient>(tag = AUTHENTICATION_HTTP_CLIENT_TAG) with singleton {
        // Resolved lazily through the container rather than directly, so the configuration is
        // fetched only when first read below.
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        val context: Context = instance()

        AuthenticationHttpClient(
                context = context,
                httpClientConfiguration = omnisConfiguration.authenticationConfiguration?.httpClientConfiguration
                        ?: ApiHttpClientConfig("http://localhost"),
                authenticationHttpClientCustomizations = allInstances(),
                authenticationInterceptors = instance(tag = AUTHENTICATION_INTERCEPTORS_TAG),
                authenticationPreferences = instanceOrNull(),
                networkManager = instance()
        )
    }

    /**
     * Authentication interceptor list
     */
    bind<AuthenticationInterceptors>(tag = AUTHENTICATION_INTERCEPTORS_TAG) with singleton {
        AuthenticationInterceptors()
    }

    /**
     * Bind generic Eden HTTP client to the Authentication specific one
     */
    bind<ApiHttpClient>(tag = EDEN_HTTP_CLIENT_TAG) with singleton {
        // Returns the same singleton as the authentication tag, so Eden callers and authentication
        // callers share one client and its customizations.
        val apiHttpClient: AuthenticationHttpClient by kodein.instance(tag = AUTHENTICATION_HTTP_CLIENT_TAG)
        apiHttpClient
    }

    /** The same client for the data modules that read it as a plain [ApiHttpClient] under the authentication tag */
    bind<ApiHttpClient>(tag = AUTHENTICATION_HTTP_CLIENT_TAG) with singleton {
        instance<AuthenticationHttpClient>(tag = AUTHENTICATION_HTTP_CLIENT_TAG)
    }

    /**
     * Bind generic Interceptor to [AuthenticationInterceptors]
     */
    bind<Interceptor>(tag = EDEN_AUTH_INTERCEPTOR_TAG) with singleton {
        val interceptor: AuthenticationInterceptors by kodein.instance(tag = AUTHENTICATION_INTERCEPTORS_TAG)
        // The tag-bound interceptors singleton is exposed again as a plain OkHttp Interceptor, so
        // both tags share one AuthenticationInterceptors instance.
        interceptor
    }
}
