/*
 * Singleton record of an Apache 2 runtime dependency; isTestLibrary stays at its false default.
 */
package com.orange.omnis.thirdpartylibraries

object Timber : ThirdPartyLibrary(
    mainArtifactId = "com.jakewharton.timber:timber",
    name = "Timber",
    copyright = "Copyright 2013 Jake Wharton",
    license = License.Apache2(),
    githubLink = "https://github.com/JakeWharton/timber"
)
