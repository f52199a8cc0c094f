/*
 * Immutable string setting record; name defaults to null when it is not given.
 */
package com.orange.omnis.library.esim.domain.model

data class ValueString (
    val id : String,

    val configurable : Boolean,

    val valueType : String,

    val value : String,

    val name : String? = null
)
