/*
 * Singleton library record for an Apache 2 dependency, left non-test by the default isTestLibrary
 * value.
 */
package com.orange.omnis.thirdpartylibraries

object PhotoView : ThirdPartyLibrary(
    mainArtifactId = "com.github.chrisbanes:PhotoView",
    name = "PhotoView",
    copyright = "Copyright 2018 Chris Banes",
    license = License.Apache2(),
    githubLink = "https://github.com/chrisbanes/PhotoView"
)
