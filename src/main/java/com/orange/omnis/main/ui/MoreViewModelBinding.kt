package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.navigation.more.MoreViewModel
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein as i_2

/**
 * MoreViewModel takes all three dependencies from the container, each under its own More-prefixed
 * reference, so they can be bound separately from other screens.
 */
internal object MoreViewModelBinding : ((i_2<*>) -> MoreViewModel) {
	override fun invoke(provider: i_2<*>) = MoreViewModel(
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
