/*
 * Holds a credit limit's id, its optional allowed values and current value.
 */
package com.orange.omnis.feature.account_details_domain.model

data class CreditLimit(val id: String, val availableValue: List<String>? = null,val currentValue:String?)
