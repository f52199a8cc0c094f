package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.startuptasks.LockscreenStartupTask
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein as l_2

/**
 * The context is looked up under LockscreenContextReference; the value 20 is passed positionally
 * after the named context argument.
 */
private object LockscreenStartupTaskBinding : ((l_2<*>) -> LockscreenStartupTask) {
	override fun invoke(singleton: l_2<*>) = LockscreenStartupTask(
		context =
				singleton.dkodein.Instance(
					TT(LockscreenContextReference()), null
				),
		20
	)
}
