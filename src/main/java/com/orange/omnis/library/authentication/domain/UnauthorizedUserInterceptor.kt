/*
 * OkHttp interceptor that watches responses for a 401 while a login way is stored and, when one
 * comes, logs out on the main thread.
 */
package com.orange.omnis.library.authentication.domain

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.kodein
import okhttp3.Interceptor
import okhttp3.Response
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull
import java.net.HttpURLConnection

/**
 * A 401 on a request made once logged in ends the session: the user is logged out with
 * [OmnisError.UnauthorizedUser]. A 401 during a login is left to the login itself.
 */
internal class UnauthorizedUserInterceptor(
    private val authenticationPreferences: AuthenticationPreferences?,
    private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // It acts only when the preferences hold an authentication way; otherwise the 401 is
        // passed on untouched.
        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED && authenticationPreferences?.authenticationWayConfig != null) {
            val authenticationService = context.kodein.direct.instanceOrNull<AuthenticationService>()
            // The logout is posted to the main looper because interceptors run on network threads.
            // The state is checked there, so a 401 while the state is Requesting or Authenticating
            // is left alone.
            Handler(Looper.getMainLooper()).post {
                if (authenticationService?.loginState?.value is LoginState.Authenticated) {
                    authenticationService.logout(OmnisError.UnauthorizedUser())
                }
            }
        }
        return response
    }
}
