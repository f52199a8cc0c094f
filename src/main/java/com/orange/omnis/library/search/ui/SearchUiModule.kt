/*
 * Registers the search navigation controller as one shared instance, and the search view model
 * with a provider that builds a new instance on each request.
 */
package com.orange.omnis.library.search.ui

import com.orange.omnis.domain.kodein.bindViewModel
import com.orange.omnis.library.search.ui.contract.SearchUiContract
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * Kodein module of the search ui library
 */
val searchUiModule = Kodein.Module("searchUiModule") {

    bind<SearchUiContract>() with singleton { SearchNavigationController() }

    bindViewModel<SearchViewModel>() with provider { SearchViewModel() }
}
