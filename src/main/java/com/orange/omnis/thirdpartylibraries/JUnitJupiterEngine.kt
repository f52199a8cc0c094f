package com.orange.omnis.thirdpartylibraries

/**
 * Jupiter engine shares the junit5 website; Eclipse license, test-only, no holder.
 */
object JUnitJupiterEngine : ThirdPartyLibrary(
    "org.junit.jupiter:junit-jupiter-engine",
    "JUnit Jupiter Engine",
    copyrightHolder = null,
    isTestDependency = true,
    license = License.Eclipse(),
    website = "https://github.com/junit-team/junit5"
)
