package com.orange.omnis.universe.care.ui.consumption

import com.orange.omnis.library.esim.ui.contract.ESimUiContract

import org.kodein.di.TypeReference

/**
 * Type token for looking up the eSIM contract in Kodein.
 */
@Suppress("ClassName")
object ESimUiContractType : TypeReference<ESimUiContract>()
