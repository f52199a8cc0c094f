package com.orange.omnis.thirdpartylibraries

object Restring : ThirdPartyLibrary(
    mainArtifactId = "dev.b3nedikt.restring:restring",
    name = "Restring",
    copyright = "2018-present Restring Contributors.",
    license = License.Apache2(),
    githubLink = "https://github.com/B3nedikt/restring"
)
