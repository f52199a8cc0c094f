package com.orange.omnis.thirdpartylibraries

/**
 * Test-only entry: isTestLibrary is true, so Mockito ships only with tests, under the MIT license.
 */
object Mockito : ThirdPartyLibrary(
    mainArtifactId = "org.mockito:mockito-inline",
    name = "Mockito",
    copyright = "Copyright (c) 2007 Mockito contributors",
    license = License.MIT(),
    githubLink = "https://github.com/mockito/mockito",
    isTestLibrary = true
)
