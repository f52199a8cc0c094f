package com.orange.omnis.thirdpartylibraries

/**
 * Kotest assertions entry, Apache 2.0, flagged as a test dependency.
 */
object KotestAssertionsCore : ThirdPartyLibrary(
    "io.kotest:kotest-assertions-core",
    "Kotest Assertions Core",
    "Copyright [2016] [devuser]", License.Apache2(),
    "https://github.com/kotest/kotest",
    isTestLibrary = true
)
