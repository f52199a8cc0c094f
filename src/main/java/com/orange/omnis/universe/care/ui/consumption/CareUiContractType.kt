/*
 * Names a Kodein type token for CareUiContract, for type-based dependency lookups.
 */
package com.orange.omnis.universe.care.ui.consumption

import com.orange.omnis.universe.care.ui.contract.CareUiContract

import org.kodein.di.TypeReference

@Suppress("ClassName")
object CareUiContractType : TypeReference<CareUiContract>()
