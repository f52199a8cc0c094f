/*
 * Lists the assertion library as a test-only dependency under an Apache license.
 */
package com.orange.omnis.thirdpartylibraries

object AssertJ : ThirdPartyLibrary(
    "org.assertj:assertj-core",
    "AssertJ",
    copyright = null,
    isTestLibrary = true,
    license = License.Apache2(),
    githubLink = "https://github.com/assertj/assertj-core"
)
