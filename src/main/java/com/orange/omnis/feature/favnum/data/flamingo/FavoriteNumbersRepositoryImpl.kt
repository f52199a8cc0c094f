/*
 * Loads and edits favorite-number groups through a remote API and turns the replies into domain
 * Groups. getUserGroups fetches the options, refills the cache of offer types keyed by number, and
 * passes the mapped DTOs to convertUserGroupList, which splits them into master and member groups
 * made of number, empty and priced slots. removeNumber and modifyNumber read that cache for the
 * type of the number they remove, so they depend on an earlier getUserGroups call; without a cache
 * entry they fall back to MSISDN. Every call sends a null plan, and then no line name, when the
 * plan is the logged user's main number. parseError turns error bodies into HttpException.
 */
package com.orange.omnis.feature.favnum.data.flamingo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.orange.omnis.data.BaseRepository
import com.orange.omnis.data.HttpException
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.favnum.data.flamingo.api.ActionItem
import com.orange.omnis.feature.favnum.data.flamingo.api.FavoriteNumbersApi
import com.orange.omnis.feature.favnum.data.flamingo.api.IdentifierDto
import com.orange.omnis.feature.favnum.data.flamingo.api.NumberOfListOrderItems
import com.orange.omnis.feature.favnum.data.flamingo.api.PreferredNumbersDto
import com.orange.omnis.feature.favnum.data.flamingo.utils.FormatController
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersRepository
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.domain.model.UserGroup
import com.orange.omnis.flamingo.entities.OfferTypeDto
import com.orange.omnis.flamingo.repository.FlamingoRepository
import com.orange.omnis.library.contact.domain.Contact
import com.orange.omnis.library.contact.domain.ContactService
import com.orange.omnis.ui.PhoneNumberFormatter
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import org.mapstruct.factory.Mappers
import java.io.UnsupportedEncodingException
import java.util.Locale

