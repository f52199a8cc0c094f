package com.orange.omnis.thirdpartylibraries

object LibPhoneNumber : ThirdPartyLibrary(
    "com.googlecode.libphonenumber:libphonenumber",
    "libphonenumber",
    copyright = "Copyright 2014 Google, Inc.",
    license = License.Apache2(),
    githubLink = "https://github.com/google/libphonenumber"
)
