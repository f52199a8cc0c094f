/*
 * Shows the screen that starts the webview login and wires its three interactions once the view
 * exists. The start button asks the injected authentication way to log in. The details text opens
 * a "learn more" page chosen by the user's language. The "create now" text opens the registration
 * page. Dependencies come lazily from Kodein, and a back press clears any pending login error
 * before the default handling runs.
 */
package com.orange.omnis.library.authentication.ui.webview

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.orange.omnis.config.BrowserAuthenticationConfig
import com.orange.omnis.config.CredentialsAuthenticationConfig
import com.orange.omnis.config.ImplicitAuthenticationConfig
import com.orange.omnis.config.MobileConnectAuthenticationConfig
import com.orange.omnis.config.MultipleWaysAuthenticationJourneyType
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.SingleWayAuthenticationJourneyType
import com.orange.omnis.config.WebViewAuthenticationConfig
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.authentication.ui.webview.databinding.WebviewAuthenticationFragmentBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.ui.navigation.NavigationController
import java.util.Locale
import timber.log.Timber
import org.kodein.di.generic.instance

/**
 * Screen starting the webview-based authentication.
 */
class WebViewAuthenticationFragment : BaseFragment(R.layout.webview_authentication_fragment) {

    private val omnisConfiguration by instance<OmnisConfiguration>()
    private val webViewAuthenticationWay by instance<WebViewAuthenticationWay>()
    private val userService by instance<UserService>()

    private val binding by FragmentViewBindingDelegate(WebviewAuthenticationFragmentBinding::class.java)

    /**
     * Finds the webview authentication config in the app's journey configuration, then opens its
     * learn-more URL for the language code. For example, a French locale gives "fr". A null
     * anywhere along the chain reaches the "Unsupported language" log line, including when no
     * config exists at all.
     */
    private fun launchSsoUrl(
        language: Locale,
        activity: FragmentActivity?,
        navigationController: NavigationController
    ) {
        omnisConfiguration
            .authenticationConfiguration
            ?.type
            ?.let {
                when (it) {
                    is MultipleWaysAuthenticationJourneyType -> {
                        // The subject is the fixed class `WebViewAuthenticationConfig`, so of
                        // these branches only the `webViewAuthenticationConfig` one can match.
                        when (WebViewAuthenticationConfig::class) {
                            ImplicitAuthenticationConfig::class -> it.implicitAuthenticationConfig
                            CredentialsAuthenticationConfig::class -> it.credentialsAuthenticationConfig
                            MobileConnectAuthenticationConfig::class -> it.mobileConnectAuthenticationConfig
                            BrowserAuthenticationConfig::class -> it.browserAuthenticationConfig
                            WebViewAuthenticationConfig::class -> it.webViewAuthenticationConfig
                            else -> null
                        }
                    }
                    is SingleWayAuthenticationJourneyType -> {
                        // This is an exact class comparison, so a subclass of
                        // `WebViewAuthenticationConfig` yields null here.
                        if (WebViewAuthenticationConfig::class.java == it.authenticationWayConfig::class.java) {
                            it.authenticationWayConfig
                        } else {
                            null
                        }
                    }
                    else -> null
                } as? WebViewAuthenticationConfig
            }
            ?.learnMoreUrlsForLanguage
            ?.get(language.language)
            ?.let {
                navigationController.launchUrlInWebView(
                    activity,
                    it,
                    null
                )
            }
            ?: Timber.d("Unsupported language: ${language.language}")
    }

    private fun initializeUiEvents() {
        binding.btAuthenticationStart.setOnClickListener {
            // When the host activity is not a `BaseActivity`, null is passed in its place.
            webViewAuthenticationWay.startLogin(activity as? BaseActivity, null)
        }
        binding.tvDetails.setOnClickListener {
            // If the user has no preferred language, the device's default locale is used.
            val language = userService.preferredLanguage.value ?: Locale.getDefault()
            launchSsoUrl(language, activity, navigationController)
        }
        val createNowText =
            SpannableString(getText(R.string.authentication_create_now))
        val registerUserSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // A missing registration URL is passed on as an empty string.
                navigationController.launchUrlInWebView(
                    activity, webViewAuthenticationWay.authenticationWayConfig.registerUserUrl
                        ?: "", null
                )
            }
        }
        // The span covers the whole string, so tapping anywhere on the text opens registration.
        createNowText.setSpan(registerUserSpan, 0, createNowText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvCreateNow.text = createNowText
        // Without `LinkMovementMethod`, the `TextView` would not send taps to the `ClickableSpan`.
        binding.tvCreateNow.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onBackPressed(): Boolean {
        // Clears the login error so it is not left behind when the user leaves this screen.
        webViewAuthenticationWay.loginError.updateValue(null)
        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after `super` so the binding can reach the inflated views.
        initializeUiEvents()
    }
}
