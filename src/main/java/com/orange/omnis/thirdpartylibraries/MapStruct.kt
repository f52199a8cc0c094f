package com.orange.omnis.thirdpartylibraries

object MapStruct : ThirdPartyLibrary(
    "org.mapstruct:mapstruct",
    "Mapstruct",
    copyrightHolder = null,
    license = License.Apache2(),
    website = "https://github.com/mapstruct/mapstruct"
)
