/*
 * Talks to the favorite-numbers API. It fetches the user's groups and converts them into domain
 * Group and Slot objects, and it sends add, remove, modify and leave actions for a group. Each of
 * the five overridden calls passes enqueueMap a request, a transform for the body and the caller's
 * onComplete. Every request carries the upper-cased language of the preferred locale, and it sends
 * planId as msisdn only when planId differs from the logged user's main number. Converted groups
 * go into the public userGroups map, and each conversion overwrites its "master" and "member"
 * entries.
 */
package com.orange.omnis.feature.favnum.data.eden.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.data.BaseRepository
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.favnum.data.eden.api.FavoriteNumbersApi
import com.orange.omnis.feature.favnum.data.eden.utils.FormatController
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersRepository
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.domain.model.UserGroup
import com.orange.omnis.library.contact.domain.Contact
import com.orange.omnis.library.contact.domain.ContactService
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import org.mapstruct.factory.Mappers
import java.io.UnsupportedEncodingException
import java.util.Locale

/**
 * FavoriteNumbers data source implementation
 */
open class FavoriteNumbersRepositoryImpl(
    private val context: Context,
    private val favoriteNumbersApi: FavoriteNumbersApi,
    private val userService: UserService,
    val contactService: ContactService)
    : BaseRepository(), FavoriteNumbersRepository {

    /**
     * convertUserGroupList writes both keys and returns this same map instance, so a map handed
     * out earlier changes on the next conversion.
     */
    val userGroups = mutableMapOf<String, MutableList<Group>>()
    /**
     * MapStruct supplies the UserGroupsMapper implementation once, at construction.
     */
    private val userGroupsMapper: UserGroupsMapper = Mappers.getMapper(UserGroupsMapper::class.java)

    companion object {
        enum class DataMode { BACK_END, MOCK, MIXED }
        // Milliseconds the mock getUserGroups waits before answering.
        const val MOCK_DELAY = 1000L
    }


    override fun getUserGroups(planId: String,
                               onComplete: (Result<Map<String, List<Group>>>) -> Unit) {
        // The transform yields null when the mapper returns null for the body; otherwise the
        // mapped list is converted into the master/member map.
        enqueueMap(
            call = favoriteNumbersApi.getUserGroups(
                language = getLanguage(),
                // no target msisdn when the plan is the logged user's own line
                msisdn = if(planId == userService.loggedUser.value?.mainMsisdn) null else planId
            ),
            transform = { userGroupsMapper.mapFromEdenUserGroups(it)?.let { list -> convertUserGroupList(list) } },
            onComplete = onComplete
        )
    }

    private fun log(list: MutableList<Group>) {
    }

    /**
     * Builds master groups from each masterOf entry and member groups from each memberOf entry.
     * Both lists are collected across all userGroups before being written into userGroups
     * together.
     */
    private fun convertUserGroupList(userGroupDtos: List<UserGroup>): Map<String, MutableList<Group>> {
        val masterOfGroups = mutableListOf<Group>()
        val memberOfGroups = mutableListOf<Group>()

        userGroupDtos.forEach { userGroup ->
            userGroup.masterOf?.forEach { masterOf ->
                val slots: MutableList<Slot> = mutableListOf()
                // When numbers is null, this masterOf entry adds no group at all, not even empty
                // slots.
                masterOf.numbers?.let { numbers ->
                    numbers.forEach { number ->
                        val priceTag: String? =
                            if (userGroup.price != null && slots.size >= userGroup.nTotalFree) userGroup.price?.label ?: null else null
                        // Master rows take no slot, so they do not count toward nTotalFree.
                        if (!number.isMaster) {
                            slots.add(
                                Slot.NumberSlot(
                                    contact = getContact(number.msisdn),
                                    label = number.msisdn ?: "",
                                    price = priceTag,
                                    state = getState(number.state),
                                    isMe = false
                                )
                            )
                        }
                    }

                    // fill slots with empty slots
                    while (slots.size < userGroup.nTotalAvailable) {
                        // Padding runs up to nTotalAvailable with the same pricing rule. Example:
                        // 2 numbers, nTotalAvailable 5 and nTotalFree 3 give one free empty slot,
                        // then two priced ones. If the numbers already reach nTotalAvailable,
                        // nothing is added.
                        val priceTag: String? =
                            if (userGroup.price != null && slots.size >= userGroup.nTotalFree) userGroup.price?.label ?: null else null
                        slots.add(Slot.EmptySlot(price = priceTag))
                    }
                    masterOfGroups.add(
                        Group(
                            id = masterOf.id ?: "",
                            label = userGroup.label ?: "",
                            optionId = userGroup.optionID,
                            master = MutableLiveData(null),
                            slots = slots
                        )
                    )
                }
            }

            // For member groups, non-master rows become NumberSlots with no price and no padding,
            // and the master row supplies the group's label and master contact.
            userGroup.memberOf?.forEach { memberOf ->
                val slots: MutableList<Slot> = mutableListOf()
                memberOf.numbers?.let { numbers ->
                    var masterMsisdn: String? = null
                    numbers.forEach { number ->
                        if (!number.isMaster) {
                            slots.add(
                                Slot.NumberSlot(
                                    contact = getContact(number.msisdn),
                                    label = number.msisdn ?: "",
                                    price = null,
                                    state = getState(number.state),
                                    isMe = isMe(number.msisdn)
                                ))
                        }else{
                            // If several rows are flagged isMaster, the last one wins. If none is,
                            // the label is "" and the master is a LiveData holding null.
                            masterMsisdn = number.msisdn
                        }
                    }
                    memberOfGroups.add(
                        Group(
                            id = memberOf.id ?: "",
                            label = masterMsisdn?:"",
                            optionId = userGroup.optionID,
                            master = getContact(masterMsisdn),
                            slots = slots
                        )
                    )
                }
            }
        }
        userGroups["master"] = masterOfGroups
        userGroups["member"] = memberOfGroups
        return userGroups
    }

    /**
     * For example, a French locale gives "FR".
     */
    private fun getLanguage() = getPreferredLocale().language.uppercase()


    /**
     * Any state code other than 1 or 2 is treated as VALID.
     */
    private fun getState(numState: Int): Slot.NumberSlot.State {
        return when (numState) {
            0 -> Slot.NumberSlot.State.VALID
            1 -> Slot.NumberSlot.State.ACTIVATING
            2 -> Slot.NumberSlot.State.DEACTIVATING
            else -> Slot.NumberSlot.State.VALID
        }
    }

    private fun getPreferredLocale(): Locale {
        return userService.preferredLanguage.value
            ?: Locale.getDefault()
    }

    /**
     * Strips spaces, then the local country prefix. With country code 33, "+33 6 12" becomes
     * "612". A null input stays null.
     */
    private fun cleanPhoneNumber(msisdn: String?): String? {
        val countryCode = FormatController.getCountryCode(context)
        return msisdn?.replace(" ", "")?.replace("+${countryCode}", "")
    }

    @Throws(UnsupportedEncodingException::class)
    private fun encode(text: String?): String {
        // Replaces each literal "+" with "%20", so "a+b" becomes "a%20b"; null becomes "".
        return text?.replace("\\+".toRegex(), "%20")?:""
    }

    /**
     * Without a number, returns a LiveData holding null instead of doing a lookup.
     */
    private fun getContact(msisdn: String?): LiveData<Contact?> {
        return if (msisdn != null) {
            contactService.getContact(contactNumber = msisdn)
        } else {
            MutableLiveData(null)
        }
    }

    /**
     * The group id and label go as id and type, and transform {} discards the response body so
     * success carries Unit.
     */
    override fun addNumber(
        planId: String,
        msisdnToAdd: String,
        masterGroup: Group,
        onComplete: (Result<Unit>) -> Unit) {
        enqueueMap(
            call = favoriteNumbersApi.manageUserGroup(
                language = getLanguage(),
                action = "add",
                id = encode(masterGroup.id),
                msisdnToAdd = cleanPhoneNumber(msisdnToAdd),
                msisdnToRemove = null,
                type = encode(masterGroup.label),
                msisdn = if(planId == userService.loggedUser.value?.mainMsisdn) null else planId
            ),
            transform = {},
            onComplete = onComplete
        )
    }

    /**
     * Same request shape as addNumber, with only msisdnToRemove set.
     */
    override fun removeNumber(
        planId: String,
        msisdnToRemove: String,
        masterGroup: Group,
        onComplete: (Result<Unit>) -> Unit) {

        enqueueMap(
            call = favoriteNumbersApi.manageUserGroup(
                language = getLanguage(),
                action = "remove",
                id = encode(masterGroup.id),
                msisdnToAdd = null,
                msisdnToRemove = cleanPhoneNumber(msisdnToRemove),
                type = encode(masterGroup.label),
                msisdn = if(planId == userService.loggedUser.value?.mainMsisdn) null else planId
                ),
            transform = {},
            onComplete = onComplete
        )
    }

    /**
     * Sends the swap as one "modify" request carrying both cleaned numbers.
     */
    override fun modifyNumber(
        planId: String,
        msisdnToAdd: String,
        msisdnToRemove: String,
        masterGroup: Group,
        onComplete: (Result<Unit>) -> Unit) {

        enqueueMap(
            call = favoriteNumbersApi.manageUserGroup(
                language = getLanguage(),
                action = "modify",
                id = encode(masterGroup.id),
                msisdnToAdd = cleanPhoneNumber(msisdnToAdd),
                msisdnToRemove = cleanPhoneNumber(msisdnToRemove),
                type = encode(masterGroup.label),
                msisdn = if(planId == userService.loggedUser.value?.mainMsisdn) null else planId
                ),
            transform = {},
            onComplete = onComplete
        )
    }

    /**
     * For converted member groups the label is the master's msisdn, so type carries that number.
     */
    override fun leaveGroup(
        planId: String,
        memberGroup: Group,
        onComplete: (Result<Unit>) -> Unit) {

        enqueueMap(
            call = favoriteNumbersApi.manageUserGroup(
                language = getLanguage(),
                action = "leave",
                id = encode(memberGroup.id),
                msisdnToAdd = null,
                msisdnToRemove = null,
                type = encode(memberGroup.label),
                msisdn = if(planId == userService.loggedUser.value?.mainMsisdn) null else planId
            ),
            transform = {},
            onComplete = onComplete
        )
    }

    /**
     * Plain string equality with the main msisdn, with no cleaning. False when msisdn is null or
     * there is no logged user or main msisdn.
     */
    fun isMe(msisdn: String?): Boolean {
        if (msisdn == null) return false
        val mainMsisdn: String  = userService.loggedUser.value?.mainMsisdn ?: return false
        return mainMsisdn == msisdn
    }

    /**
     * Returns displayMessage when the body is JSON with that key; otherwise it returns the raw
     * text, including for non-JSON bodies. A null body gives null. The body is read as a string
     * once here.
     */
    override fun parseError(responseBody: ResponseBody?): String? {
        return responseBody?.string()?.let {
            try {
                val json = JSONObject(it)
                if (json.has("displayMessage")) {
                    return json.getString("displayMessage")
                }
                return it
            } catch (e: JSONException) {
                return it
            }
        }
    }



    /**
     * Leaves the userGroups cache as it is.
     */
    override fun reset() {
        //Do nothing
    }
}
