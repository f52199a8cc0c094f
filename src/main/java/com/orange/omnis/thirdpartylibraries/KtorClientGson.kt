package com.orange.omnis.thirdpartylibraries

/**
 * Describes the Ktor client Gson converter under an Apache license.
 */
object KtorClientGson : ThirdPartyLibrary(
    "io.ktor:ktor-client-gson",
    "Ktor Client GSON",
    copyright = null,
    license = License.Apache2(),
    githubLink = "https://github.com/ktorio/ktor"
)
