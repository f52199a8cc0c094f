/*
 * Creates ViewModels by asking Kodein for a ViewModel bound under the requested class's name,
 * falling back to a reflective no-argument constructor when no such binding exists.
 */
package com.orange.omnis.domain.kodein

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DKodein
import org.kodein.di.generic.instanceOrNull

class ViewModelFactory(private val injector: DKodein) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val name = modelClass.name
        val instance = injector.instanceOrNull<ViewModel>(tag = name) ?: modelClass.newInstance()
        @Suppress("UNCHECKED_CAST")
        return instance as T
    }
}
