package com.orange.omnis.thirdpartylibraries

/**
 * Vintage engine shares the junit5 website; Eclipse license, test-only, no holder.
 */
object JUnitVintageEngine : ThirdPartyLibrary(
    "org.junit.vintage:junit-vintage-engine",
    "JUnit Vintage Engine",
    copyrightHolder = null,
    isTestDependency = true,
    license = License.Eclipse(),
    website = "https://github.com/junit-team/junit5"
)
