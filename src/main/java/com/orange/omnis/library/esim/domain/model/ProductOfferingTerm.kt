/*
 * Immutable offering term that pairs an id and name with a Duration.
 */
package com.orange.omnis.library.esim.domain.model

data class ProductOfferingTerm(val id: String, val duration: Duration, val name: String)
