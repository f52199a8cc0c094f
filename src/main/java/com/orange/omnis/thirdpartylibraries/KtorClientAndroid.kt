package com.orange.omnis.thirdpartylibraries

/**
 * Ktor Android client entry; all Ktor entries share the same website.
 */
object KtorClientAndroid : ThirdPartyLibrary(
    "io.ktor:ktor-client-android",
    "Ktor Client Android",
    copyright = null,
    license = License.Apache2(),
    githubLink = "https://github.com/ktorio/ktor"
)
