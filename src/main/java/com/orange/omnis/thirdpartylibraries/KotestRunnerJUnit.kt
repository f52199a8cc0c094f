package com.orange.omnis.thirdpartylibraries

/**
 * Kotest runner shares the assertions entry's holder and website; test-only.
 */
object KotestRunnerJUnit : ThirdPartyLibrary(
    "io.kotest:kotest-runner-junit5",
    "Kotest Runner JUnit",
    "Copyright [2016] [devuser]", License.Apache2(),
    "https://github.com/kotest/kotest",
    isTestLibrary = true
)
