/*
 * Names a Kodein type token for CareUiPreferences, for type-based dependency lookups.
 */
package com.orange.omnis.universe.care.ui.consumption

import com.orange.omnis.universe.care.ui.utilities.CareUiPreferences

import org.kodein.di.TypeReference

@Suppress("ClassName")
object CareUiPreferencesType : TypeReference<CareUiPreferences>()
