/*
 * Registers the document feature's data layer in Kodein: one API built from the HTTP client tagged
 * "AuthenticationHttpClient", and one repository wrapping that API.
 */
package com.orange.omnis.feature.my_document_data

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.feature.my_document_domain.MyDocumentRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val myDocumentDataModule = Kodein.Module(name = "myDocumentDataModule") {

    bind<MyDocumentApi>() with singleton {
        instance<ApiHttpClient>(tag = "AuthenticationHttpClient").buildApi(MyDocumentApi::class.java)
    }

    bind<MyDocumentRepository>() with singleton {
        // instance() resolves the MyDocumentApi singleton bound above by its type.
        MyDocumentRepositoryImpl(instance())
    }

}
