package com.orange.omnis.thirdpartylibraries

object Lottie : ThirdPartyLibrary(
    "com.airbnb.android:lottie",
    "Lottie for Android",
    copyright = "Copyright 2018 Airbnb, Inc.",
    license = License.Apache2(),
    githubLink = "https://github.com/airbnb/lottie-android"
)
