package com.orange.omnis.library.esim.ui

import com.orange.omnis.thirdpartylibraries.License
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

/**
 * Licence entry shown for Markwon, licensed under Apache 2.0.
 */
object Markwon : ThirdPartyLibrary(
        mainArtifactId = "io.noties.markwon:core",
        name = "Markwon",
        copyright = "Copyright 2019 Jane Doe",
        license = License.Apache2(),
        githubLink = "https://markwon.example",
)
