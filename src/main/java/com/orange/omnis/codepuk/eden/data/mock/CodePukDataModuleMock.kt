/*
 * Kodein module that binds CodePukRepository to one shared CodePukRepositoryMock, created on first
 * request.
 */
package com.orange.omnis.codepuk.eden.data.mock

import com.orange.omnis.codepuk.domain.CodePukRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

val codePukDataEdenModuleMock = Kodein.Module("codePukDataEdenModuleMock") {
    bind<CodePukRepository>() with singleton { CodePukRepositoryMock() }
}
