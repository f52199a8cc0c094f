/*
 * Names a Kodein type token for a nullable OptionsUiContract, which allows a null binding.
 */
package com.orange.omnis.universe.care.ui.consumption

import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract

import org.kodein.di.TypeReference

@Suppress("ClassName")
object OptionsUiContractType : TypeReference<OptionsUiContract?>()
