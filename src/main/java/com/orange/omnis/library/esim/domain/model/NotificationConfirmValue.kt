package com.orange.omnis.library.esim.domain.model

/*Data class defining the params of the Task to get the eSIM profile installation.*/
data class NotificationConfirmValue(val id: String, val configurable: Boolean, val minCardinality: Int?, val maxCardinality: Int?,
                                    val valueType: String, val value: List<ValueString> = emptyList())
