/*
 * Serves fixed favorite-number groups instead of calling the backend: one group the user masters,
 * with filled, pending and empty slots, and two groups the user belongs to. The slot lists and
 * groups are built once as properties during construction, and each contact is looked up through
 * contactService at that moment. getUserGroups waits MOCK_DELAY milliseconds on the main looper.
 * It then stores these same list instances under the "master" and "member" keys of the inherited
 * userGroups map and hands that map to the callback.
 */
package com.orange.omnis.feature.favnum.data.eden.data

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.favnum.data.eden.api.FavoriteNumbersApi
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.library.contact.domain.ContactService

/**
 * Mock data of FavoriteNumbers data source implementation
 */
internal class FavoriteNumbersMockRepositoryImpl(context: Context,
                                               favoriteNumbersApi: FavoriteNumbersApi,
                                               userService: UserService,
                                               contactService: ContactService)
    : FavoriteNumbersMixedRepositoryImpl(context, favoriteNumbersApi, userService, contactService) {

    /**
     * Nine slots for the mastered group. Five are filled numbers: three VALID, one ACTIVATING and
     * one DEACTIVATING. Then come four empty slots: the first has no price and the other three
     * carry "3€", so both a free and a priced empty slot can be shown.
     */
    private val master1Numbers = mutableListOf<Slot>(
            Slot.NumberSlot(
                    contact = contactService.getContact(contactNumber = "111000002"),
                    label = "111000002",
                    price = null,
                    state = Slot.NumberSlot.State.VALID
            ),
            Slot.NumberSlot(
                    contact = contactService.getContact(contactNumber = "111000003"),
                    label = "111000003",
                    price = null,
                    state = Slot.NumberSlot.State.VALID
            ),
            Slot.NumberSlot(
                    contact = contactService.getContact(contactNumber = "111000004"),
                    label = "111000004",
                    price = null,
                    state = Slot.NumberSlot.State.VALID
            ),
            Slot.NumberSlot(
                    contact = contactService.getContact(contactNumber = "111000005"),
                    label = "111000005",
                    price = null,
                    state = Slot.NumberSlot.State.ACTIVATING
            ),
            Slot.NumberSlot(
                    contact = contactService.getContact(contactNumber = "111000006"),
                    label = "111000006",
                    price = null,
                    state = Slot.NumberSlot.State.DEACTIVATING
            ),
            Slot.EmptySlot(
                    price = null
            ),
            Slot.EmptySlot(
                    price = "3€"
            ),
            Slot.EmptySlot(
                    price = "3€"
            ),
            Slot.EmptySlot(
                    price = "3€"
            )
    )

    /**
     * The master is a MutableLiveData holding null, the same shape FavoriteNumbersRepositoryImpl
     * gives converted mastered groups. The slots are master1Numbers itself, so any change to that
     * list shows through the group.
     */
    private val master1Group = Group(id = "1",
            label = "Favorite Numbers",
            optionId = null,
            master = MutableLiveData(null),
            slots = master1Numbers)

    private val masterOfGroups = mutableListOf<Group>(master1Group)

    /**
     * isMe is called once per entry while this property is initialised, so each flag is fixed for
     * the logged user at construction time.
     */
    private val member1Numbers = mutableListOf<Slot.NumberSlot>(
            Slot.NumberSlot(
                    contact = contactService.getContact(contactNumber = "111000005"),
                    label = "111000005",
                    price = null,
                    state = Slot.NumberSlot.State.VALID, isMe = isMe("111000005")
            ),
            Slot.NumberSlot(
                    contact = contactService.getContact(contactNumber = "111000002"),
                    label = "111000002",
                    price = null,
                    state = Slot.NumberSlot.State.ACTIVATING, isMe = isMe("111000002")
            ),
            Slot.NumberSlot(
                    contact = contactService.getContact(contactNumber = "99900000104"),
                    label = "99900000104",
                    price = null,
                    state = Slot.NumberSlot.State.VALID, isMe = isMe("99900000104")
            ),
            Slot.NumberSlot(
                    contact = contactService.getContact(contactNumber = "111000003"),
                    label = "111000003",
                    price = null,
                    state = Slot.NumberSlot.State.VALID, isMe = isMe("111000003")
            )
    )

    /**
     * Some numbers here also appear in member1Numbers, so the same contact can sit in more than
     * one member group.
     */
    private val member2Numbers = mutableListOf<Slot.NumberSlot>(
            Slot.NumberSlot(
                    contact = contactService.getContact(contactNumber = "99900000104"),
                    label = "99900000104",
                    price = null,
                    state = Slot.NumberSlot.State.VALID, isMe = isMe("99900000104")
            ),
            Slot.NumberSlot(
                    contact = contactService.getContact(contactNumber = "111000002"),
                    label = "111000002",
                    price = null,
                    state = Slot.NumberSlot.State.VALID, isMe = isMe("111000002")
            ),
            Slot.NumberSlot(
                    contact = contactService.getContact(contactNumber = "111000001"),
                    label = "111000001",
                    price = null,
                    state = Slot.NumberSlot.State.VALID, isMe = isMe("111000001")
            )
    )

    /**
     * Member groups carry a master contact LiveData looked up by number, unlike master1Group,
     * whose master holds null.
     */
    private val member1Group = Group(
            id = "2",
            label = "9990000044",
            optionId = null,
            master = contactService.getContact(contactNumber = "9990000044"),
            slots = member1Numbers)

    private val member2Group = Group(
            id = "3",
            label = "9990000045",
            optionId = null,
            master = contactService.getContact(contactNumber = "9990000055"),
            slots = member2Numbers)

    private val memberOfGroups = mutableListOf<Group>(member1Group, member2Group)


    /**
     * planId is ignored, so every plan gets the same groups. Each call stores the same list
     * objects, so changes callers make to them carry over into later results.
     */
    override fun getUserGroups(planId: String, onComplete: (Result<Map<String, List<Group>>>) -> Unit) {
        // Simulates a network request by posting the result with a delay on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            userGroups["master"] = masterOfGroups
            userGroups["member"] = memberOfGroups
            onComplete.invoke(Result.success(userGroups))
        }, MOCK_DELAY)
    }

    /**
     * Leaves the mock lists and the userGroups map untouched, so the same data is still returned
     * after a reset.
     */
    override fun reset() {

    }
}
