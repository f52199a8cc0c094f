package com.orange.omnis.thirdpartylibraries

object AssertJ : ThirdPartyLibrary(
    "org.assertj:assertj-core",
    "AssertJ",
    copyrightHolder = null,
    isTestDependency = true,
    license = License.Apache2(),
    website = "https://github.com/assertj/assertj-core"
)
