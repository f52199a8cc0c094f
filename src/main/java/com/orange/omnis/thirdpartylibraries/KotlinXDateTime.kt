package com.orange.omnis.thirdpartylibraries

object KotlinXDateTime : ThirdPartyLibrary(
    "org.jetbrains.kotlinx:kotlinx-datetime",
    "Kotlinx DateTime",
    copyrightHolder = null,
    license = License.Apache2(),
    website = "https://github.com/Kotlin/kotlinx-datetime"
)
