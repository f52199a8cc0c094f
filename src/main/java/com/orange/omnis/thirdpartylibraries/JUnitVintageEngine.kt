package com.orange.omnis.thirdpartylibraries

/**
 * Vintage engine shares the junit5 website; Eclipse license, test-only, no holder.
 */
object JUnitVintageEngine : ThirdPartyLibrary(
    "org.junit.vintage:junit-vintage-engine",
    "JUnit Vintage Engine",
    copyright = null,
    isTestLibrary = true,
    license = License.Eclipse(),
    githubLink = "https://github.com/junit-team/junit5"
)
