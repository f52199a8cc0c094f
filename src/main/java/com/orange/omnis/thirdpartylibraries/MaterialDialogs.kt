package com.orange.omnis.thirdpartylibraries

object MaterialDialogs : ThirdPartyLibrary(
    "com.jroe.material-dialogs:core",
    "Material Dialogs",
    copyright = "Copyright 2018 John Roe",
    license = License.Apache2(),
    githubLink = "https://code.example/jroe/material-dialogs"
)
