package com.orange.omnis.thirdpartylibraries

/**
 * Kodein entry given positionally: holder, MIT license, then website.
 */
object Kodein : ThirdPartyLibrary(
    "org.kodein.di:kodein-di-framework-android-x",
    "Kodein",
    "Copyright (c) 2020 KODEIN SAS",
    License.MIT(),
    "https://github.com/Kodein-Framework/Kodein-DI"
)
