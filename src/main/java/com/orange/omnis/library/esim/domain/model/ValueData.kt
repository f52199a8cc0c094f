/*
 * Named string setting record in which only the value can be reassigned in place.
 */
package com.orange.omnis.library.esim.domain.model

data class ValueData (
    val valueId : String,

    val valueConfigurable : Boolean,

    val valueType : String,

    var value : String,

    val name : String
)
