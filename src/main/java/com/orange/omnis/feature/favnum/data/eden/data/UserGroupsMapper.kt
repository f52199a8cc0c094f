/*
 * Converts a parsed user-groups response into domain UserGroup objects, copying each group's
 * fields and mapping its masterOf and memberOf lists through two private helpers. Both helpers
 * apply the same copy to each number. A null at any level passes through as null rather than
 * failing.
 */
package com.orange.omnis.feature.favnum.data.eden.data

import com.orange.omnis.feature.favnum.data.eden.entities.UserGroupNumbersDto
import com.orange.omnis.feature.favnum.data.eden.entities.UserGroupsDto
import com.orange.omnis.feature.favnum.domain.model.Number
import com.orange.omnis.feature.favnum.domain.model.Price
import com.orange.omnis.feature.favnum.domain.model.UserGroup
import com.orange.omnis.feature.favnum.domain.model.UserGroupNumbers

/**
 * This class is abstract but has no abstract members, so it is used through a type that extends
 * it.
 */
abstract class UserGroupsMapper {

    /**
     * A null input gives null, and an empty list gives an empty list. Each group's id is copied
     * and its numbers are mapped one to one, staying null when absent.
     */
    private fun mapMasterOf(
        masterOf: List<UserGroupNumbersDto>?
    ): List<UserGroupNumbers>? = masterOf.let {
        it?.map { userGroupNumbersDto ->
            UserGroupNumbers(
                id = userGroupNumbersDto.id,
                numbers = userGroupNumbersDto.numbers?.map { numberDto ->
                    Number(
                        msisdn = numberDto.msisdn,
                        isMaster = numberDto.isMaster,
                        state = numberDto.state
                    )
                }
            )
        }
    }

    /**
     * This applies the same per-number copy as mapMasterOf, with the same null handling, to the
     * memberOf list.
     */
    private fun mapMemberOf(
        memberOf: List<UserGroupNumbersDto>?
    ): List<UserGroupNumbers>? {
        return memberOf?.map { userGroupNumbersDto ->
            UserGroupNumbers(
                id = userGroupNumbersDto.id,
                numbers = userGroupNumbersDto.numbers?.map { numberDto ->
                    Number(
                        msisdn = numberDto.msisdn,
                        isMaster = numberDto.isMaster,
                        state = numberDto.state
                    )
                }
            )
        }
    }

    fun mapFromEdenUserGroups(userGroupsDto: UserGroupsDto): List<UserGroup>? {
        // Price is always constructed, so a group with no price gets Price(null) rather than a
        // null price.
        return userGroupsDto.userGroupsDtos?.map { userGroupDto ->
            UserGroup(
                label = userGroupDto.label,
                optionID = userGroupDto.optionID,
                nTotalAvailable = userGroupDto.nTotalAvailable,
                nTotalFree = userGroupDto.nTotalFree,
                price = Price(userGroupDto.price?.label),
                masterOf = mapMasterOf(userGroupDto.masterOf),
                memberOf = mapMemberOf(userGroupDto.memberOf)
            )
        }
    }
}
