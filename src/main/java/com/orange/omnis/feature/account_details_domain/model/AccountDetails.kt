package com.orange.omnis.feature.account_details_domain.model

/**
 * Data class holding account details information data
 */
data class AccountDetails(val id:String, val creditLimit: CreditLimit)
