package com.orange.omnis.feature.favnum.domain

/**
 * All operations report through a callback with a Result instead of returning or throwing; reset
 * takes no callback and reports nothing.
 */
interface FavoriteNumbersRepository {
    fun getUserGroups(userId: String, callback: (Result<Map<String, List<Group>>>) -> Unit)
    fun addNumber(userId: String, number: String, group: Group, callback: (Result<Unit>) -> Unit)
    fun modifyNumber(userId: String, number: String, label: String, group: Group, callback: (Result<Unit>) -> Unit)
    fun removeNumber(userId: String, number: String, group: Group, callback: (Result<Unit>) -> Unit)
    fun leaveGroup(userId: String, group: Group, callback: (Result<Unit>) -> Unit)
    fun reset()
}
