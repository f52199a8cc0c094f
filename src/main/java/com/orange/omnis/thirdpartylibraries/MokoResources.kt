/*
 * Singleton record of an Apache 2 dependency; omitting isTestLibrary leaves it false, so it is not
 * test-only.
 */
package com.orange.omnis.thirdpartylibraries

object MokoResources : ThirdPartyLibrary(
    mainArtifactId = "dev.icerock.moko:resources",
    name = "Moko Resources",
    copyright = "Copyright 2019 IceRock MAG Inc",
    license = License.Apache2(),
    githubLink = "https://github.com/icerockdev/moko-resources"
)
