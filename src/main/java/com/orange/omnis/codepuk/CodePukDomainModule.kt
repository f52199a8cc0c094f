/*
 * Binds the PUK code service as a Kodein singleton, built once on first request.
 */
package com.orange.omnis.codepuk

import com.orange.omnis.codepuk.domain.CodePukService
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.kodein.di.generic.with

val codePukDomainModule =
    Kodein.Module(name = "codePukDomainModule") {
        bind<CodePukService>() with singleton {
            // Each instance() infers its type from the matching constructor parameter.
            com.orange.omnis.codepuk.domain.CodePukServiceImpl(instance(), instance(), instance(),instance())
        }
    }
