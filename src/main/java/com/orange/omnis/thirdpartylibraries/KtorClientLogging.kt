package com.orange.omnis.thirdpartylibraries

object KtorClientLogging : ThirdPartyLibrary(
    "io.ktor:ktor-client-logging",
    "Ktor Client Logging",
    copyright = null,
    license = License.Apache2(),
    githubLink = "https://github.com/ktorio/ktor"
)
