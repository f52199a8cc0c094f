package com.orange.omnis.main.ui

import com.orange.omnis.ui.PhoneNumberFormatter
import rw.g0_2

/**
 * Typed key for the PhoneNumberFormatter that MoreViewModel receives.
 */
class MorePhoneNumberFormatterReference : g0_2<PhoneNumberFormatter>()
