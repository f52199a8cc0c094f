/*
 * Groups a credit limit id with its selectable options and current value.
 */
package com.orange.omnis.feature.account_details_domain.model

class CreditLimitUi (val id:String, val creditLimits:List<AvailableLimit>, val currentValue:String?)
