package com.orange.omnis.thirdpartylibraries

object KtorClientLogging : ThirdPartyLibrary(
    "io.ktor:ktor-client-logging",
    "Ktor Client Logging",
    copyrightHolder = null,
    license = License.Apache2(),
    website = "https://github.com/ktorio/ktor"
)
