/*
 * Type key for PhoneNumberFormatter, declared internal so it is visible only within this module.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.ui.PhoneNumberFormatter
import org.kodein.di.TypeReference

internal class MorePhoneNumberFormatterReference : TypeReference<PhoneNumberFormatter>()
