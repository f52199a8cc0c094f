package com.orange.omnis.thirdpartylibraries

/**
 * Gives every argument by position, ending with a true flag, under the Eclipse license.
 */
object JUnit : ThirdPartyLibrary(
    "junit:junit",
    "JUnit",
    "Copyright © 2002-2020 JUnit. All Rights Reserved.",
    License.Eclipse(),
    "https://github.com/junit-team/junit4",
    true
)
