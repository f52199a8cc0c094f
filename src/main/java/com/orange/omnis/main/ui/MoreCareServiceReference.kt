package com.orange.omnis.main.ui

import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.TypeReference as g0_2

/**
 * Typed key for the CareService that MoreViewModel receives.
 */
class MoreCareServiceReference : g0_2<CareService>()
