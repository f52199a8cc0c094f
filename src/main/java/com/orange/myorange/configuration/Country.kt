/*
 * Pairs a country name with the backend it uses; OmdCountry fixes the name to "OMD", and each
 * backend carries a description string.
 */
package com.orange.myorange.configuration

/**
 * [backend] returns an [Backend] enum values
 */
abstract class Country(val name: String, val backend: Backend) {
    enum class Backend(val description: String) {
        PRODUCTION("Production"),
        INTEGRATION("Integration")
    }

    class OmdCountry(backend: Backend) : Country("OMD", backend)
}
