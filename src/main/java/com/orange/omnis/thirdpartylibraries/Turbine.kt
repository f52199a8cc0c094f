/*
 * Singleton record of a test-only Apache 2 dependency, flagged by passing isTestLibrary = true
 * explicitly.
 */
package com.orange.omnis.thirdpartylibraries

object Turbine : ThirdPartyLibrary(
    mainArtifactId = "app.cash.turbine:turbine",
    name = "Turbine",
    copyright = "Copyright 2018 Square, Inc",
    license = License.Apache2(),
    githubLink = "https://github.com/cashapp/turbine",
    isTestLibrary = true
)
