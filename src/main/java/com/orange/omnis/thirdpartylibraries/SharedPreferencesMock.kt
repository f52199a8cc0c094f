/*
 * Singleton record of an MIT dependency marked isTestLibrary = true, meaning it is documented as
 * used only by tests.
 */
package com.orange.omnis.thirdpartylibraries

object SharedPreferencesMock : ThirdPartyLibrary(
    mainArtifactId = "com.github.IvanShafran:shared-preferences-mock",
    name = "Shared Preferences Mock",
    copyright = "Copyright (c) 2019 Ivan Shafran",
    license = License.MIT(),
    githubLink = "https://github.com/IvanShafran/shared-preferences-mock",
    isTestLibrary = true
)
