/*
 * Parses and builds the wassup cookie by name; a present but empty value such as "wassup=" counts
 * as absent.
 */
package com.orange.omnis.library.authentication.domain

/** The "wassup" session cookie: read from a cookie string, written as a request header. */
object WassupCookies {
    private const val NAME = "wassup"

    /** The wassup value in a cookie string such as "a=1; wassup=xyz", null when absent. */
    fun getWassupCookie(cookies: String?): String? = cookies?.split(';')
        ?.map { it.trim() }
        ?.firstOrNull { it.startsWith("$NAME=") }
        ?.substringAfter('=')
        ?.takeIf { it.isNotEmpty() }

    /**
     * toHeader("xyz") gives the pair Cookie to "wassup=xyz", ready to add to a request.
     */
    fun toHeader(cookie: String): Pair<String, String> = "Cookie" to "$NAME=$cookie"
}
