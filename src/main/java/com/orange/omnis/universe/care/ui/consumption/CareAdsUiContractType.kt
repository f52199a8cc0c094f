/*
 * Names a Kodein type token for CareAdsUiContract, for type-based dependency lookups.
 */
package com.orange.omnis.universe.care.ui.consumption

import com.orange.omnis.universe.care.ui.CareAdsUiContract

import org.kodein.di.TypeReference

@Suppress("ClassName")
object CareAdsUiContractType : TypeReference<CareAdsUiContract>()
