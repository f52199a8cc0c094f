package com.orange.omnis.thirdpartylibraries

/**
 * Jupiter engine shares the junit5 website; Eclipse license, test-only, no holder.
 */
object JUnitJupiterEngine : ThirdPartyLibrary(
    "org.junit.jupiter:junit-jupiter-engine",
    "JUnit Jupiter Engine",
    copyright = null,
    isTestLibrary = true,
    license = License.Eclipse(),
    githubLink = "https://github.com/junit-team/junit5"
)
