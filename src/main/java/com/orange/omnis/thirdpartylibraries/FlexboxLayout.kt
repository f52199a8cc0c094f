package com.orange.omnis.thirdpartylibraries

object FlexboxLayout : ThirdPartyLibrary(
    "com.google.android:flexbox",
    "Flexbox layout",
    copyright = "Copyright 2018 Google LLC",
    license = License.Apache2(),
    githubLink = "https://github.com/google/flexbox-layout"
)
