/*
 * Marks the Cucumber Android runner as a test dependency under the MIT license.
 */
package com.orange.omnis.thirdpartylibraries

object CucumberAndroid : ThirdPartyLibrary(
    "io.cucumber:cucumber-android",
    "Cucumber Android",
    "Copyright (c) The Cucumber Organisation", License.MIT(),
    "https://github.com/cucumber/cucumber-android",
    isTestLibrary = true
)
