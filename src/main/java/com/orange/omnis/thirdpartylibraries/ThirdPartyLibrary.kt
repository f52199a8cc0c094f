package com.orange.omnis.thirdpartylibraries

/**
 * Third party library documentation usage
 *
 * @param mainArtifactId artifact id used in gradle
 * @param copyright right holder, not mandatory
 * @param githubLink open source info
 * @param isTestLibrary the library is used only for tests
 */
open class ThirdPartyLibrary(
    val mainArtifactId: String,
    val name: String,
    val copyright: String?,
    val license: License,
    val githubLink: String,
    val isTestLibrary: Boolean = false
)
