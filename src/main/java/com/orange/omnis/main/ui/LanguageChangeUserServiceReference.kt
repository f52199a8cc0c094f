package com.orange.omnis.main.ui

import com.orange.omnis.domain.user.UserService
import org.kodein.di.TypeReference as g0_2

/**
 * Typed key for the UserService that LanguageChangeViewModel receives.
 */
class LanguageChangeUserServiceReference : g0_2<UserService>()
