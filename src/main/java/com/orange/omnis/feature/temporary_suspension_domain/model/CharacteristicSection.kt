/*
 * Pairs a section title with its value; neither can be null.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

data class CharacteristicSection(
    val sectionTitle: String,
    val value: String
)
