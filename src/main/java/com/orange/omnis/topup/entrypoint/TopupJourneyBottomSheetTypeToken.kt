/*
 * Type token used to resolve PhoneNumberFormatter from Kodein in the top-up bottom sheet.
 */
package com.orange.omnis.topup.entrypoint

import com.orange.omnis.ui.PhoneNumberFormatter
import org.kodein.di.TypeReference

internal class TopupJourneyBottomSheetTypeToken : TypeReference<PhoneNumberFormatter>()
