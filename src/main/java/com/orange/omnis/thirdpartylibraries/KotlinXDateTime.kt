package com.orange.omnis.thirdpartylibraries

object KotlinXDateTime : ThirdPartyLibrary(
    "org.jetbrains.kotlinx:kotlinx-datetime",
    "Kotlinx DateTime",
    copyright = null,
    license = License.Apache2(),
    githubLink = "https://github.com/Kotlin/kotlinx-datetime"
)
