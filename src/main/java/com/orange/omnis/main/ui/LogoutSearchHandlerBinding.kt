package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.settings.searchhandlers.LogoutSearchHandler
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Builds a LogoutSearchHandler whose context is looked up through the container under
 * LockscreenContextReference (a typed Context key).
 */
private object LogoutSearchHandlerBinding : ((NoArgSimpleBindingKodein<*>) -> LogoutSearchHandler) {
	override fun invoke(singleton: NoArgSimpleBindingKodein<*>) = LogoutSearchHandler(
		context =
				singleton.dkodein.Instance(
					TT(LockscreenContextReference()), null
				)
	)
}
