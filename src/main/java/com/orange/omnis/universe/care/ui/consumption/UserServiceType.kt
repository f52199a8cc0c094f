/*
 * Names a Kodein type token for UserService, for type-based lookups.
 */
package com.orange.omnis.universe.care.ui.consumption

import com.orange.omnis.domain.user.UserService

import org.kodein.di.TypeReference

@Suppress("ClassName")
object UserServiceType : TypeReference<UserService>()
