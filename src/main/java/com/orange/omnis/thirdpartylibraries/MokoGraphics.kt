/*
 * Singleton record of a runtime dependency under Apache 2; isTestLibrary keeps its false default.
 */
package com.orange.omnis.thirdpartylibraries

object MokoGraphics : ThirdPartyLibrary(
    mainArtifactId = "dev.icerock.moko:graphics",
    name = "Moko Graphics",
    copyright = "Copyright 2019 IceRock MAG Inc",
    license = License.Apache2(),
    githubLink = "https://github.com/icerockdev/moko-graphics"
)
