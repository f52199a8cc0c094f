package com.orange.omnis.universe.care.ui.consumption

import com.orange.omnis.ui.QuantityFormatter

import org.kodein.di.TypeReference

/**
 * Type token for looking up the quantity formatter in Kodein.
 */
@Suppress("ClassName")
object QuantityFormatterType : TypeReference<QuantityFormatter>()
