package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.utilities.SheetSwipeObservable
import org.kodein.di.bindings.NoArgSimpleBindingKodein as l_2

/**
 * Nothing is looked up from the container here, and each call builds a new SheetSwipeObservable.
 */
private object SheetSwipeObservableBinding : ((l_2<*>) -> SheetSwipeObservable) {
	override fun invoke(singleton: l_2<*>) =SheetSwipeObservable()
}
