package com.orange.omnis.thirdpartylibraries

/**
 * Describes the coroutine testing artifact as a test dependency under an Apache license, linking
 * to its subdirectory of the coroutines repository.
 */
object KotlinxCoroutinesTest : ThirdPartyLibrary(
    "org.jetbrains.kotlinx:kotlinx-coroutines-test",
    "Kotlinx Coroutines Test",
    "Copyright 2000-2020 JetBrains s.r.o. and Kotlin Programming Language contributors", License.Apache2(),
    "https://github.com/Kotlin/kotlinx.coroutines/tree/master/kotlinx-coroutines-test",
    isTestLibrary = true
)
