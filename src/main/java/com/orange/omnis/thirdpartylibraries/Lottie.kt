package com.orange.omnis.thirdpartylibraries

object Lottie : ThirdPartyLibrary(
    "com.airbnb.android:lottie",
    "Lottie for Android",
    copyrightHolder = "Copyright 2018 Airbnb, Inc.",
    license = License.Apache2(),
    website = "https://github.com/airbnb/lottie-android"
)
