package com.orange.omnis.thirdpartylibraries

/**
 * Platform launcher shares the junit5 website; Eclipse license, test-only, no holder.
 */
object JUnitPlatformLauncher : ThirdPartyLibrary(
    "org.junit.platform:junit-platform-launcher",
    "JUnit Platform Launcher",
    copyright = null,
    isTestLibrary = true,
    license = License.Eclipse(),
    githubLink = "https://github.com/junit-team/junit5"
)
