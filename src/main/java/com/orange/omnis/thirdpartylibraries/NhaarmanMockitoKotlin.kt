package com.orange.omnis.thirdpartylibraries

object NhaarmanMockitoKotlin : ThirdPartyLibrary(
    mainArtifactId = "com.nhaarman.mockitokotlin2:mockito-kotlin",
    name = "Nhaarman Mockito Kotlin",
    copyright = "Copyright (c) 2007 Mockito contributors, Copyright (c) 2016 Niek Haarman",
    license = License.MIT(),
    githubLink = "https://github.com/mockito/mockito-kotlin",
    isTestLibrary = true
)
