package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.startuptasks.LockscreenStartupTask
import rw.k0_2
import tw.l_2

/**
 * The context is looked up under LockscreenContextReference; the value 20 is passed positionally
 * after the named context argument.
 */
private object LockscreenStartupTaskBinding : ((l_2<*>) -> LockscreenStartupTask) {
	override fun invoke(singleton: l_2<*>) = LockscreenStartupTask(
		context =
				singleton.d().c(
					k0_2.c(LockscreenContextReference()), null
				),
		20
	)
}
