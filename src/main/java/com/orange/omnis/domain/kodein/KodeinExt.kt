/*
 * Kotlin extensions that resolve ViewModels through a ViewModelProvider.Factory taken from the
 * Kodein container, register ViewModel bindings, and derive transformed or sorted values from
 * Kodein properties. By default, a ViewModel is bound under its class name as the tag, which is
 * the same key a name-based factory uses when create is called with that class.
 */
package com.orange.omnis.domain.kodein

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinProperty
import org.kodein.di.KodeinPropertyMap
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance

/**
 * Lazy, so the factory is fetched and the ViewModel created only on first access; the provider is
 * scoped to this activity, so later lookups return the same instance while its store lives.
 */
inline fun <reified VM : ViewModel, T> T.viewModel(): Lazy<VM> where T : FragmentActivity, T : KodeinAware = lazy {
    ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(VM::class.java)
}

inline fun <reified VM : ViewModel, T> T.viewModel(): Lazy<VM> where T : Fragment, T : KodeinAware = lazy {
    ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(VM::class.java)
}

/**
 * Scopes the ViewModel to the host activity so sibling fragments share it; first access before the
 * fragment is attached, when activity is null, throws.
 */
inline fun <reified VM : ViewModel, T> T.activityViewModel(): Lazy<VM> where T : Fragment, T : KodeinAware = lazy {
    ViewModelProvider(activity ?: throw Exception("Invalid Activity"), direct.instance<ViewModelProvider.Factory>()).get(VM::class.java)
}

// The view model class name is used as tag, so that ViewModelFactory can find the binding
inline fun <reified T : ViewModel> Kodein.Builder.bindViewModel(tag: String? = null, overrides: Boolean? = null): Kodein.Builder.TypeBinder<T> =
    bind<T>(tag = tag ?: T::class.java.name, overrides = overrides)

// Simple map for KodeinProperty<T>
fun <T, R> KodeinProperty<T>.map(transform: (T) -> R): KodeinPropertyMap<T, R> {
    return KodeinPropertyMap(this, transform)
}

/**
 * The sort runs on each resolution of the mapped property, and a null selector result sorts first.
 */
fun <T, R : Comparable<R>> KodeinProperty<List<T>>.sortedBy(selector: (T) -> R?): KodeinPropertyMap<List<T>, List<T>> {
    return map { it.sortedBy(selector) }
}

/**
 * Here a null selector result sorts last.
 */
fun <T, R : Comparable<R>> KodeinProperty<List<T>>.sortedByDescending(selector: (T) -> R?): KodeinPropertyMap<List<T>, List<T>> {
    return map { it.sortedByDescending(selector) }
}
