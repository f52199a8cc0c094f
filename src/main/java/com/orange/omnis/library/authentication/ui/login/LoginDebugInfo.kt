package com.orange.omnis.library.authentication.ui.login

/** Country and environment of the build, as the configuration names them. */
data class LoginDebugInfo(val country: String, val environment: String)
