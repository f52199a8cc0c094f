/*
 * Names a Kodein type token for PhoneNumberFormatter, for type-based lookups.
 */
package com.orange.omnis.universe.care.ui.consumption

import com.orange.omnis.ui.PhoneNumberFormatter

import org.kodein.di.TypeReference

@Suppress("ClassName")
object PhoneNumberFormatterType : TypeReference<PhoneNumberFormatter>()
