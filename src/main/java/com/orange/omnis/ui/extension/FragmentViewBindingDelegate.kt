/*
 * Property delegate that creates a Fragment's view binding on first read and caches it for the
 * current view lifecycle. Reads need the fragment to have a view, because viewLifecycleOwner and
 * requireView throw otherwise.
 */
package com.orange.omnis.ui.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T: ViewBinding> (private val clazz: Class<T>) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    private var viewLifecycle: Lifecycle? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val lifecycle = thisRef.viewLifecycleOwner.lifecycle
        // A recreated view brings a new lifecycle, which gets its own observer so the cached
        // binding is cleared when that view is destroyed.
        if (viewLifecycle != lifecycle) {
            viewLifecycle = lifecycle
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding = null
                }
            })
        }
        // Binds the fragment's current view through bindViewBinding only when nothing is cached,
        // then stores the result.
        return binding ?: clazz.bindViewBinding(thisRef.requireView()).also {
            binding = it
        }
    }
}
