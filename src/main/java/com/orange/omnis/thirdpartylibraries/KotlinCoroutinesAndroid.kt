package com.orange.omnis.thirdpartylibraries

/**
 * Android coroutines entry; same holder and website as the core coroutines entry.
 */
object KotlinCoroutinesAndroid : ThirdPartyLibrary(
    "org.jetbrains.kotlinx:kotlinx-coroutines-android",
    "Kotlin Coroutines Android",
    "Copyright 2000-2020 JetBrains s.r.o. and Kotlin Programming Language contributors",
    License.Apache2(),
    "https://github.com/Kotlin/kotlinx.coroutines"
)
