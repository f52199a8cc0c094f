package com.orange.omnis.thirdpartylibraries

object KtorClientGson : ThirdPartyLibrary(
    "io.ktor:ktor-client-gson",
    "Ktor Client GSON",
    copyrightHolder = null,
    license = License.Apache2(),
    website = "https://github.com/ktorio/ktor"
)
