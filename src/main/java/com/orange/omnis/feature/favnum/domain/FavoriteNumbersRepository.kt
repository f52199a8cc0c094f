/*
 * Declares callback-style operations that read a plan's favorite-number groups and change a
 * group's numbers or membership. Each one reports its outcome through a Result.
 */
package com.orange.omnis.feature.favnum.domain

interface FavoriteNumbersRepository {
    fun getUserGroups(planId: String, callback: (Result<Map<String, List<Group>>>) -> Unit)
    fun addNumber(planId: String, msisdn: String, group: Group, callback: (Result<Unit>) -> Unit)
    /**
     * Replacing one number with another passes both numbers in a single call.
     */
    fun modifyNumber(planId: String, msisdnToAdd: String, msisdnToRemove: String, group: Group, callback: (Result<Unit>) -> Unit)
    fun removeNumber(planId: String, msisdn: String, group: Group, callback: (Result<Unit>) -> Unit)
    fun leaveGroup(planId: String, group: Group, callback: (Result<Unit>) -> Unit)
    fun reset()
}
