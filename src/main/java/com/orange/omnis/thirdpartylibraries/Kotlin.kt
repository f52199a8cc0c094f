package com.orange.omnis.thirdpartylibraries

/**
 * Describes the Kotlin standard library under its JDK 8 artifact with an MIT license.
 */
object Kotlin : ThirdPartyLibrary(
    "org.jetbrains.kotlin:kotlin-stdlib-jdk8",
    "Kotlin Programming Language",
    "Copyright 2010-2016 JetBrains s.r.o.",
    License.MIT(),
    "https://github.com/JetBrains/kotlin"
)
