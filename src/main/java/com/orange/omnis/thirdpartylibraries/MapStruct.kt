package com.orange.omnis.thirdpartylibraries

object MapStruct : ThirdPartyLibrary(
    "org.mapstruct:mapstruct",
    "Mapstruct",
    copyright = null,
    license = License.Apache2(),
    githubLink = "https://github.com/mapstruct/mapstruct"
)
