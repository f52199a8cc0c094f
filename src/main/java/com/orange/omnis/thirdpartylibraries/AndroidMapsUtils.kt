package com.orange.omnis.thirdpartylibraries

object AndroidMapsUtils : ThirdPartyLibrary(
    "com.google.maps.android:android-maps-utils",
    "Android Maps Utils",
    copyrightHolder = null,
    license = License.Apache2(),
    website = "https://github.com/googlemaps/android-maps-utils"
)
