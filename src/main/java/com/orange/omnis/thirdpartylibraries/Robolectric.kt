/*
 * Singleton record of an MIT dependency flagged with isTestLibrary, so it is described as used
 * only for tests.
 */
package com.orange.omnis.thirdpartylibraries

object Robolectric : ThirdPartyLibrary(
    mainArtifactId = "org.robolectric:robolectric",
    name = "Robolectric",
    copyright = "Copyright (c) 2010 Xtreme Labs, Pivotal Labs and Google Inc.",
    license = License.MIT(),
    githubLink = "https://github.com/robolectric/robolectric",
    isTestLibrary = true
)
