/*
 * Registers the contact bindings: ContactService resolves to a ContactFetcher built from the
 * injected instance, and the UI module's bindings are imported.
 */
package com.orange.omnis.library.contact

import com.orange.omnis.library.contact.data.ContactFetcher
import com.orange.omnis.library.contact.domain.ContactService
import com.orange.omnis.library.contact.ui.uiContactModule
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

/**
 * A provider binding, so each ContactService lookup builds a new ContactFetcher.
 */
val contactModule: Kodein.Module = Kodein.Module("contactModule",
        init = {

            bind<ContactService>() with provider { ContactFetcher(instance()) }

            import(uiContactModule)


        }
)
