/*
 * Creates a LockscreenStartupTask with the untagged Context bound under
 * LockscreenContextReference, and passes the constant 20 positionally as the second argument.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.startuptasks.LockscreenStartupTask
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

private object LockscreenStartupTaskBinding : ((NoArgSimpleBindingKodein<*>) -> LockscreenStartupTask) {
	override fun invoke(singleton: NoArgSimpleBindingKodein<*>) = LockscreenStartupTask(
		context =
				singleton.dkodein.Instance(
					TT(LockscreenContextReference()), null
				),
		20
	)
}
