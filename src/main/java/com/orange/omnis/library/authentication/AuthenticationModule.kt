/*
 * Combines the authentication UI, UI contract, HTTP client and domain Kodein modules into one
 * module; the domain module uses importOnce so that importing it again through another module does
 * not cause a conflict.
 */
package com.orange.omnis.library.authentication

import com.orange.omnis.library.authentication.domain.authenticationDomainModule
import com.orange.omnis.library.authentication.httpclient.authenticationHttpClientModule
import com.orange.omnis.library.authentication.ui.authenticationUiModule
import com.orange.omnis.library.authentication.ui.contract.authenticationUiContractModule
import org.kodein.di.Kodein

val authenticationModule = Kodein.Module("authenticationModule") {
    import(authenticationUiModule)
    import(authenticationUiContractModule)
    import(authenticationHttpClientModule)
    importOnce(authenticationDomainModule)
}
