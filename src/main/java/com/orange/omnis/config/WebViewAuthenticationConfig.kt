package com.orange.omnis.config

/**
 * Authentication configuration with a webview containing the login page
 *
 * @param canBeForcedAsSingleWayAuth tells if the webview authentication can be forced as the unique way of authentication.
 *
 * @property url fully qualified URL used when login is asked an only way is active.
 * @property redirectUrlParameterName name of the parameter holding the redirect URL.
 * @property errorCodeParameterName name of the parameter passed by redirectUrlParameterName URL in case of error.
 * @property displayUrl determine if the WebView reading the content of the login page is displaying the URL at the top of its screen. Default is false.
 * @property timestampParameterName Optional parameter name for the timestamp.
 * @property disableAutologinParameters Extra parameters which can be passed in the disableAutoLoginUrl fired to remove the Autologin of the user
 * @property registerUserUrl When it is present, this is where the user goes to if he presses on the "Register" button
 * @property learnMoreUrlsForLanguage Maps the language code to the appropriate learn more page for that language
 */
class WebViewAuthenticationConfig(
    override val priority: Int = 2,
    override val canBeForcedAsSingleWayAuth: Boolean = false,
    val url: String = "",
    val redirectUrlParameterName: String? = null,
    val errorCodeParameterName: String? = null,
    val displayUrl: Boolean = false,
    val timestampParameterName: String? = null,
    val disableAutologinParameters: Map<String, String> = emptyMap(),
    val registerUserUrl: String? = null,
    val learnMoreUrlsForLanguage: Map<String, String> = emptyMap()
) :
    AuthenticationWayConfig(priority, canBeForcedAsSingleWayAuth, AuthenticationMode.DEFAULT) {

    /**
     * Every WebViewAuthenticationConfig equals every other one, whatever its URLs, parameters or
     * maps, so sets and maps hold at most one of them. Two configs that differ only in url count
     * as duplicates.
     */
    override fun equals(other: Any?): Boolean {
        return other is WebViewAuthenticationConfig
    }

    /**
     * A constant class hash keeps hashCode consistent with the class-only equality. All instances
     * land in one bucket.
     */
    override fun hashCode(): Int {
        return WebViewAuthenticationConfig::class.java.hashCode()
    }
}
