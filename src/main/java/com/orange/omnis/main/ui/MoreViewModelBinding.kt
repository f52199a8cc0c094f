/*
 * Builds a MoreViewModel by resolving CareService, UserService and PhoneNumberFormatter directly
 * from the container, each untagged and required, in the order written. Unlike the other
 * view-model bindings here, it reads no configuration.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.navigation.more.MoreViewModel
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object MoreViewModelBinding : ((NoArgBindingKodein<*>) -> MoreViewModel) {
	override fun invoke(provider: NoArgBindingKodein<*>) = MoreViewModel(
		careService =
				provider.dkodein.Instance(
					TT(MoreCareServiceReference()), null
				),
		userService =
				provider.dkodein.Instance(
					TT(MoreUserServiceReference()), null
				),
		phoneNumberFormatter =
				provider.dkodein.Instance(
					TT(MorePhoneNumberFormatterReference()), null
				)
	)
}
