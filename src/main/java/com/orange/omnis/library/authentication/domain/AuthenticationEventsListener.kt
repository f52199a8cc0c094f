/*
 * Callback contract for code that reacts when logout begins.
 */
package com.orange.omnis.library.authentication.domain

interface AuthenticationEventsListener {
    fun onLogoutProcessStarted()
}
