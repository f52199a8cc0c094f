/*
 * Names a Kodein type token for AuthenticationService, so its binding can be retrieved by type.
 */
package com.orange.omnis.universe.care.ui.consumption

import com.orange.omnis.library.authentication.domain.AuthenticationService

import org.kodein.di.TypeReference

@Suppress("ClassName")
object AuthenticationServiceType : TypeReference<AuthenticationService>()
