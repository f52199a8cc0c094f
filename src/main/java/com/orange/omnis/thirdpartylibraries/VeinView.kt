/*
 * Singleton library record for an Apache 2 dependency that is not marked test-only.
 */
package com.orange.omnis.thirdpartylibraries

object VeinView : ThirdPartyLibrary(
    mainArtifactId = "com.izikode.izilib:veinview",
    name = "VeinView",
    copyright = "Copyright 2018 Fanis Veizis",
    license = License.Apache2(),
    githubLink = "https://github.com/iFanie/VeinView"
)
