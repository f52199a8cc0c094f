package com.orange.omnis.thirdpartylibraries

/**
 * Describes the JVM artifact of Ktor client logging, sharing the same repository link.
 */
object KtorClientLoggingJvm : ThirdPartyLibrary(
    "io.ktor:ktor-client-logging-jvm",
    "Ktor Client Logging JVM",
    copyright = null,
    license = License.Apache2(),
    githubLink = "https://github.com/ktorio/ktor"
)
