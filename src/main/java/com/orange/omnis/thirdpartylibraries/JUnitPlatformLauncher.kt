package com.orange.omnis.thirdpartylibraries

/**
 * Platform launcher shares the junit5 website; Eclipse license, test-only, no holder.
 */
object JUnitPlatformLauncher : ThirdPartyLibrary(
    "org.junit.platform:junit-platform-launcher",
    "JUnit Platform Launcher",
    copyrightHolder = null,
    isTestDependency = true,
    license = License.Eclipse(),
    website = "https://github.com/junit-team/junit5"
)
