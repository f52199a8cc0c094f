/*
 * Captures UserService as a runtime type key for the language-change binding.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.domain.user.UserService
import org.kodein.di.TypeReference

class LanguageChangeUserServiceReference : TypeReference<UserService>()
