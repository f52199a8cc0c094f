/*
 * Names a Kodein type token for a nullable TopupUiContract, which allows a null binding.
 */
package com.orange.omnis.universe.care.ui.consumption

import com.orange.omnis.topup.contract.TopupUiContract

import org.kodein.di.TypeReference

@Suppress("ClassName")
object TopupUiContractType : TypeReference<TopupUiContract?>()
