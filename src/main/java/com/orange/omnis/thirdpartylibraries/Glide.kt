package com.orange.omnis.thirdpartylibraries

object Glide : ThirdPartyLibrary(
    "com.github.bumptech.glide:glide",
    "Glide",
    copyright = "Copyright 2014 Google, Inc. All rights reserved.",
    license = License.Apache2(),
    githubLink = "https://github.com/bumptech/glide"
)
