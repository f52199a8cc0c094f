package com.orange.omnis.library.esim.data.dto

/** Party account value of a characteristic, read for its balances. */
data class ValuePartyAccount(val accountBalance: List<AccountBalance>? = null)
