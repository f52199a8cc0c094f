package com.orange.omnis.main.ui

import com.orange.omnis.ui.PhoneNumberFormatter
import org.kodein.di.TypeReference as g0_2

/**
 * Typed key for the PhoneNumberFormatter that MoreViewModel receives.
 */
internal class MorePhoneNumberFormatterReference : g0_2<PhoneNumberFormatter>()
