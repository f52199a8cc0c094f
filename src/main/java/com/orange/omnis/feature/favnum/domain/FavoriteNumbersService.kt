package com.orange.omnis.feature.favnum.domain

interface FavoriteNumbersService {
    companion object {
        /**
         * Likely keys of the map returned by fetchGroups, splitting groups by the user's role; the
         * map type itself does not enforce them.
         */
        const val MASTER_KEY = "master"
        const val OWNER_KEY = "owner"
        const val MEMBER_KEY = "member"
    }

    /**
     * Result is delivered asynchronously through the callback, never as a return value.
     */
    fun fetchGroups(userId: String, callback: (Result<Map<String, List<Group>>>) -> Unit)
    fun addNumber(userId: String, number: String, group: Group, callback: (Result<Unit>) -> Unit)
    fun modifyNumber(userId: String, number: String, label: String, group: Group, callback: (Result<Unit>) -> Unit)
    fun removeNumber(userId: String, number: String, group: Group, callback: (Result<Unit>) -> Unit)
    fun leaveGroup(userId: String, group: Group, callback: (Result<Unit>) -> Unit)
    fun reset()
}
