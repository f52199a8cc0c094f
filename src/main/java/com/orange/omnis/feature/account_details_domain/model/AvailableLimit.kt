/*
 * Holds one selectable credit limit option for an account, with mutable selection state.
 */
package com.orange.omnis.feature.account_details_domain.model

data class AvailableLimit (val accountId:String,val creditLimitId:String, val isActivated:Boolean, val value:String, val currentLimit:String?, var isSelected:Boolean=false, val position:Int)
