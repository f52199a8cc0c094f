/*
 * Captures CareService as a runtime type key for the More binding.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.TypeReference

class MoreCareServiceReference : TypeReference<CareService>()
