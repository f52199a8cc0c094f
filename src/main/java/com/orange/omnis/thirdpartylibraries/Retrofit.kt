/*
 * Singleton record of an Apache 2 runtime dependency, using the default false isTestLibrary.
 */
package com.orange.omnis.thirdpartylibraries

object Retrofit : ThirdPartyLibrary(
    mainArtifactId = "com.squareup.retrofit2:retrofit",
    name = "Retrofit",
    copyright = "Copyright 2013 Square, Inc.",
    license = License.Apache2(),
    githubLink = "https://github.com/square/retrofit"
)
