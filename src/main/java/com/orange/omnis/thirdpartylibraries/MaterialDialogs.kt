package com.orange.omnis.thirdpartylibraries

object MaterialDialogs : ThirdPartyLibrary(
    "com.jroe.material-dialogs:core",
    "Material Dialogs",
    copyrightHolder = "Copyright 2018 John Roe",
    license = License.Apache2(),
    website = "https://code.example/jroe/material-dialogs"
)
