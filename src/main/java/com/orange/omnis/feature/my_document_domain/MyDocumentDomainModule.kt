/*
 * Registers the document service in Kodein as a singleton, so every lookup of MyDocumentService
 * gets the same MyDocumentServiceImpl.
 */
package com.orange.omnis.feature.my_document_domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val myDocumentDomainModule = Kodein.Module("myDocumentDomainModule") {
    bind<MyDocumentService>() with singleton {
        // Each instance() is resolved from its constructor parameter type, so
        // MyDocumentRepository, UserService and CareService must be bound in the same container.
        MyDocumentServiceImpl(
            instance(),
            instance(),
            instance()
        )
    }
}
