package com.orange.omnis.thirdpartylibraries

object FlexboxLayout : ThirdPartyLibrary(
    "com.google.android:flexbox",
    "Flexbox layout",
    copyrightHolder = "Copyright 2018 Google LLC",
    license = License.Apache2(),
    website = "https://github.com/google/flexbox-layout"
)
