/*
 * Names a Kodein type token for CareService, for type-based lookups.
 */
package com.orange.omnis.universe.care.ui.consumption

import com.orange.omnis.universe.care.domain.CareService

import org.kodein.di.TypeReference

@Suppress("ClassName")
object CareServiceType : TypeReference<CareService>()
