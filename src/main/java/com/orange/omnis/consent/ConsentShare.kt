/*
 * Hands consent data to web content, as script or URL query string, through callbacks.
 */
package com.orange.omnis.consent

interface ConsentShare {

    fun getConsentJavaScriptCode(callback: (String) -> Unit)

    fun appendConsentQueryStringToUrl(url: String, callback: (String) -> Unit)
}