internal open class FavoriteNumbersRepositoryImpl(
    private val context: Context,
    private val flamingoRepository: FlamingoRepository,
    private val favoriteNumbersApi: FavoriteNumbersApi,
    private val userService: UserService,
    private val contactService: ContactService,
    private val phoneNumberFormatter: PhoneNumberFormatter
) : BaseRepository(), FavoriteNumbersRepository {

    companion object {
        private const val ERROR_CODE_KEY = "code"
        private const val ERROR_DESCRIPTION_KEY = "description"
    }

    /**
     * Holds the keys "master" and "member", both overwritten on each conversion. This same map
     * instance is what callers receive, so a later getUserGroups also changes the content seen
     * through an earlier result.
     */
    private val userGroups = mutableMapOf<String, List<Group>>()

    /**
     * Offer type by number with spaces removed. It is refilled on each getUserGroups reply and
     * read when building the identifier to delete.
     */
    private val favNumberOfferTypeByIdentifier = mutableMapOf<String, OfferTypeDto>()

    private val preferredNumberMapper: PreferredNumberMapper = Mappers.getMapper(PreferredNumberMapper::class.java)

    override fun getUserGroups(planId: String, onComplete: (result: Result<Map<String, List<Group>>>) -> Unit) {
        // The plan becomes null only when it equals the logged user's main number. With no logged
        // user the right side is null, and the plan is kept as given.
        val cleanPlan = if (planId == userService.loggedUser.value?.mainMsisdn) null else planId
        favoriteNumbersApi.getUserGroups(
            getLanguage(),
            cleanPlan,
            if (cleanPlan != null) flamingoRepository.getOfferType(msisdn = cleanPlan) else null
        ).enqueueMap(onComplete = onComplete) { preferredNumbersOptionsDto ->
            // The map is emptied once per reply, so it holds the identifiers of every option of
            // the latest call.
            favNumberOfferTypeByIdentifier.clear()
            // Each option adds its preferred numbers. With a null reply nothing is added, so the
            // map stays empty.
            preferredNumbersOptionsDto?.forEach {
                updateFavNumOfferTypeByIdentifier(it.preferredNumbers)
            }
            // A null reply maps an empty list, so the result then holds both keys with empty
            // lists.
            convertUserGroupList(preferredNumberMapper.mapFromFlamingoUserGroups(preferredNumbersOptionsDto.orEmpty()))
        }
    }

    override fun removeNumber(planId: String, msisdnToRemove: String, masterGroup: Group, onComplete: (result: Result<Unit>) -> Unit) {
        val cleanPlan = if (planId == userService.loggedUser.value?.mainMsisdn) null else planId
        // The cache lookup below uses this cleaned form. A number with no entry is sent with type
        // MSISDN.
        val formattedMsisdnToRemove = cleanPhoneNumber(msisdnToRemove)
        favoriteNumbersApi.manageUserGroup(
            language = getLanguage(),
            planId = cleanPlan,
            lineName = if (cleanPlan != null) flamingoRepository.getOfferType(msisdn = cleanPlan) else null,
            body = NumberOfListOrderItems(
                numberOfListOrderItems = listOf(
                    ActionItem(
                        action = "delete",
                        id = masterGroup.id.encode(),
                        identifierToDelete = IdentifierDto(
                            value = formattedMsisdnToRemove,
                            type = favNumberOfferTypeByIdentifier[formattedMsisdnToRemove] ?: OfferTypeDto.MSISDN
                        ),
                        identifierToAdd = null
                    )
                )
            )
        ).enqueueMap(onComplete = onComplete) { }
    }

    override fun leaveGroup(planId: String, memberGroup: Group, onComplete: (result: Result<Unit>) -> Unit) {
        val cleanPlan = if (planId == userService.loggedUser.value?.mainMsisdn) null else planId
        // The group label, which is the formatted master number, is sent as the master number
        // after encode strips its spaces.
        favoriteNumbersApi.deleteListIAmInMember(
            language = getLanguage(),
            masterMsisdn = memberGroup.label.encode(),
            planId = cleanPlan,
            lineName = if (cleanPlan != null) flamingoRepository.getOfferType(msisdn = cleanPlan) else null
        ).enqueueMap(onComplete = {
            if (it.isSuccess) {
                // A Result is either success or failure, so exactly one of these branches runs and
                // onComplete is called once.
                onComplete(Result.success(Unit))
            }
            // A failure reporting HTTP 204 is treated as success
            it.exceptionOrNull()?.let {
                if (it.message?.contains("HTTP 204") == true) {
                    onComplete(Result.success(Unit))
                } else {
                    onComplete(Result.failure(it))
                }
            }

        }) { }
    }

    /**
     * An added number is always typed MSISDN, whatever the cache holds.
     */
    override fun addNumber(planId: String, msisdnToAdd: String, masterGroup: Group, onComplete: (result: Result<Unit>) -> Unit) {
        val cleanPlan = if (planId == userService.loggedUser.value?.mainMsisdn) null else planId
        favoriteNumbersApi.manageUserGroup(
            language = getLanguage(),
            planId = cleanPlan,
            lineName = if (cleanPlan != null) flamingoRepository.getOfferType(msisdn = cleanPlan) else null,
            body = NumberOfListOrderItems(
                numberOfListOrderItems = listOf(
                    ActionItem(
                        action = "add",
                        id = masterGroup.id.encode(),
                        identifierToDelete = null,
                        identifierToAdd = IdentifierDto(
                            value = cleanPhoneNumber(msisdnToAdd),
                            type = OfferTypeDto.MSISDN
                        )
                    )
                )
            )
        ).enqueueMap(onComplete = onComplete) { }
    }

    /**
     * The old number is deleted and the new one is added in one action of one request.
     */
    override fun modifyNumber(planId: String, msisdnToAdd: String, msisdnToRemove: String, masterGroup: Group, onComplete: (result: Result<Unit>) -> Unit) {
        val cleanPlan = if (planId == userService.loggedUser.value?.mainMsisdn) null else planId
        val formattedMsisdnToRemove = cleanPhoneNumber(msisdnToRemove)
        favoriteNumbersApi.manageUserGroup(
            language = getLanguage(),
            planId = cleanPlan,
            lineName = if (cleanPlan != null) flamingoRepository.getOfferType(msisdn = cleanPlan) else null,
            body = NumberOfListOrderItems(
                numberOfListOrderItems = listOf(
                    ActionItem(
                        action = "modify",
                        id = masterGroup.id.encode(),
                        identifierToDelete = IdentifierDto(
                            value = formattedMsisdnToRemove,
                            type = favNumberOfferTypeByIdentifier[formattedMsisdnToRemove] ?: OfferTypeDto.MSISDN
                        ),
                        identifierToAdd = IdentifierDto(
                            value = cleanPhoneNumber(msisdnToAdd),
                            type = OfferTypeDto.MSISDN
                        )
                    )
                )
            )
        ).enqueueMap(onComplete = onComplete) { }
    }

    /**
     * The body is empty, so neither userGroups nor the offer-type cache is cleared.
     */
    override fun reset() {
    }

    override fun parseError(responseBody: ResponseBody?, statusCode: Int): Throwable {
        // The body is read once here. Both parses below reuse this text, and a blank body counts
        // as null.
        val errorText = responseBody?.string().takeIf { !it.isNullOrBlank() }
        // With a null body the content type prints as "null", so the error is treated as non-HTML.
        val isHtml = responseBody?.contentType().toString().contains("text/html").orFalse()
        // HTML bodies give no message. For JSON with a "description", the message is that value.
        // Otherwise it is the raw text, which also covers text that is not JSON. Example:
        // {"code":12,"description":"x"} gives message "x".
        val message = if (isHtml) null else try {
            if (errorText != null) {
                val jsonError = JSONObject(errorText)
                if (jsonError.has(ERROR_DESCRIPTION_KEY)) {
                    jsonError.getString(ERROR_DESCRIPTION_KEY)
                } else errorText
            } else errorText
        } catch (ignored: JSONException) {
            errorText
        }

        // Same body, code part: {"code":12} gives 12. A missing key or a value that is not an int
        // gives null, because getInt throws JSONException and that is caught.
        val errorCode = if (isHtml) null else try {
            if (errorText != null) {
                JSONObject(errorText).takeIf { it.has(ERROR_CODE_KEY) }?.getInt(ERROR_CODE_KEY)
            } else null
        } catch (ignored: JSONException) {
            null
        }

        return HttpException(
            statusCode = statusCode,
            message = message,
            errorCode = errorCode
        )
    }

    private fun convertUserGroupList(userGroupDtos: List<UserGroup>): Map<String, List<Group>> {
        val masters = mutableListOf<Group>()
        val members = mutableListOf<Group>()
        userGroupDtos.forEach { userGroupDto ->
            userGroupDto.masterOf?.forEach { master ->
                val slots = mutableListOf<Slot>()
                // An entry whose numbers list is null yields no group at all. An empty list still
                // yields a group of empty slots.
                master.numbers?.let { numbers ->
                    numbers.forEach { numberDto ->
                        val formattedMsisdn = if (master.id?.endsWith("var_v_wind") == true) {
                            numberDto.msisdn?.formatWindNumber()
                        } else {
                            phoneNumberFormatter.format(msisdn = numberDto.msisdn)
                        }
                        // The master's own number gets no slot.
                        if (!numberDto.isMaster) {
                            // The first nTotalFree slots are free and later ones carry the price
                            // label. Example: with nTotalFree 2 and three numbers, slots 0 and 1
                            // have no price and slot 2 is priced.
                            slots += Slot.NumberSlot(
                                contact = getContact(msisdn = numberDto.msisdn),
                                label = formattedMsisdn ?: "",
                                price = if (slots.size >= userGroupDto.nTotalFree) userGroupDto.price?.label else null,
                                state = getState(numberDto.state),
                                isMe = false
                            )
                        }
                    }
                    // Pads the group with empty slots up to nTotalAvailable. Example: with 5
                    // available, 3 numbers and nTotalFree 2, two priced empty slots are added. If
                    // there are already more numbers than that, nothing is added.
                    while (slots.size < userGroupDto.nTotalAvailable) {
                        slots += Slot.EmptySlot(price = if (slots.size >= userGroupDto.nTotalFree) userGroupDto.price?.label else null)
                    }
                    // Master groups take their label from the option and hold no master contact.
                    masters += Group(
                        id = master.id.orEmpty(),
                        label = userGroupDto.label.orEmpty(),
                        optionId = userGroupDto.optionID,
                        master = MutableLiveData(null),
                        slots = slots
                    )
                }
            }

            userGroupDto.memberOf?.forEach { member ->
                val slots = mutableListOf<Slot>()
                member.numbers?.let { numbers ->
                    numbers.forEach { numberDto ->
                        if (!numberDto.isMaster) {
                            // Member slots are never priced. isMe marks the logged user's own
                            // number.
                            slots += Slot.NumberSlot(
                                contact = getContact(msisdn = numberDto.msisdn),
                                label = phoneNumberFormatter.format(msisdn = numberDto.msisdn).orEmpty(),
                                price = null,
                                state = getState(numberDto.state),
                                isMe = isMe(numberDto.msisdn)
                            )
                        }
                    }

                    val masterMsisdn = userGroupDto.masterMsisdn
                    // The label is the formatted master number, which leaveGroup later sends back.
                    // The master contact is looked up from the raw number.
                    members += Group(
                        id = member.id.orEmpty(),
                        label = phoneNumberFormatter.format(masterMsisdn).orEmpty(),
                        optionId = userGroupDto.optionID,
                        master = getContact(masterMsisdn),
                        slots = slots
                    )
                }
            }
        }

        userGroups["master"] = masters
        userGroups["member"] = members
        return userGroups
    }

    /**
     * A null number yields a LiveData holding null, so callers always get an observable.
     */
    private fun getContact(msisdn: String?): LiveData<Contact?> = msisdn?.let { contactService.getContact(it) } ?: MutableLiveData(null)

    /**
     * Codes 1 and 2 map to activating and deactivating. Every other value counts as valid.
     */
    private fun getState(numState: Int): Slot.NumberSlot.State = when (numState) {
        1 -> Slot.NumberSlot.State.ACTIVATING
        2 -> Slot.NumberSlot.State.DEACTIVATING
        else -> Slot.NumberSlot.State.VALID
    }

    /**
     * This is false when the number is null or no user is logged in.
     */
    private fun isMe(msisdn: String?): Boolean = msisdn?.let { userService.loggedUser.value?.mainMsisdn == msisdn } ?: false

    /**
     * Turns each "+" into "%20", then drops spaces, and null becomes "". Example: "+33 6 12"
     * becomes "%2033612".
     */
    @Throws(UnsupportedEncodingException::class)
    private fun String?.encode(): String = this?.replace("\\+".toRegex(), "%20")?.replace(" ", "") ?: ""

    /**
     * Removes spaces first, then every occurrence of "+" followed by the country code. Example,
     * for code 33: "+33 6 12" becomes "+33612" and then "612".
     */
    private fun cleanPhoneNumber(msisdn: String) = msisdn.replace(" ", "").replace("+${FormatController.getCountryCode(context)}", "")

    /**
     * The API receives the language in upper case, e.g. "fr" becomes "FR".
     */
    private fun getLanguage() = getPreferredLocale().language.uppercase()
    private fun getPreferredLocale(): Locale {
        // The user's preferred language is used when set, otherwise the device default.
        return userService.preferredLanguage.value ?: Locale.getDefault()
    }

    private fun String.formatWindNumber(): String? {
        // Parsing uses no default region, so the number must carry its country code. A leading "+"
        // is added when missing.
        val phoneNumber = if (!this.startsWith("+")) {
            "+$this"
        } else this
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        val phoneNumberWithCountryCode: PhoneNumber? = phoneUtil.parse(phoneNumber, null)
        return phoneUtil.format(phoneNumberWithCountryCode, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
    }

    /**
     * A null or empty list changes nothing. Numbers the formatter cannot format are skipped, and
     * for a duplicate key the later entry wins.
     */
    private fun updateFavNumOfferTypeByIdentifier(preferredNumbersDto: List<PreferredNumbersDto>? = null) {
        // Keys are the formatted number with spaces removed.
        if (preferredNumbersDto?.isNotEmpty() == true) {
            preferredNumbersDto.forEach {
                val number = phoneNumberFormatter.format(msisdn = it.identifier.value)
                number?.let { num ->
                    favNumberOfferTypeByIdentifier[num.replace(" ", "")] = it.identifier.type
                }
            }
        }
    }
}
