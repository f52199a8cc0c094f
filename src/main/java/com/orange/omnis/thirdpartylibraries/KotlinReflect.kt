package com.orange.omnis.thirdpartylibraries

object KotlinReflect : ThirdPartyLibrary(
    "org.jetbrains.kotlin:kotlin-reflect",
    "Kotlin Reflect",
    copyrightHolder = null,
    license = License.Apache2(),
    website = "https://github.com/JetBrains/kotlin"
)
