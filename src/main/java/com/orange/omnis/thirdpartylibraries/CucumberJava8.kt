/*
 * Describes the Cucumber Java 8 bindings, MIT-licensed and flagged for tests only.
 */
package com.orange.omnis.thirdpartylibraries

object CucumberJava8 : ThirdPartyLibrary(
    "io.cucumber:cucumber-java8",
    "Cucumber Java8",
    "Copyright (c) The Cucumber Organisation", License.MIT(),
    "https://github.com/cucumber/cucumber-jvm/tree/main/java8",
    isTestLibrary = true
)
