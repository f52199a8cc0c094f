/*
 * Singleton record of an MIT-licensed runtime dependency; isTestLibrary is omitted and so defaults
 * to false.
 */
package com.orange.omnis.thirdpartylibraries

object SectionedRecyclerView : ThirdPartyLibrary(
    mainArtifactId = "com.github.crux-lab:sectioned-recycler-view",
    name = "Sectioned RecyclerView",
    copyright = "Copyright (c) 2017 Cruxlab, Inc.",
    license = License.MIT(),
    githubLink = "https://github.com/crux-lab/sectioned-recycler-view"
)
