/*
 * Holds one named, typed value linked to a flow spec; value may be null.
 */
package com.orange.omnis.feature.temporary_suspension_domain.model

data class Value(
    val id: String,
    val flowSpecId: String,
    val valueType: String,
    val value: String?,
    val name: String
)
