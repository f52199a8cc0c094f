package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.navigation.more.MoreViewModel
import rw.k0_2
import tw.i_2

/**
 * MoreViewModel takes all three dependencies from the container, each under its own More-prefixed
 * reference, so they can be bound separately from other screens.
 */
private object MoreViewModelBinding : ((i_2<*>) -> MoreViewModel) {
	override fun invoke(provider: i_2<*>) = MoreViewModel(
		careService =
				provider.d().c(
					k0_2.c(MoreCareServiceReference()), null
				),
		userService =
				provider.d().c(
					k0_2.c(MoreUserServiceReference()), null
				),
		phoneNumberFormatter =
				provider.d().c(
					k0_2.c(MorePhoneNumberFormatterReference()), null
				)
	)
}
