/*
 * Pairs a nullable title with a state, which defaults to "completed" when omitted.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

data class Title(val title: String?, val state: String = "completed", val screenTitle: String = "")
