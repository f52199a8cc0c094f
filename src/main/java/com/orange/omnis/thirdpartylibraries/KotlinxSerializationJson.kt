package com.orange.omnis.thirdpartylibraries

object KotlinxSerializationJson : ThirdPartyLibrary(
    "org.jetbrains.kotlinx:kotlinx-serialization-json",
    "Kotlinx Serialization JSON",
    copyrightHolder = null,
    license = License.Apache2(),
    website = "https://github.com/Kotlin/kotlinx.serialization"
)
