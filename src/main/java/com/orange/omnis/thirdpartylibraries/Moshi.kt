/*
 * Singleton library record for an Apache 2 dependency, not flagged as test-only since
 * isTestLibrary defaults false.
 */
package com.orange.omnis.thirdpartylibraries

object Moshi : ThirdPartyLibrary(
    mainArtifactId = "com.squareup.moshi:moshi-kotlin",
    name = "Moshi",
    copyright = "Copyright 2015 Square, Inc.",
    license = License.Apache2(),
    githubLink = "https://github.com/square/moshi"
)
