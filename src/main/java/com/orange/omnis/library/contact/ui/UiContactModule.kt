/*
 * Registers with Kodein the contact list's ViewModel, keyed by its class name and built from a
 * container-supplied `ContactService`. It also registers the list fragment, each created fresh per
 * request.
 */
package com.orange.omnis.library.contact.ui

import org.kodein.di.Kodein
import com.orange.omnis.domain.kodein.bindViewModel
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

val uiContactModule = Kodein.Module(name = "uiContactModule") {

    bindViewModel<ContactListViewModel>(ContactListViewModel::class.java.name) with provider {
        ContactListViewModel(instance())
    }

    bind<ContactListFragment>() with provider {
        ContactListFragment()
    }
}
