/*
 * Shows the login page in a web view and acts on the state reported by the view model's web view
 * client. On Done, if shouldProceed accepts it, the view model logs in, and then either all login
 * tasks run behind a loading overlay or the activity finishes. On Fail, the error is mapped to a
 * web view authentication error and the activity finishes, which also resets the view model.
 */
package com.orange.omnis.library.authentication.ui.webview

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.WTAuthenticationConfig
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.domain.logintasks.LoginTask
import com.orange.omnis.library.authentication.domain.logintasks.LoginTaskProcessor
import com.orange.omnis.domain.tasks.TaskProcessor
import com.orange.omnis.ui.BaseWebViewActivity
import com.orange.omnis.ui.component.webview.delegate.CustomWebViewDelegate
import timber.log.Timber
import org.kodein.di.direct
import org.kodein.di.generic.instance
import java.util.Date
import java.util.Locale

class WebViewAuthenticationActivity : BaseWebViewActivity() {

    private val userService: UserService by instance()
    private val authenticationService: AuthenticationService by instance()
    /**
     * Created on first use through the injected factory; ViewModelProvider keeps one instance per
     * activity across configuration changes.
     */
    private val webViewAuthenticationViewModel by lazy {
        ViewModelProvider(
            this,
            direct.instance<ViewModelProvider.Factory>()
        ).get(WebViewAuthenticationViewModel::class.java)
    }
    private val loginTaskProcessor: LoginTaskProcessor by instance()

    /**
     * Read from the IS_REGISTER intent extra; Bundle.getBoolean gives false when that key is
     * absent.
     */
    private val useRegisterUserPage get() = intent.extras?.getBoolean("IS_REGISTER").orFalse()

    private fun initializeObserver() {
        webViewAuthenticationViewModel.webViewClient.state.observe(this) { state ->
            when (state) {
                is WebViewAuthenticationClient.State.Done -> {
                    if (shouldProceed(url, state.authenticationWayConfig)) {
                        Timber.d("[WebViewAuthenticationActivity] Wassup cookie exists")
                        webViewAuthenticationViewModel.login(state.authenticationWayConfig)
                        // Tasks run only when more than one is registered and the processor is not
                        // already processing; with a single task, or while it is processing, the
                        // activity just finishes.
                        if (loginTaskProcessor.tasks.size > 1 &&
                            loginTaskProcessor.processorState.value !is TaskProcessor.State.Processing
                        ) {
                            binding.lLoading.visibility = View.VISIBLE
                            binding.lLoading.setLoadingMessage(
                                binding.lLoading.resources.getString(R.string.login_loading)
                            )
                            binding.lLoading.startAnimation()
                            // The completion callback is empty, so this branch leaves the activity
                            // open with the loading overlay running.
                            loginTaskProcessor.processAllTasks(this, LoginTask.Event.AUTHENTICATED) {}
                        } else {
                            finish()
                        }
                    }
                }
                is WebViewAuthenticationClient.State.OnGoing -> Unit
                is WebViewAuthenticationClient.State.Fail -> {
                    // UnauthorizedUser maps to access denied, InvalidParameter to URL not found,
                    // and anything else to the generic error; the error is set before finish
                    // resets the view model.
                    when (state.error) {
                        is OmnisError.UnauthorizedUser -> webViewAuthenticationViewModel.failWith(
                            WebViewAuthenticationAccessDeniedError()
                        )
                        is OmnisError.InvalidParameter -> webViewAuthenticationViewModel.failWith(
                            WebViewAuthenticationUrlNotFoundError()
                        )
                        else -> webViewAuthenticationViewModel.failWith(WebViewAuthenticationError())
                    }
                    finish()
                }
            }
        }
    }

    /**
     * Accepts when a wassup cookie exists for url; otherwise only a WTAuthenticationConfig with
     * both hostId and code set passes, so a set hostId with a null code, or any other config type,
     * gives false.
     */
    private fun shouldProceed(url: String, authenticationWayConfig: AuthenticationWayConfig): Boolean {
        // An existing wassup cookie means the login is already done.
        if (webViewAuthenticationViewModel.wassupCookieExists(url)) {
            return true
        }

        val wtConfig = authenticationWayConfig as? WTAuthenticationConfig
        return wtConfig?.hostId != null && wtConfig.code != null
    }

    override fun finish() {
        // Runs after super.finish, so every path that finishes this activity, including both
        // observer branches, also resets the view model.
        super.finish()
        webViewAuthenticationViewModel.reset()
    }

    override val toolbarTitle: String?
        get() = url.takeIf {
            webViewAuthenticationViewModel.webViewAuthenticationWay.authenticationWayConfig.displayUrl
        }

    override val url: String
        get() {
            // Recomputed on every read, so each access gets a fresh timestamp, e.g. the register
            // URL plus "lang=fr&timestamp=1700000000000".
            val urlBuilder = if (useRegisterUserPage)
                Uri.parse(webViewAuthenticationViewModel.webViewAuthenticationWay.authenticationWayConfig.registerUserUrl).buildUpon()
            else
                Uri.parse(webViewAuthenticationViewModel.webViewAuthenticationWay.authenticationWayConfig.url).buildUpon()

            // Language
            urlBuilder.appendQueryParameter(
                LANGUAGE_PARAMETER_NAME,
                userService.preferredLanguage.value?.language ?: Locale.getDefault().language
            )

            // Timestamp parameter
            urlBuilder.appendQueryParameter(
                webViewAuthenticationViewModel.webViewAuthenticationWay.authenticationWayConfig.timestampParameterName
                        ?: DEFAULT_TIMESTAMP_PARAMETER_NAME,
                Date().time.toString()
            )

            // Other parameters to disable wassup autologin capability
            if (authenticationService.isLogoutDoneOnSession) {
                // Appended only when isLogoutDoneOnSession is true; each config key and value
                // becomes one query parameter.
                webViewAuthenticationViewModel.webViewAuthenticationWay.authenticationWayConfig.disableAutologinParameters.forEach { (key, value) ->
                    urlBuilder.appendQueryParameter(key, value)
                }
            }

            return urlBuilder.toString().also { Timber.d("Login url = $it") }
        }

    override val webViewDelegate: CustomWebViewDelegate
        get() = webViewAuthenticationViewModel.webViewClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate and tied to this activity's lifecycle, so updates arrive
        // only while it is started.
        initializeObserver()
    }

    companion object {
        /**
         * Used when the config gives no timestampParameterName, e.g.
         * "...&timestamp=1700000000000".
         */
        private const val DEFAULT_TIMESTAMP_PARAMETER_NAME = "timestamp"
        private const val LANGUAGE_PARAMETER_NAME = "lang"
    }
}
