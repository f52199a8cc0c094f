package com.orange.omnis.thirdpartylibraries

object LibPhoneNumber : ThirdPartyLibrary(
    "com.googlecode.libphonenumber:libphonenumber",
    "libphonenumber",
    copyrightHolder = "Copyright 2014 Google, Inc.",
    license = License.Apache2(),
    website = "https://github.com/google/libphonenumber"
)
