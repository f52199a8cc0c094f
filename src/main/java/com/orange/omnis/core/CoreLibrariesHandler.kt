/*
 * Reports the fixed set of third-party libraries that the core code declares, grouped as Kotlin
 * runtime pieces, app libraries, then test frameworks. The constructor is internal, so code
 * outside the module gets an instance only through the singleton binding in coreModule.
 */
package com.orange.omnis.core

import com.orange.omnis.thirdpartylibraries.AssertJ
import com.orange.omnis.thirdpartylibraries.Glide
import com.orange.omnis.thirdpartylibraries.JUnit
import com.orange.omnis.thirdpartylibraries.Kodein
import com.orange.omnis.thirdpartylibraries.Kotlin
import com.orange.omnis.thirdpartylibraries.KotlinCoroutinesAndroid
import com.orange.omnis.thirdpartylibraries.KotlinCoroutinesCore
import com.orange.omnis.thirdpartylibraries.KotlinReflect
import com.orange.omnis.thirdpartylibraries.Mockito
import com.orange.omnis.thirdpartylibraries.MockitoKotlin
import com.orange.omnis.thirdpartylibraries.Robolectric
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary
import com.orange.omnis.thirdpartylibraries.Timber

class CoreLibrariesHandler internal constructor() : ThirdPartyLibrariesHandler {

    /**
     * This is a getter, not a stored field, so each read builds a new list in the order written.
     */
    override val thirdPartyLibraries: List<ThirdPartyLibrary> get() = listOf(
        Kotlin,
        KotlinReflect,
        KotlinCoroutinesAndroid,
        KotlinCoroutinesCore,

        Kodein,
        Timber,
        Glide,

        AssertJ,
        JUnit,
        Mockito,
        MockitoKotlin,
        Robolectric)
}
