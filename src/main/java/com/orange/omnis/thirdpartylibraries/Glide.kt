package com.orange.omnis.thirdpartylibraries

object Glide : ThirdPartyLibrary(
    "com.github.bumptech.glide:glide",
    "Glide",
    copyrightHolder = "Copyright 2014 Google, Inc. All rights reserved.",
    license = License.Apache2(),
    website = "https://github.com/bumptech/glide"
)
