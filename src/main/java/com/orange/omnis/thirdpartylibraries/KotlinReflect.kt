package com.orange.omnis.thirdpartylibraries

object KotlinReflect : ThirdPartyLibrary(
    "org.jetbrains.kotlin:kotlin-reflect",
    "Kotlin Reflect",
    copyright = null,
    license = License.Apache2(),
    githubLink = "https://github.com/JetBrains/kotlin"
)
