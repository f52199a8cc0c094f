/*
 * Singleton record of an Apache 2 runtime dependency; isTestLibrary defaults to false here.
 */
package com.orange.omnis.thirdpartylibraries

object ViewPump : ThirdPartyLibrary(
    mainArtifactId = "dev.b3nedikt.viewpump:viewpump",
    name = "ViewPump",
    copyright = "Copyright 2017 InflationX & Contributors.",
    license = License.Apache2(),
    githubLink = "https://github.com/B3nedikt/ViewPump"
)
