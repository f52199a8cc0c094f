package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.searchhandlers.LogoutSearchHandler
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein as l_2

/**
 * Builds a LogoutSearchHandler whose logout service is looked up through the container under
 * LogoutContextReference.
 */
private object LogoutSearchHandlerBinding : ((l_2<*>) -> LogoutSearchHandler) {
	override fun invoke(singleton: l_2<*>) = LogoutSearchHandler(
		logoutService =
				singleton.dkodein.Instance(
					TT(LogoutContextReference()), null
				)
	)
}
