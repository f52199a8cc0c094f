/*
 * Describes the Cucumber JUnit integration as an MIT-licensed test dependency, passing arguments
 * mostly by position.
 */
package com.orange.omnis.thirdpartylibraries

object CucumberJUnit : ThirdPartyLibrary(
    "io.cucumber:cucumber-junit",
    "Cucumber JUnit",
    "Copyright (c) The Cucumber Organisation", License.MIT(),
    "https://github.com/cucumber/cucumber-jvm/tree/main/junit",
    isTestLibrary = true
)
