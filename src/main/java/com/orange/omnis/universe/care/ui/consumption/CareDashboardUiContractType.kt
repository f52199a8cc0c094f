/*
 * Names a Kodein type token for CareDashboardUiContract, so its binding can be fetched by type.
 */
package com.orange.omnis.universe.care.ui.consumption

import com.orange.omnis.universe.care.ui.CareDashboardUiContract

import org.kodein.di.TypeReference

@Suppress("ClassName")
object CareDashboardUiContractType : TypeReference<CareDashboardUiContract>()
