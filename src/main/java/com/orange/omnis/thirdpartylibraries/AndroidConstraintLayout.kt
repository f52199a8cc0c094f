package com.orange.omnis.thirdpartylibraries

object AndroidConstraintLayout : ThirdPartyLibrary(
    "androidx.constraintlayout:constraintlayout",
    "Android Constraint Layout",
    copyright = null,
    license = License.Apache2(),
    githubLink = "https://github.com/androidx/constraintlayout"
)
