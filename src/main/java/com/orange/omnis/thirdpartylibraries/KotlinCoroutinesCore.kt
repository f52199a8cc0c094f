package com.orange.omnis.thirdpartylibraries

/**
 * Core coroutines entry; same holder and website as the Android coroutines entry.
 */
object KotlinCoroutinesCore : ThirdPartyLibrary(
    "org.jetbrains.kotlinx:kotlinx-coroutines-core",
    "Kotlin Coroutines Core",
    "Copyright 2000-2020 JetBrains s.r.o. and Kotlin Programming Language contributors",
    License.Apache2(),
    "https://github.com/Kotlin/kotlinx.coroutines"
)
