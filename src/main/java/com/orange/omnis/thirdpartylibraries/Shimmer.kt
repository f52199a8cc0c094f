/*
 * Singleton record of a runtime dependency under the BSD license variant, with isTestLibrary left
 * at its false default.
 */
package com.orange.omnis.thirdpartylibraries

object Shimmer : ThirdPartyLibrary(
    mainArtifactId = "com.facebook.shimmer:shimmer",
    name = "Shimmer for Android",
    copyright = "Copyright (c) Facebook, Inc. and its affiliates. All rights reserved.",
    license = License.BSD(),
    githubLink = "https://github.com/facebook/shimmer-android"
)
