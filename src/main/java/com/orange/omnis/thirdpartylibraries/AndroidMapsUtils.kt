package com.orange.omnis.thirdpartylibraries

object AndroidMapsUtils : ThirdPartyLibrary(
    "com.google.maps.android:android-maps-utils",
    "Android Maps Utils",
    copyright = null,
    license = License.Apache2(),
    githubLink = "https://github.com/googlemaps/android-maps-utils"
)
