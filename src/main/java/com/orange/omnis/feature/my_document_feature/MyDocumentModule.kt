/*
 * Combines the document feature's data, domain and UI Kodein modules into one module, so
 * registering it brings in all three sets of bindings.
 */
package com.orange.omnis.feature.my_document_feature

import com.orange.omnis.feature.my_document_data.myDocumentDataModule
import com.orange.omnis.feature.my_document_domain.myDocumentDomainModule
import com.orange.omnis.feature.my_document_ui.myDocumentUiModule

import org.kodein.di.Kodein

val myDocumentModule = Kodein.Module("myDocumentModule") {
    importAll(
        myDocumentDataModule,
        myDocumentDomainModule,
        myDocumentUiModule
    )
}
