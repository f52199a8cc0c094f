/*
 * Creates a new SheetSwipeObservable on each call without consulting the container it receives.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.utilities.SheetSwipeObservable
import org.kodein.di.bindings.NoArgSimpleBindingKodein

private object SheetSwipeObservableBinding : ((NoArgSimpleBindingKodein<*>) -> SheetSwipeObservable) {
	override fun invoke(singleton: NoArgSimpleBindingKodein<*>) =SheetSwipeObservable()
}
