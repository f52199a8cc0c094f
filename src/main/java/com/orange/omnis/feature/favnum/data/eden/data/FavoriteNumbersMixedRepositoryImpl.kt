/*
 * Serves favorite number requests from local state rather than the API, except when loading
 * groups. Each override posts its work to the main looper, runs it after MOCK_DELAY and reports
 * through onComplete on the main thread. getUserGroups goes to the superclass only when the plan
 * id changes and otherwise returns the inherited userGroups. The add, modify and remove calls edit
 * the given master group's slot list in place, and leaveGroup edits the cached member list, so
 * anyone holding those objects sees the change.
 */
package com.orange.omnis.feature.favnum.data.eden.data

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.favnum.data.eden.api.FavoriteNumbersApi
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.library.contact.domain.ContactService

open class FavoriteNumbersMixedRepositoryImpl(
        context: Context,
        favoriteNumbersApi: FavoriteNumbersApi,
        userService: UserService,
        contactService: ContactService
) : FavoriteNumbersRepositoryImpl(context, favoriteNumbersApi, userService, contactService) {

    /**
     * Plan id of the last getUserGroups call that went to the superclass; each call compares
     * against it to decide whether to return the cached groups.
     */
    private var userPlanId = ""

    override fun addNumber(
            planId: String,
            msisdnToAdd: String,
            masterGroup: Group,
            onComplete: (Result<Unit>) -> Unit
    ) {
        Handler(Looper.getMainLooper()).postDelayed(
                {
                    val slots = masterGroup.slots as MutableList<Slot>
                    // Fails with UserNotEligible if the number is already in a slot or no
                    // EmptySlot is left; for example, slots [A, empty] reject A but accept B at
                    // index 1.
                    val newSlotIndex = slots.indexOfFirst { it is Slot.EmptySlot }
                    val sameMsisdn = slots.any { (it as? Slot.NumberSlot)?.label == msisdnToAdd }
                    if (sameMsisdn || newSlotIndex == -1) {
                        onComplete(Result.failure(OmnisError.UserNotEligible()))
                        return@postDelayed
                    }

                    // The first empty slot becomes a valid NumberSlot that keeps that slot's price
                    // and holds the contact looked up for the number.
                    slots[newSlotIndex] =
                            Slot.NumberSlot(
                                    contactService.getContact(msisdnToAdd),
                                    msisdnToAdd,
                                    slots[newSlotIndex].slotPrice(),
                                    Slot.NumberSlot.State.VALID
                            )
                    onComplete(Result.success(Unit))
                },
                MOCK_DELAY
        )
    }

    override fun getUserGroups(planId: String, onComplete: (Result<Map<String, List<Group>>>) -> Unit) {
        /**
         * If the user's plan id hasn't changed, the user groups are considered unchanged too
         * and the cached ones are returned.
         */
        Handler(Looper.getMainLooper()).postDelayed(
                {
                    // userPlanId is recorded after super.getUserGroups returns, so a later call
                    // with the same planId takes the cached branch.
                    if (planId != userPlanId) {
                        super.getUserGroups(planId, onComplete)
                        userPlanId = planId
                    } else {
                        onComplete(Result.success(userGroups))
                    }
                },
                MOCK_DELAY
        )
    }

    override fun leaveGroup(
            planId: String,
            memberGroup: Group,
            onComplete: (Result<Unit>) -> Unit
    ) {
        Handler(Looper.getMainLooper()).postDelayed(
                {
                    // Removes the first member group with a matching id from the cached member
                    // list; an unknown id fails with UserNotEligible and leaves the list
                    // unchanged.
                    val groups = userGroups["member"] as MutableList<Group>
                    val position = groups.indexOfFirst { it.id == memberGroup.id }

                    if (position == -1) {
                        onComplete(Result.failure(OmnisError.UserNotEligible()))
                        return@postDelayed
                    }

                    groups.removeAt(position)
                    onComplete(Result.success(Unit))
                },
                MOCK_DELAY
        )
    }

    override fun modifyNumber(
            planId: String,
            msisdnToAdd: String,
            msisdnToRemove: String,
            masterGroup: Group,
            onComplete: (Result<Unit>) -> Unit
    ) {
        Handler(Looper.getMainLooper()).postDelayed(
                {
                    val slots = masterGroup.slots as MutableList<Slot>
                    // The slot holding msisdnToRemove is replaced in place and keeps its price;
                    // the call fails if that number is absent or msisdnToAdd already sits in any
                    // slot.
                    val modifiedSlotIndex = slots.indexOfFirst {
                        (it as? Slot.NumberSlot)?.label == msisdnToRemove
                    }
                    val sameMsisdn = slots.any { (it as? Slot.NumberSlot)?.label == msisdnToAdd }

                    if (sameMsisdn || modifiedSlotIndex == -1) {
                        onComplete(Result.failure(OmnisError.UserNotEligible()))
                        return@postDelayed
                    }

                    slots[modifiedSlotIndex] =
                            Slot.NumberSlot(
                                    contactService.getContact(msisdnToAdd),
                                    msisdnToAdd,
                                    slots[modifiedSlotIndex].slotPrice(),
                                    Slot.NumberSlot.State.VALID
                            )
                    onComplete(Result.success(Unit))
                },
                MOCK_DELAY
        )
    }

    override fun removeNumber(
            planId: String,
            msisdnToRemove: String,
            masterGroup: Group,
            onComplete: (Result<Unit>) -> Unit
    ) {
        Handler(Looper.getMainLooper()).postDelayed(
                {
                    val slots = masterGroup.slots as MutableList<Slot>
                    val removedSlotIndex = slots.indexOfFirst {
                        (it as? Slot.NumberSlot)?.label == msisdnToRemove
                    }
                    if (removedSlotIndex == -1) {
                        onComplete(Result.failure(OmnisError.UserNotEligible()))
                        return@postDelayed
                    }

                    // Both values are read before the removal: slotCredit from the last slot, and
                    // paidNum as the count of slots whose price is null.
                    val slotCredit = slots.last().slotPrice()
                    val paidNum = slots.count { it.slotPrice() == null }
                    slots.removeAt(removedSlotIndex)
                    slots.add(Slot.EmptySlot("", slotCredit, null))

                    // The shift can move a priced slot into the last null-priced position, so that
                    // slot's price is cleared. Example: [A null, B null, C 5, empty 5], removing
                    // B, gives paidNum 2, then [A, C 5, empty 5, empty 5], and index 1 becomes C
                    // with a null price.
                    when (val modifiedSlot = slots[paidNum - 1]) {
                        is Slot.NumberSlot -> {
                            slots[paidNum - 1] =
                                    Slot.NumberSlot(
                                            modifiedSlot.contact,
                                            modifiedSlot.label,
                                            null,
                                            modifiedSlot.state
                                    )
                        }
                        is Slot.EmptySlot -> {
                            slots[paidNum - 1] = Slot.EmptySlot("", null, null)
                        }
                    }

                    onComplete(Result.success(Unit))
                },
                MOCK_DELAY
        )
    }

    /**
     * Sets userPlanId back to its initial value, so the next getUserGroups call reaches the
     * superclass for any other plan id.
     */
    override fun reset(){
        userPlanId = ""
    }
}
