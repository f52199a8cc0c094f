/*
 * Singleton record of an Apache 2 dependency with isTestLibrary left at its false default.
 */
package com.orange.omnis.thirdpartylibraries

object OkHttp : ThirdPartyLibrary(
    mainArtifactId = "com.squareup.okhttp3:okhttp",
    name = "OkHttp",
    copyright = "Copyright 2019 Square, Inc.",
    license = License.Apache2(),
    githubLink = "https://github.com/square/okhttp"
)
