/*
 * Holds one account row's display data; null isSelected hides the radio.
 */
package com.orange.omnis.topup.contacts

data class AccountItem(var name: String?, var phoneNumber: String?, var icon: Int?, var isSelected: Boolean? = null)
