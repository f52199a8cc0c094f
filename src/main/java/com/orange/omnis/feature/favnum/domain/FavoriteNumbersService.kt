/*
 * Defines the same operations as the repository as a service contract, with fetchGroups in place
 * of getUserGroups. Every call reports its outcome through a Result callback.
 */
package com.orange.omnis.feature.favnum.domain

interface FavoriteNumbersService {
    /**
     * These string constants live in the interface's companion, so they are usable without an
     * instance.
     */
    companion object {
        const val MASTER_KEY = "master"
        const val OWNER_KEY = "owner"
        const val MEMBER_KEY = "member"
    }

    fun fetchGroups(planId: String, callback: (Result<Map<String, List<Group>>>) -> Unit)
    fun addNumber(planId: String, msisdn: String, group: Group, callback: (Result<Unit>) -> Unit)
    fun modifyNumber(planId: String, msisdnToAdd: String, msisdnToRemove: String, group: Group, callback: (Result<Unit>) -> Unit)
    fun removeNumber(planId: String, msisdn: String, group: Group, callback: (Result<Unit>) -> Unit)
    fun leaveGroup(planId: String, group: Group, callback: (Result<Unit>) -> Unit)
    fun reset()
}
