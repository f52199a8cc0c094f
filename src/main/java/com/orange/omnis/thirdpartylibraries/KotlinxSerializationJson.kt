package com.orange.omnis.thirdpartylibraries

object KotlinxSerializationJson : ThirdPartyLibrary(
    "org.jetbrains.kotlinx:kotlinx-serialization-json",
    "Kotlinx Serialization JSON",
    copyright = null,
    license = License.Apache2(),
    githubLink = "https://github.com/Kotlin/kotlinx.serialization"
)
