/*
 * Singleton record of a test-only, MIT-licensed dependency; setting isTestLibrary marks it as used
 * only in tests.
 */
package com.orange.omnis.thirdpartylibraries

object MockitoKotlin : ThirdPartyLibrary(
    mainArtifactId = "org.mockito.kotlin:mockito-kotlin",
    name = "Mockito-Kotlin",
    copyright = "Copyright (c) 2016 Niek Haarman",
    license = License.MIT(),
    githubLink = "https://github.com/nhaarman/mockito-kotlin",
    isTestLibrary = true
)
