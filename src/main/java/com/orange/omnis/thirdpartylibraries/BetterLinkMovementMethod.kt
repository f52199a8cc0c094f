package com.orange.omnis.thirdpartylibraries

object BetterLinkMovementMethod : ThirdPartyLibrary(
    "me.jdoe:better-link-movement-method",
    "BetterLinkMovementMethod",
    copyright = "Copyright 2018 Jane Doe",
    license = License.Apache2(),
    githubLink = "https://code.example/jdoe/Better-Link-Movement-Method"
)
