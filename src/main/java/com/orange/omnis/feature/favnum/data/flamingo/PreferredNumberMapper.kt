/*
 * Converts the preferred-numbers option DTOs returned by the API into domain UserGroup objects,
 * one per DTO and in input order. For each DTO, private helpers work out the available and free
 * counts and a display price. They also build the owner or member number list, choosing between
 * the two by the identifierRole string. Number states become State enum ordinals, so the order of
 * the State entries defines the integers stored in the domain model.
 */
package com.orange.omnis.feature.favnum.data.flamingo

import com.orange.omnis.feature.favnum.data.flamingo.api.PreferredNumbersOptionsDto
import com.orange.omnis.feature.favnum.domain.model.Number
import com.orange.omnis.feature.favnum.domain.model.Price
import com.orange.omnis.feature.favnum.domain.model.UserGroup
import com.orange.omnis.feature.favnum.domain.model.UserGroupNumbers

abstract class PreferredNumberMapper {

    fun mapFromFlamingoUserGroups(
        preferredNumbersOptionsListDto: List<PreferredNumbersOptionsDto>
    ): List<UserGroup> {
        return preferredNumbersOptionsListDto.map {
            UserGroup(
                it.productOfferingName,
                it.id,
                calculateTotalAvailable(it.maxQuantityOfAvailableMembers),
                calculateTotalFree(it),
                mapPrice(it),
                mapOwner(it),
                mapMember(it),
                it.masterIdentifier?.value
            )
        }
    }

    /**
     * A missing maximum is treated as zero available members.
     */
    private fun calculateTotalAvailable(nbr: Int?) = nbr ?: 0

    /**
     * Returns the quantity of the first price level whose per-number price is exactly zero. For
     * example, levels [0.0 x3, 1.5 x5] give 3, while no such level, or null levels, give 0.
     */
    private fun calculateTotalFree(preferredNumbersOptionsDto: PreferredNumbersOptionsDto): Int {
        preferredNumbersOptionsDto.priceRangeLevels?.forEach {
            if (it.priceAmountPerNumber == 0f) return it.quantityOfNumbers
        }
        return 0
    }


    /**
     * Formats each level as "amount currency" but keeps only the second one, so [0.0 EUR, 1.5 EUR]
     * gives "1.5 EUR". Fewer than two levels, or null levels, give null.
     */
    private fun mapPrice(preferredNumbersOptionsDto: PreferredNumbersOptionsDto): Price? {
        return preferredNumbersOptionsDto.priceRangeLevels?.map {
            Price("${it.priceAmountPerNumber} ${it.currency}")
        }?.getOrNull(1)
    }


    /**
     * State mapping is done with the use of the enum {@link State}
     */
    private fun getState(state: String): Int =
        when {
            // Matching is case-sensitive and any unrecognised string falls back to ordinal 0. The
            // possible results are ACTIVATE 0, INACTIVATION 1 and INDEACTIVATION 2.
            state == State.ACTIVATE.value -> State.ACTIVATE.ordinal
            state == State.INACTIVATION.value -> State.INACTIVATION.ordinal
            state == State.INDEACTIVATION.value -> State.INDEACTIVATION.ordinal
            else -> State.ACTIVATE.ordinal
        }


    /**
     * Only a role of exactly "owner" produces a single entry keyed by the DTO id, with every
     * number given the false flag. A null number list stays null.
     */
    private fun mapOwner(preferredNumbersOptionsDto: PreferredNumbersOptionsDto): List<UserGroupNumbers>? {
        if (preferredNumbersOptionsDto.identifierRole == "owner") {
            return listOf(
                UserGroupNumbers(
                    preferredNumbersOptionsDto.id,
                    // MapTo Number form PreferredNumbersDto
                    preferredNumbersOptionsDto.preferredNumbers?.map { number ->
                        Number(
                            number.identifier.value,
                            false,
                            getState(number.state)
                        )
                    }
                )
            )
        } else
            return null

    }

    /**
     * Mirrors mapOwner for the "member" role, so for any one DTO at most one of the two lists is
     * non-null, and both are null for any other role.
     */
    private fun mapMember(preferredNumbersOptionsDto: PreferredNumbersOptionsDto): List<UserGroupNumbers>? {
        // Check if the identifier role is member
        if (preferredNumbersOptionsDto.identifierRole == "member") {
            return listOf(
                UserGroupNumbers(
                    preferredNumbersOptionsDto.id,
                    // MapTo Number form PreferredNumbersDto
                    preferredNumbersOptionsDto.preferredNumbers?.map { number ->
                        Number(
                            number.identifier.value,
                            false,
                            getState(number.state)
                        )
                    }
                )
            )
        }
        return null
    }

    /**
     * The ordinals, not these strings, reach the domain model, so reordering the entries changes
     * the stored state values.
     */
    enum class State(val value: String) {
        ACTIVATE("active"), INACTIVATION("inActivation"), INDEACTIVATION("inDeactivation")
    }
}
