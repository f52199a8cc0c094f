package com.orange.omnis.thirdpartylibraries

object AndroidConstraintLayout : ThirdPartyLibrary(
    "androidx.constraintlayout:constraintlayout",
    "Android Constraint Layout",
    copyrightHolder = null,
    license = License.Apache2(),
    website = "https://github.com/androidx/constraintlayout"
)
